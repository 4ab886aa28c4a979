package app.listeners;

import android.view.View;

import app.action.AppSessionState;
import app.action.AppUtils;
import com.melbebex.yachtsmarina.CompleteProfileActivity;

/**
 * The complete profile screen next button click listener.
 *
 * On the first step it moves to the second page; otherwise it hands over to
 * the activity.
 */
public final class CompleteProfileNextClickListener implements View.OnClickListener {

    public final CompleteProfileActivity activity;

    // The constructor.
    public CompleteProfileNextClickListener(CompleteProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // On step 1 the next page is index 1, or index 0 in Arabic where page order is mirrored. A
        // missing "Lang" reads as empty and takes the non-Arabic path. Any other step validates
        // and submits.
        AppUtils.hideKeyboard(activity);
        // Page order is mirrored when the language is Arabic.
        if (CompleteProfileActivity.currentStep == 1 &&
                !AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            activity.viewPager.setCurrentItem(1);
            activity.setStep(2);
        } else if (CompleteProfileActivity.currentStep == 1 &&
                AppSessionState.preferences.getString("Lang", "").equals("ar")) {
            activity.viewPager.setCurrentItem(0);
            activity.setStep(1);
        } else {
            CompleteProfileActivity.validateAndSubmit(activity);
        }
    }
}
