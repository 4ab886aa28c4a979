/*
 * Animation listener for the first berth map. When the animation starts, it shows the two no-berth
 * containers. When it ends, it plays a BounceInDown animation on the button container, built by
 * StringUtils.composeAnimation.
 */
package app.berth.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.daimajia.androidanimations.library.Techniques;
import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;
import app.adapters.StringUtils;

public final class BerthMapAnimationListener implements Animation.AnimationListener {

    @Override
    public final void onAnimationEnd(Animation animation) {
        // ShowBerthMarkerCallback makes the button container visible only once this bounce starts.
        StringUtils.composeAnimation(Techniques.BounceInDown, 600L, 0)
                .onStart(new ShowBerthMarkerCallback())
                .playOn(NewBerthMapActivity.noBerthButtonsContainer);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        NewBerthMapActivity.noBerthFullContainer.setVisibility(View.VISIBLE);
        NewBerthMapActivity.noBerthContainer.setVisibility(View.VISIBLE);
    }

}
