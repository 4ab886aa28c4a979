/*
 * Click handler on the intro screen that starts the main screen, applies the app transition and
 * finishes the intro activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.IntroActivity;
import com.melbebex.yachtsmarina.MainActivity;

public final class IntroMainClick implements View.OnClickListener {

    public final IntroActivity activity;

    public IntroMainClick(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Navigated to Main Activity.
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));

        // Transition and finish.
        AppUtils.applyTransition(activity);
        // Finishing here keeps the intro off the back stack, so Back from the main screen does not
        // reopen it.
        activity.finish();
    }
}
