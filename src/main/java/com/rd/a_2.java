/*
 * Keeps indicator attributes and animation state in a store and builds an AnimationManager with
 * this object as its listener; b saves each value it receives and redraws the attached view.
 */
package com.rd;

import animation.AnimationManager;
import attributes.IndicatorAttributes;
import store.IndicatorStore;
import updates.ValueSource;
import value.AnimationValue;

public final class a_2 implements ValueSource.Listener {

    public AnimationManager b;
    public a_3 c;
    public IndicatorStore a;

    public a_2(a_3 listener) {
        this.c = listener;
        this.a = new IndicatorStore();

        IndicatorAttributes attributes = a();
        this.b = new AnimationManager(attributes, this);
    }

    public interface a_3 {
    }

    /**
     * Creates the attributes on first use, so the constructor hands AnimationManager a non-null
     * object.
     */
    public final IndicatorAttributes a() {
        if (a.attributes == null) {
            a.attributes = new IndicatorAttributes();
        }

        return a.attributes;
    }

    @Override
    public final void b(AnimationValue value) {
        a.state.value = value;

        a_3 listener = this.c;
        if (listener != null) {
            ((PageIndicatorView) listener).invalidate();
        }
    }
}
