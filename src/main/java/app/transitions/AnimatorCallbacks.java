/*
 * Passes animation start and end events, with the Animator itself, to optional Consumer callbacks;
 * other AnimatorListener events keep the adapter's empty defaults.
 */
package app.transitions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.util.Consumer;

public final class AnimatorCallbacks extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animation) {
        Consumer callback = this.endCallback;
        if (callback != null) {
            callback.accept(animation);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Consumer callback = this.startCallback;
        if (callback != null) {
            callback.accept(animation);
        }
    }

    /**
     * Takes the end callback first and the start callback second; either may be null to ignore
     * that event.
     */
    public AnimatorCallbacks(Consumer onEnd,
                             Consumer onStart) {
        super();
        this.endCallback = onEnd;
        this.startCallback = onStart;
    }

    public final Consumer endCallback;
    public final Consumer startCallback;
}
