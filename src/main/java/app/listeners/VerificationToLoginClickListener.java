package app.listeners;

import android.content.Intent;
import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.VerficationCodeActivity;

/**
 * The verification code screen click listener that leaves the screen for
 * the login screen.
 */
public final class VerificationToLoginClickListener implements View.OnClickListener {

    public final VerficationCodeActivity activity;

    /**
     * The constructor.
     *
     * @param activity The application verification code activity.
     */
    public VerificationToLoginClickListener(VerficationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Open the application login screen and apply window animation.
        Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
        activity.startActivity(intent);
        AppUtils.applyTransition(activity);
        // Finishing after starting the login screen removes the verification screen from the back
        // stack. Unlike the other exits, the keyboard is not hidden first.
        activity.finish();
    }
}
