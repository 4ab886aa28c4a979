/*
 * Lets callers handle androidx Transition events with Consumer lambdas instead of a full
 * TransitionListener; each handler receives the Transition itself.
 */
package app.transitions;

import androidx.core.util.Consumer;
import androidx.transition.Transition;

/**
 * Forwards each TransitionListener call to an optional callback. A null callback turns that call into a
 * no-op.
 */
public final class TransitionCallbacks implements Transition.TransitionListener {
    @Override
    public final void onTransitionStart(Transition transition) {
        Consumer callback = this.startCallback;
        if (callback != null) {
            callback.accept(transition);
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        Consumer callback = this.endCallback;
        if (callback != null) {
            callback.accept(transition);
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        Consumer callback = this.pauseCallback;
        if (callback != null) {
            callback.accept(transition);
        }
    }

    /**
     * Cancellation goes to captureCallback, the fourth constructor argument; no callback receives
     * a separate capture event.
     */
    @Override
    public final void onTransitionCancel(Transition values) {
        Consumer callback = this.captureCallback;
        if (callback != null) {
            callback.accept(values);
        }
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        Consumer callback = this.resumeCallback;
        if (callback != null) {
            callback.accept(transition);
        }
    }

    /**
     * Argument order is start, pause, resume, capture, end, which differs from the method order.
     */
    public TransitionCallbacks(Consumer onStart, Consumer onPause,
                               Consumer onResume, Consumer onCapture,
                               Consumer onEnd) {
        // Example: new TransitionCallbacks(a, null, null, b, c) runs a on start, b on cancel and c
        // on end, while pause and resume do nothing.
        this.startCallback = onStart;
        this.pauseCallback = onPause;
        this.resumeCallback = onResume;
        this.captureCallback = onCapture;
        this.endCallback = onEnd;
    }

    /**
     * All five fields are final, so the routing of events to callbacks cannot change after
     * construction.
     */
    public final Consumer startCallback;
    public final Consumer pauseCallback;
    public final Consumer resumeCallback;
    public final Consumer captureCallback;
    public final Consumer endCallback;
}
