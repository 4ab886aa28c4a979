/*
 * Animation listener that hides the shared home service info container once an animation ends; its
 * start and repeat callbacks do nothing.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.melbebex.yachtsmarina.MainActivity;

public final class AnimationHideListener implements Animation.AnimationListener {


    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // INVISIBLE keeps the container's layout space, so nearby views do not shift.
        MainActivity.homeServiceInfoContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
