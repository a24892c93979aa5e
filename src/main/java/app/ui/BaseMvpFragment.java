/*
 * MVP fragment base. onCreateView inflates the layout once and caches it in rootView, so later
 * view creations reuse the same root; onViewCreated then applies the font scale, attaches the
 * presenter, binds views and runs initData. onDestroyView detaches the presenter and dismisses the
 * loading dialog, and onDestroy dismisses it again. A single loadingDialog field is built lazily
 * and cleared on dismiss.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanelin.myframe.base.BasePresenter;

import app.common.ui.AppHelper;
import mvp.BaseView;
import app.gift.holder.FragmentHolder;
import app.gift.holder.SourceHolder;
import app.gift.ref.GiftRefBuilder;
import app.gift.ref.GiftSourceBuilder;

import app.compat.BaseLoadingDialog;
import app.compat.LoadingDialog;
import app.compat.LoadingDialogBuilder;

import app.R;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements MvpView, BaseView {
    /**
     * Built on the first showLoadingDialog and nulled by dismissLoadingDialog.
     */
    public LoadingDialog loadingDialog;
    public P presenter;
    /**
     * Inflated on the first onCreateView and kept across later calls.
     */
    protected View rootView;
    /**
     * Assigned in both onCreateView and onViewCreated; onDestroyView unbinds whichever binding was
     * stored last.
     */
    protected Unbinder unbinder;

    protected abstract void initData();

    protected abstract void initViews();

    protected abstract int getLayoutId();

    /**
     * Builds a GiftRefBuilder from a new SourceHolder and FragmentHolder and calls
     * buildFromSource; nothing is kept.
     */
    protected static void initFragmentConfig() {
        GiftRefBuilder giftRefBuilder = new GiftRefBuilder(null);
        GiftSourceBuilder sourceBuilder = new GiftSourceBuilder();
        sourceBuilder.setSourceHolder(new SourceHolder());
        giftRefBuilder.setSource(sourceBuilder.getSource());
        giftRefBuilder.setHolder(new FragmentHolder());
        giftRefBuilder.buildFromSource();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (this.rootView == null) {
            // Passing false leaves the layout unattached, so the fragment manager adds it to the
            // container.
            this.rootView = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        }
        // This binding is replaced by the one that onViewCreated makes on the same view.
        this.unbinder = ButterKnife.bind(this, this.rootView);
        // initViews runs before onViewCreated, so before the presenter is attached and before
        // initData.
        initViews();
        Log.v("BaseMvpActivity", getChildFragmentManager().toString());
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        // If onDestroyView has already cleared the dialog, this call does nothing.
        dismissLoadingDialog();
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        BasePresenter p = this.presenter;
        if (p != null) {
            p.detachView();
        }
        super.onDestroyView();
        dismissLoadingDialog();
        // Releases the binding stored in onViewCreated, the last one assigned.
        this.unbinder.unbind();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        // Applies the font scale before the presenter attaches and initData runs.
        AppHelper.applyFontScale(getContext(), getResources().getConfiguration());
        BasePresenter p = this.presenter;
        if (p != null) {
            p.attachView(this);
        }
        this.unbinder = ButterKnife.bind(this, view);
        initData();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        AppHelper.applyFontScale(getContext(), getResources().getConfiguration());
    }

    public final void showLoadingDialog() {
        // getActivity() supplies both the inflater and the dialog context, so the fragment must be
        // attached when this is called.
        View inflate = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_loading, (ViewGroup) null);
        if (this.loadingDialog == null) {
            LoadingDialogBuilder loadingDialogBuilder = new LoadingDialogBuilder(getActivity(), R.style.transparentDialog);
            loadingDialogBuilder.setView(inflate);
            this.loadingDialog = loadingDialogBuilder.create();
            this.loadingDialog.setCanceledOnTouchOutside(false);
            // Back cancels this dialog but outside touches do not, and no cancel listener is set,
            // unlike the activity versions.
            this.loadingDialog.setCancelable(true);
        }
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
            Window window = this.loadingDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                this.loadingDialog.getWindow().setDimAmount(0.8f);
                attributes.gravity = Gravity.CENTER;
                // WindowManager.LayoutParams sizes are in pixels, so this fixed 200 by 200 window
                // looks smaller on denser screens.
                attributes.width = 200;
                attributes.height = 200;
                this.loadingDialog.getWindow().setAttributes(attributes);
            }
        }
    }

    /**
     * Does nothing when no dialog exists; otherwise it dismisses the dialog and nulls the field so
     * the next show builds a new one.
     */
    public final void dismissLoadingDialog() {
        BaseLoadingDialog loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
            this.loadingDialog = null;
        }
    }
}
