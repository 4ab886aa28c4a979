package app.transitions;

import d8.l_2;

import v1.h_2;
import v1.z;

/**
 * Forwards each h_2.d_2 call to an optional callback. A null callback turns that call into a
 * no-op.
 */
public final class TransitionCallbacks implements h_2.d_2 {
    @Override
    public final void a(h_2 transition) {
        l_2 callback = this.startCallback;
        if (callback != null) {
            callback.invoke(transition);
        }
    }

    @Override
    public final void b(h_2 transition) {
        l_2 callback = this.endCallback;
        if (callback != null) {
            callback.invoke(transition);
        }
    }

    @Override
    public final void c(h_2 transition) {
        l_2 callback = this.pauseCallback;
        if (callback != null) {
            callback.invoke(transition);
        }
    }

    /**
     * d forwards its z argument, not an h_2 transition.
     */
    @Override
    public final void d(z values) {
        l_2 callback = this.captureCallback;
        if (callback != null) {
            callback.invoke(values);
        }
    }

    @Override
    public final void e(h_2 transition) {
        l_2 callback = this.resumeCallback;
        if (callback != null) {
            callback.invoke(transition);
        }
    }

    /**
     * Argument order is start, pause, resume, capture, end, which differs from the a to e method
     * order.
     */
    public TransitionCallbacks(l_2 onStart, l_2 onPause,
                               l_2 onResume, l_2 onCapture,
                               l_2 onEnd) {
        this.startCallback = onStart;
        this.pauseCallback = onPause;
        this.resumeCallback = onResume;
        this.captureCallback = onCapture;
        this.endCallback = onEnd;
    }

    public final l_2 startCallback;
    public final l_2 pauseCallback;
    public final l_2 resumeCallback;
    public final l_2 captureCallback;
    public final l_2 endCallback;
}
