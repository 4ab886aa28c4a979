/*
 * YoYo start callback that makes the second berth map's footer visible, so it appears as its
 * bounce-in animation begins.
 */
package app.berth.listeners;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;

public final class ShowBerthMarkerTwoCallback implements YoYo.AnimatorCallback {

    @Override
    public final void call(Animator animator) {
        NewBerthMapActivity2.footerLayout.setVisibility(View.VISIBLE);
    }

}
