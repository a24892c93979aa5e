package app.lifecycle;

import app.base.BaseView;

/**
 * A BaseView that also exposes its SavedStateRegistry for saving and restoring state.
 */
public interface SavedStateOwner extends BaseView {
    androidx.savedstate.SavedStateRegistry getSavedStateRegistry();
}
