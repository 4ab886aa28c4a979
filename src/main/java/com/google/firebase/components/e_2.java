/*
 * Wraps a kind code and two objects in a Runnable whose run() casts the pair and passes it to one
 * of two static calls chosen by that code.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class e_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    public e_2(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    // b selects which of the two dispatch tasks runs
    @Override
    public final void run() {
        switch (b) {
            case 0:
                ComponentRuntime.d((OptionalProvider) c, (Provider) d);
                return;
            // Any kind other than 0 lands here.
            default:
                EventBus.a((Map.Entry) c, (Event) d);
                return;
        }
    }
}
