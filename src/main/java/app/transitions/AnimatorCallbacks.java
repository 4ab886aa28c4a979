package app.transitions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import d8.l_2;

/**
 * Optional start and end hooks. A null hook means that event is ignored.
 */
public final class AnimatorCallbacks extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animation) {
        l_2 callback = this.endCallback;
        if (callback != null) {
            callback.invoke(animation);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        l_2 callback = this.startCallback;
        if (callback != null) {
            callback.invoke(animation);
        }
    }

    /**
     * The end callback comes before the start callback in the argument list.
     */
    public AnimatorCallbacks(l_2 onEnd,
                             l_2 onStart) {
        super();
        this.endCallback = onEnd;
        this.startCallback = onStart;
    }

    public final l_2 endCallback;
    public final l_2 startCallback;
}
