package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Lifecycle;

public class BaseFragment extends Fragment {
    /**
     * getLifecycle returns this registry instead of the Fragment's own lifecycle.
     */
    private androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);

    @Override // androidx.fragment.app.Fragment
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * super is not called, so only the registry call runs when state is saved.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }
}
