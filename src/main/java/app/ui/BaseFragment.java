/*
 * A Fragment base that keeps its own LifecycleRegistry and returns it from getLifecycle, so
 * lifecycle observers see only the events this class pushes. Create, start and resume are pushed
 * after the super call; pause, stop and destroy are pushed before it, so observers hear of
 * teardown while the fragment is still in its earlier state.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Lifecycle;

public class BaseFragment extends Fragment {
    private androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);

    @Override // androidx.fragment.app.Fragment
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        // Drops the registry back to CREATED when state is saved, so observers stop treating the
        // fragment as started; no super call is made.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }
}
