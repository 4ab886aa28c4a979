/*
 * Sets one fixed view to GONE when an animation ends, taking it out of layout.
 */
package app.transitions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animation) {
        View target = this.view;
        // The view comes from the constructor and is not null-checked here.
        target.setVisibility(View.GONE);
    }

    public HideOnAnimationEndListener(View view) {
        super();
        this.view = view;
    }

    public final View view;
}
