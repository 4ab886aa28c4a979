package app.listeners;

import android.content.Intent;
import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.IntroActivity;
import com.melbebex.yachtsmarina.LoginActivity;

// Leave the intro for the Login Activity.
public final class IntroLoginClick implements View.OnClickListener {

    // Intro Activity.
    public final IntroActivity activity;

    public IntroLoginClick(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts LoginActivity and finishes the intro, so Back from Login does not bring the intro
     * back.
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
