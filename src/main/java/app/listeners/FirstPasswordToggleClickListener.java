package app.listeners;

import android.view.View;

import app.action.AppSessionState;
import com.melbebex.yachtsmarina.R;
import com.melbebex.yachtsmarina.RegisterActivity;

/**
 * The password toggle button click listener.
 *
 * When the user taps the password visible/invisible toggle button, this listener
 * switches the password field between shown and hidden text and updates the icon.
 */
public final class FirstPasswordToggleClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public FirstPasswordToggleClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only type 144 counts as shown; any other type, including the field's starting one,
        // switches to 144 on click.
        if (activity.passwordField.getInputType() == 144) {
            activity.passwordField.setInputType(129);
            activity.passwordShowIcon.setImageResource(R.drawable.passowrd_show);
        } else {
            activity.passwordField.setInputType(144);
            activity.passwordShowIcon.setImageResource(R.drawable.password_hide);
        }
        // Changing the input type can replace the field's typeface, so the shared one is set again
        // after each switch.
        activity.passwordField.setTypeface(AppSessionState.regularFont);
    }
}
