package app.listeners;

import android.content.Intent;
import android.view.View;

import app.action.AppSessionState;
import app.action.AppUtils;
import com.melbebex.yachtsmarina.CompleteProfileActivity;
import com.melbebex.yachtsmarina.MainActivity;

/**
 * The complete profile screen skip button click listener.
 *
 * On the second step it goes back to the first page; otherwise it opens the
 * main screen.
 */
public final class CompleteProfileSkipClickListener implements View.OnClickListener {

    public final CompleteProfileActivity activity;

    // The constructor.
    public CompleteProfileSkipClickListener(CompleteProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only step 2 moves back a page: to index 0, or index 1 in Arabic where page order is
        // mirrored. A missing "Lang" reads as empty and takes the non-Arabic path. Any other step
        // opens the main screen and finishes this one.
        AppUtils.hideKeyboard(activity);
        // Page order is mirrored when the language is Arabic.
        if (CompleteProfileActivity.currentStep == 2 &&
                !AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            activity.viewPager.setCurrentItem(0);
            activity.setStep(1);
        } else if (CompleteProfileActivity.currentStep == 2 &&
                AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            activity.viewPager.setCurrentItem(1);
            activity.setStep(2);
        } else {
            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            activity.startActivity(intent);
            AppUtils.applyTransition(activity);
            activity.finish();
        }
    }
}
