package base;

import android.os.Bundle;

import app.ui.BaseMvpActivity;

/**
 * BaseMvpActivity whose presenters are set in initInjector, which runs before onCreate attaches
 * them.
 */
public abstract class LiuhecaiBaseActivity extends BaseMvpActivity {
    protected abstract void initInjector();

    @Override
    protected void onCreate(Bundle bundle) {
        initInjector();
        super.onCreate(bundle);
    }

    @Override
    protected void initView() {
    }
}
