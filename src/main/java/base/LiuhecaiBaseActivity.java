package base;

import android.os.Bundle;

/**
 * Six-mark screen base: presenters are set in initInjector, which runs before onCreate attaches
 * them.
 */
public abstract class LiuhecaiBaseActivity extends ActionPanelActivity {
    protected abstract void initInjector();

    @Override
    protected void onCreate(Bundle bundle) {
        initInjector();
        super.onCreate(bundle);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
