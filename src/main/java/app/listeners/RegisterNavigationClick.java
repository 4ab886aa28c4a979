package app.listeners;

import android.content.Intent;
import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.RegisterActivity;

// Open the Register Activity from the main screen.
public final class RegisterNavigationClick implements View.OnClickListener {

    // Main Activity.
    public final MainActivity activity;

    public RegisterNavigationClick(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts the Register Activity and finishes this one, so Back does not lead to the main screen
     * again.
     */
    @Override
    public final void onClick(View v) {

        // Navigate to Register Activity.
        activity.startActivity(new Intent(MainActivity.instance, RegisterActivity.class));

        // Transition and finish.
        AppUtils.applyTransition(MainActivity.instance);
        activity.finish();
    }
}
