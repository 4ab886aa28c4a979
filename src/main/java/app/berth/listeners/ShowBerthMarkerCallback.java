/*
 * YoYo start callback that makes the first berth map's noBerthButtonsContainer visible, so the
 * container appears as its bounce-in animation begins.
 */
package app.berth.listeners;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.melbebex.yachtsmarina.Map.NewBerthMapActivity;

public final class ShowBerthMarkerCallback implements YoYo.AnimatorCallback {

    @Override
    public final void call(Animator animator) {
        NewBerthMapActivity.noBerthButtonsContainer.setVisibility(View.VISIBLE);
    }

}
