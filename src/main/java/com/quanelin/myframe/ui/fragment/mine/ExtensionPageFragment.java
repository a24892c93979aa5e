/*
 * Shared base of the promotion tabs. Each tab uses one layout, gets its own ExtensionPresenter and
 * shows network errors as a toast. The tabs shown here only request data and fill mText and mList.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import presenter.ExtensionPresenter;

import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * A tab of the promotion screen: a text above a list, filled by ExtensionPresenter.
 */
public abstract class ExtensionPageFragment extends BaseMvpFragment<ExtensionPresenter> {

    @BindView(R.id.extension_text)
    TextView mText;

    @BindView(R.id.extension_list)
    ListView mList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_extension;
    }

    @Override
    protected void initViews() {
        PresenterInjector.setPresenter(this, new ExtensionPresenter());
    }

    public void httpError(String message) {
        ToastUtil.show(message);
    }
}
