/*
 * Toggles the confirm-password field between its visible and hidden input types and swaps the eye
 * icon to match the new state.
 */
package app.profile;

import android.view.View;
import android.widget.ImageView;

import com.melbebex.yachtsmarina.R;

import app.action.AppSessionState;

public final class PasswordVisibilityListener implements View.OnClickListener {
    public final ChangePasswordFragment fragment;

    public PasswordVisibilityListener(ChangePasswordFragment owner) {
        this.fragment = owner;
    }

    @Override
    public void onClick(View v) {
        ImageView imageView;
        int i;
        // 144: visible password text, 129: hidden password text
        if (fragment.confirmPasswordText.getInputType() == 144) {
            // When the text is visible it is hidden and the passowrd_show icon is set; otherwise
            // the text is shown and the password_hide icon is set.
            fragment.confirmPasswordText.setInputType(129);
            imageView = fragment.confirmPasswordIcon;
            i = R.drawable.passowrd_show;
        } else {
            fragment.confirmPasswordText.setInputType(144);
            imageView = fragment.confirmPasswordIcon;
            i = R.drawable.password_hide;
        }
        imageView.setImageResource(i);
        // A password input type can switch the field to a monospace font, so the session's regular
        // font is applied again after each toggle.
        fragment.confirmPasswordText.setTypeface(AppSessionState.regularFont);
    }
}
