package app.listeners;

import android.content.Intent;
import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.IntroActivity;
import com.melbebex.yachtsmarina.LoginActivity;

// Leave the intro for the Login Activity.
public final class IntroSkipLoginClick implements View.OnClickListener {

    // Intro Activity.
    public final IntroActivity activity;

    public IntroSkipLoginClick(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * Same steps as IntroLoginClick: starts LoginActivity and finishes the intro so Back from
     * Login does not show it again.
     */
    @Override
    public final void onClick(View v) {

        // Navigated to Login Activity.
        activity.startActivity(new Intent(activity.getApplicationContext(), LoginActivity.class));

        // Transition and finish.
        AppUtils.applyTransition(activity);
        activity.finish();
    }
}
