package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * A LifecycleOwner that also exposes its SavedStateRegistry for saving and restoring state.
 */
public interface SavedStateOwner extends LifecycleOwner {
    androidx.savedstate.SavedStateRegistry getSavedStateRegistry();
}
