/*
 * MVP activity base. onCreate sets the layout from getLayoutId, runs initView, binds views,
 * attaches the presenter if one is set and then runs initData; onDestroy detaches both presenters
 * before the base teardown. It also runs the switch-line flow: a SwitchLineEvent opens a dialog,
 * its submit button starts a switch behind a loading dialog, and onEventMessage ends that state.
 */
package app.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BasePresenter;

import model.EventMessage;
import mvp.BaseView;

import module.GameModule;
import app.game.GameView;

import app.compat.LoadingDialog;
import app.compat.LoadingDialogBuilder;

import app.gift.ref.GiftRef;
import app.gift.holder.SourceHolder;
import app.gift.ref.GiftRefBuilder;
import app.gift.ref.GiftSourceBuilder;

import app.R;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements MvpView, GameView, BaseView {
    /**
     * A second ButterKnife binding made in onCreate and unbound in onDestroy.
     */
    public Unbinder unbinder2;
    /**
     * An optional second presenter set through PresenterInjector; onDestroy detaches it when
     * present.
     */
    protected GameModule secondaryPresenter;
    public P presenter;
    /**
     * Set by the submit action when a switch starts and cleared only by onEventMessage; while it
     * is true, showSwitchLineDialog does nothing.
     */
    boolean switchingLine = false;
    /**
     * Built on the first showSwitchLineDialog and reused after that; the cancel and submit buttons
     * dismiss it.
     */
    LoadingDialog switchLineDialog = null;

    /**
     * Builds a GiftRefBuilder from a new SourceHolder and GiftRef and calls buildFromHolder;
     * nothing is returned or kept here.
     */
    protected static void initActivityConfig() {
        GiftRefBuilder giftRefBuilder = new GiftRefBuilder(0);
        String str = MyApplication.aesKey;
        GiftSourceBuilder sourceBuilder = new GiftSourceBuilder();
        sourceBuilder.setSourceHolder(new SourceHolder());
        giftRefBuilder.setSourceNode(sourceBuilder.getSource());
        giftRefBuilder.setHolderRef(new GiftRef());
        giftRefBuilder.buildFromHolder();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Goes through BaseActivity.setContentView(int), which also stores the Unbinder that
        // BaseActivity.onDestroy relies on.
        setContentView(getLayoutId());
        // initView runs once the layout exists, but before the presenter is attached.
        initView();
        Log.v("BaseMvpActivity", getLocalClassName());
        this.unbinder2 = ButterKnife.bind(this, getWindow().getDecorView());
        ButterKnife.bind(this, getWindow().getDecorView());
        // The presenter must already be set by this point, for example through PresenterInjector,
        // or it is never attached.
        BasePresenter p = this.presenter;
        if (p != null) {
            p.attachView(this);
        }
        // initData runs last, after the presenter has its view.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Presenters are detached before super.onDestroy dismisses dialogs and unbinds views.
        BasePresenter p = this.presenter;
        if (p != null) {
            p.detachView();
        }
        BasePresenter secondary = this.secondaryPresenter;
        if (secondary != null) {
            secondary.detachView();
        }
        this.unbinder2.unbind();
        super.onDestroy();
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {
        dismissLoadingDialog();
        this.switchingLine = false;
    }

    /**
     * The first call builds a transparent-background dialog from dialog_switch_line, shows it and
     * wires its buttons; later calls only reshow the cached dialog if it is hidden.
     */
    protected final void showSwitchLineDialog() {
        if (this.switchingLine) {
            return;
        }
        if (this.switchLineDialog == null) {
            LoadingDialog create = new LoadingDialogBuilder(this).create();
            this.switchLineDialog = create;
            create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_switch_line, null);
            this.switchLineDialog.setCancelable(true);
            this.switchLineDialog.setView(inflate);
            this.switchLineDialog.show();
            // Cancel posts a log message and dismisses the dialog; submit uses ClickAction index 0
            // to start the switch.
            inflate.findViewById(R.id.et_cancel).setOnClickListener(new CancelClickListener(this));
            inflate.findViewById(R.id.et_submit).setOnClickListener(new ClickAction(this, 0));
            this.switchLineDialog.setOnCancelListener(new LogCancelListener());
        } else if (!this.switchLineDialog.isShowing()) {
            this.switchLineDialog.show();
        }
    }

    /**
     * Uses the customer URL from initModel data, falling back to MyApplication.customerName only
     * when the model or its data is null. A null URL from either source means nothing is opened;
     * otherwise the URL goes to an ACTION_VIEW intent.
     */
    public final void openCustomerService() {
        InitActModel initActModel = MyApplication.initModel;
        String url = initActModel != null && initActModel.getData() != null ? MyApplication.initModel.getData().getCustomer_url() : MyApplication.customerName;
        if (url == null) {
            return;
        }
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    public final void openServiceLink() {
        String str = MyApplication.customerName;
        // String.valueOf logs the text "null" for a missing name, after which the method returns
        // without opening anything.
        Log.d("onClickCancel", "onClickCancel: ".concat(String.valueOf(str)));
        if (str == null) {
            return;
        }
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
    }
}
