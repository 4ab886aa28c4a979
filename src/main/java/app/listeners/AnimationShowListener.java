/*
 * Animation listener that makes the shared home service info container visible as soon as an
 * animation starts; its end and repeat callbacks do nothing.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.melbebex.yachtsmarina.MainActivity;

public final class AnimationShowListener implements Animation.AnimationListener {

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Making it visible at the start lets the whole animation play on a shown view.
        MainActivity.homeServiceInfoContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
