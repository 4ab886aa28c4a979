/*
 * Holds the bundle restored for an owner and the providers that will write its next saved state,
 * each keyed by a string. SavedStateRegistryController fills savedState, sets restored and reads
 * components when saving. Each restored entry can be taken out once through
 * consumeRestoredStateForKey.
 */
package androidx.savedstate;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.arch.core.internal.SafeIterableMap;

@SuppressLint("RestrictedApi")
public final class SavedStateRegistry {
    /**
     * Null before restore, when no state was given, or once every restored key has been consumed.
     */
    public Bundle savedState;
    public boolean restored;
    public SafeIterableMap<String, SavedStateProvider> components = new SafeIterableMap<>();

    /**
     * Example: with keys "a" and "b" restored, consuming "a" returns its bundle and leaves "b".
     * Consuming "b" then empties savedState, which becomes null, so any repeat call returns null.
     */
    public final Bundle consumeRestoredStateForKey(String key) {
        if (this.restored) {
            Bundle bundle = this.savedState;
            if (bundle != null) {
                Bundle restoredState = bundle.getBundle(key);
                this.savedState.remove(key);
                if (this.savedState.isEmpty()) {
                    this.savedState = null;
                }
                return restoredState;
            }
            return null;
        }
        throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
    }

    /**
     * A non-null result from components.b means the key is taken, and this throws.
     */
    public final void registerSavedStateProvider(String key, SavedStateProvider savedStateProvider) {
        if (this.components.b(key, savedStateProvider) != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    public interface OnRecreateListener {
        void onRecreate(SavedStateRegistryOwner savedStateRegistryOwner);
    }

    public interface SavedStateProvider {
        Bundle saveState();
    }
}
