/*
 * Animation listener for the second berth map. When the animation starts, it shows the overlay and
 * detail panels. When it ends, it plays a BounceInDown animation on the footer, built by
 * StringUtils.composeAnimation.
 */
package app.berth.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.daimajia.androidanimations.library.Techniques;
import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;
import app.adapters.StringUtils;

public final class BerthMap2AnimationListener implements Animation.AnimationListener {

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The footer is made visible only from the onStart callback, so it appears as the bounce
        // begins rather than before.
        StringUtils.composeAnimation(Techniques.BounceInDown, 600L, 0)
                .onStart(new ShowBerthMarkerTwoCallback())
                .playOn(NewBerthMapActivity2.footerLayout);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        NewBerthMapActivity2.overlayLayout.setVisibility(View.VISIBLE);
        NewBerthMapActivity2.detailLayout.setVisibility(View.VISIBLE);
    }

}
