package app.listeners;

import android.content.Intent;
import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.IntroActivity;
import com.melbebex.yachtsmarina.MainActivity;

// Leave the intro for the Main Activity.
public final class IntroSkipMainClick implements View.OnClickListener {

    // Intro Activity.
    public final IntroActivity activity;

    public IntroSkipMainClick(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * Same steps as IntroMainClick: starts MainActivity and finishes the intro so Back from the
     * main screen does not show it again.
     */
    @Override
    public final void onClick(View v) {

        // Navigated to Main Activity.
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));

        // Transition and finish.
        AppUtils.applyTransition(activity);
        activity.finish();
    }
}
