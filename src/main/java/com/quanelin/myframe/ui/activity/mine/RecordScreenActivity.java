package com.quanelin.myframe.ui.activity.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.base.BasePresenter;

import app.ui.BaseMvpActivity;
import model.DiscountResult;
import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * A records screen: its title, its list and a back button that closes it.
 */
public abstract class RecordScreenActivity<P extends BasePresenter> extends BaseMvpActivity<P> {
    @BindView(R.id.head_title)
    protected TextView headTitle;

    @BindView(R.id.recycler)
    protected RecyclerView recycler;

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    /**
     * Toasts a failed answer's msg; true when its rows can be shown.
     */
    protected final boolean answered(DiscountResult response) {
        if (response.getCode() != 0) {
            ToastUtil.show(response.getMsg());
        }
        return response.getCode() == 0;
    }
}
