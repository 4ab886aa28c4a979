/*
 * Finishes registration on click: hides the keyboard, starts the main screen from the application
 * context, applies the shared transition and closes the registration screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.RegisterActivity;

import app.action.AppUtils;

public final class RegisterFinishListener  implements View.OnClickListener{
    public final RegisterActivity activity;
    public RegisterFinishListener(RegisterActivity activity) {
        this.activity=activity;
    }
    @Override
    public final void onClick(View v) {
        AppUtils.hideKeyboard(activity);
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        AppUtils.applyTransition(activity);
        // Finishing removes the registration screen from the back stack, so Back from the main
        // screen does not return to it.
        activity.finish();
    }
}
