package app.listeners;

import android.content.Intent;
import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.VerficationCodeActivity;

/**
 * The verification code screen click listener that leaves the screen for
 * the main screen.
 */
public final class VerificationToMainClickListener implements View.OnClickListener {

    public final VerficationCodeActivity activity;

    /**
     * The constructor.
     *
     * @param activity The application verification code activity.
     */
    public VerificationToMainClickListener(VerficationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Hide the keyboard.
        AppUtils.hideKeyboard(activity);
        // Open the application main screen and apply window animation.
        Intent intent = new Intent(activity.getApplicationContext(),
                MainActivity.class);
        activity.startActivity(intent);
        AppUtils.applyTransition(activity);
        // Finishing after starting the main screen removes the verification screen from the back
        // stack, so Back does not return to it.
        activity.finish();
    }
}
