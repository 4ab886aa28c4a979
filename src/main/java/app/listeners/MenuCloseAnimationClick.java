/*
 * Click handler that plays the exit-to-bottom animation on the main screen's home service info
 * container; the attached hide listener makes the container invisible when the animation ends.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.R;
import base.BaseActivity;

public final class MenuCloseAnimationClick implements View.OnClickListener {

    public final Activity activity;

    /**
     * This takes a BaseActivity but stores it as a plain Activity; only its base context is used,
     * to load the animation.
     */
    public MenuCloseAnimationClick(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Create & start animation.
        Animation animation = AnimationUtils.loadAnimation(activity.getBaseContext(), R.anim.exit_to_bottom);
        // View animations do not change visibility, so without this listener the container would
        // stay visible after sliding out.
        animation.setAnimationListener(new AnimationHideListener());
        MainActivity.homeServiceInfoContainer.startAnimation(animation);
    }
}
