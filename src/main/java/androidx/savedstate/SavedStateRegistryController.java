/*
 * Drives SavedStateRegistry from the owner's lifecycle. performRestore must run while the owner's
 * lifecycle is still at INITIALIZED, and it loads the nested bundle stored under a fixed key.
 * performSave writes that same key, so a bundle saved here restores there. performRestore can
 * succeed only once per registry.
 */
package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Map;

import androidx.arch.core.internal.SafeIterableMap;

public final class SavedStateRegistryController {

    public final SavedStateRegistry registry;

    public final SavedStateRegistryOwner owner;

    public final void performRestore(Bundle bundle) {
        Lifecycle lifecycle = owner.getLifecycle();
        // getLifecycle must return a LifecycleRegistry or the cast throws; any state other than
        // INITIALIZED throws below.
        if (((LifecycleRegistry) lifecycle).b == Lifecycle.State.INITIALIZED) {
            lifecycle.a(new Recreator(owner));
            SavedStateRegistry savedStateRegistry = registry;
            if (!savedStateRegistry.restored) {
                // A null bundle leaves savedState null, so consumeRestoredStateForKey then returns
                // null for every key.
                if (bundle != null) {
                    savedStateRegistry.savedState = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                }
                lifecycle.a(new SavedStateRegistry$1(savedStateRegistry));
                // Set last, so a second call sees restored and throws.
                savedStateRegistry.restored = true;
                return;
            }
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
    }

    public final void performSave(Bundle bundle) {
        SavedStateRegistry savedStateRegistry = registry;
        Bundle outState = new Bundle();
        // Restored entries not yet consumed are copied first, so they survive another save; a
        // provider with the same key overwrites the copy. Example: an unconsumed "x" plus a
        // provider "y" give an outState holding both "x" and "y".
        Bundle restoredState = savedStateRegistry.savedState;
        if (restoredState != null) {
            outState.putAll(restoredState);
        }
        SafeIterableMap components = savedStateRegistry.components;
        SafeIterableMap.d_2 iterator = components.new d_2();
        components.d.put(iterator, Boolean.FALSE);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            outState.putBundle((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        // bundle must be non-null, and the key matches the one performRestore reads.
        bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", outState);
    }

    public SavedStateRegistryController(SavedStateRegistryOwner savedStateRegistryOwner) {
        this.owner = savedStateRegistryOwner;
        this.registry = new SavedStateRegistry();
    }
}
