/*
 * Chains two logo animations on the splash screen. When the first animation starts the logo
 * becomes visible, and when it ends a StartTask is posted on the logo view to play the stored
 * second animation 300 ms later.
 */
package com.melbebex.yachtsmarina;

import android.view.View;
import android.view.animation.Animation;

public final class ChainListener implements Animation.AnimationListener {

    /**
     * This is the animation to play next, not the one this listener is attached to.
     */
    public final Animation animation;
    public final SplashActivity activity;

    public ChainListener(final SplashActivity activity, final Animation animation) {
        super();
        this.activity=activity;
        this.animation=animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.logoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The delay runs on the main thread, where views may be animated.
        activity.logoView.postDelayed(new StartTask(this), 300L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
