/*
 * Base for the app's activities. It applies the font scale on create and resume, observes the
 * application config Observable from create to destroy, and listens on the default EventBus from
 * start to stop. A paused flag, set in onPause and cleared in onResume, keeps the
 * insufficient-funds dialog and the switch-line dialog from appearing while the activity is in the
 * background. One lazily built loadingDialog field backs both loading-dialog variants;
 * dismissLoadingDialog clears it, and onDestroy calls that too. setContentView binds ButterKnife
 * views and keeps the Unbinder, so onDestroy expects content to have been set through it.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanelin.myframe.MyApplication;

import app.common.ui.AppHelper;
import app.event.InsufficientFundsEvent;
import app.event.SwitchLineEvent;
import app.statusbar.StatusBarUtils;
import app.view.BaseDialog;
import app.view.DialogBuilder;

import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.ThreadMode;

import app.util.AnimationUtils2;

import app.compat.BaseAppCompatActivity;
import app.compat.BaseLoadingDialog;
import app.compat.LoadingDialog;
import app.compat.LoadingDialogBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.R;

public abstract class BaseActivity extends BaseAppCompatActivity implements Observer {
    /**
     * Always this, assigned in onCreate; the dialog builders and the toast use it as Context, and
     * the show methods check whether it is finishing.
     */
    private BaseActivity dialogContext;
    /**
     * Shared by showLoadingDialog and showCancelableLoadingDialog. Whichever of them runs first
     * while this is null fixes the cancel behaviour until dismissLoadingDialog nulls it again.
     */
    public LoadingDialog loadingDialog;
    /**
     * True between onPause and onResume; update and onMessageEvent show nothing while it is set.
     */
    private boolean paused = false;
    /**
     * Assigned only in setContentView(int) and released in onDestroy.
     */
    private Unbinder unbinder;

    // Hides the soft keyboard when a touch lands outside the focused EditText.
    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The check runs once, at the start of each gesture.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            // Stays false when nothing, or a view other than an EditText, has focus, so the
            // keyboard is left alone.
            boolean outsideFocus = false;
            if (currentFocus != null && (currentFocus instanceof EditText)) {
                int[] iArr = {0, 0};
                // Fills iArr with the focused view's top-left corner in window coordinates; the
                // touch is tested against the box from there to that corner plus the view's width
                // and height.
                currentFocus.getLocationInWindow(iArr);
                int i = iArr[0];
                int i2 = iArr[1];
                int height = currentFocus.getHeight() + i2;
                int width = currentFocus.getWidth() + i;
                // The comparisons are strict, so a touch exactly on an edge counts as outside.
                // Example: an EditText at (100, 300) sized 400 by 80 spans x 100 to 500 and y 300
                // to 380; a touch at (50, 320) fails x > 100, so outsideFocus becomes true.
                outsideFocus = !(motionEvent.getX() > ((float) i) && motionEvent.getX() < ((float) width) && motionEvent.getY() > ((float) i2) && motionEvent.getY() < ((float) height));
            }
            if (outsideFocus) {
                // currentFocus is non-null here, because outsideFocus can only turn true inside
                // the null check above.
                IBinder windowToken = currentFocus.getWindowToken();
                // With HIDE_NOT_ALWAYS, a keyboard the user opened explicitly stays open.
                if (windowToken != null) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppHelper.applyFontScale(this, getResources().getConfiguration());
        // Notifications from the config Observable arrive in update; onDestroy removes this
        // observer again.
        MyApplication.application.getConfig().addObserver(this);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.transparent));
        // Set before any dialog or toast method can read it.
        this.dialogContext = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.application.getConfig().deleteObserver(this);
        // Dismisses and clears any loading dialog that is still open when the activity goes away.
        dismissLoadingDialog();
        // unbinder is assigned only in setContentView(int), so that call must have happened before
        // destruction.
        this.unbinder.unbind();
    }

    /**
     * Receives objects posted to the default EventBus on the main thread while registered. Only a
     * SwitchLineEvent that arrives while not paused opens the dialog, and the cast requires this
     * activity to be a BaseMvpActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object obj) {
        if (!this.paused && (obj instanceof SwitchLineEvent)) {
            ((BaseMvpActivity) this).showSwitchLineDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The font scale is applied again on each return to the foreground, as well as in
        // onCreate.
        AppHelper.applyFontScale(this, getResources().getConfiguration());
        this.paused = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the activity is
        // stopped are not delivered to onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override // android.app.Activity
    public final void setContentView(int i) {
        super.setContentView(i);
        // Binds against the decor view after the layout is in place, so the bound views exist; the
        // Unbinder is kept for onDestroy.
        this.unbinder = ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override // java.util.Observer
    public final void update(Observable observable, Object obj) {
        // Only an InsufficientFundsEvent while not paused builds the dialog; any other argument is
        // ignored.
        if (!this.paused && (obj instanceof InsufficientFundsEvent)) {
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            String title = getResources().getString(R.string.no_enough_money_title);
            AnimationUtils2.applyText(dialogBuilder.title, title);
            String leftText = getResources().getString(R.string.cancel);
            AnimationUtils2.applyText(dialogBuilder.leftText, leftText);
            String rightText = getResources().getString(R.string.comfirm);
            AnimationUtils2.applyText(dialogBuilder.rightText, rightText);
            String content = getResources().getString(R.string.no_enough_money_content);
            AnimationUtils2.applyText(dialogBuilder.content, content);
            // Confirming starts the recharge screen and dismisses the dialog.
            dialogBuilder.setCallback(new RechargeDialogAction(this));
            ((BaseDialog) dialogBuilder.build()).showDialog();
        }
    }

    /**
     * Shows the shared loading dialog with back and outside touches allowed to cancel it; a cancel
     * calls onLoadingCancelled. If the field already holds a dialog built by showLoadingDialog,
     * that dialog is reused with its non-cancelable settings.
     */
    public final void showCancelableLoadingDialog() {
        // Once the activity is finishing, nothing is shown.
        if (this.dialogContext.isFinishing()) {
            return;
        }
        // Inflated on every call, but used only when a new dialog is built.
        View inflate = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_loading, null);
        if (this.loadingDialog == null) {
            LoadingDialogBuilder loadingDialogBuilder = new LoadingDialogBuilder(this.dialogContext, R.style.transparentDialog);
            loadingDialogBuilder.setView(inflate);
            this.loadingDialog = loadingDialogBuilder.create();
            this.loadingDialog.setCanceledOnTouchOutside(true);
            this.loadingDialog.setCancelable(true);
            this.loadingDialog.setOnCancelListener(new DialogCancelListener(this, 1));
        }
        // A dialog that is already showing is left alone, so repeated calls show it only once.
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
            Window window = this.loadingDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                this.loadingDialog.getWindow().setDimAmount(0.8f);
                // The dim amount 0.8 darkens the screen behind.
                attributes.gravity = Gravity.CENTER;
                // Writes the centred gravity back to the dialog window.
                this.loadingDialog.getWindow().setAttributes(attributes);
            }
        }
    }

    /**
     * Like showCancelableLoadingDialog, except that a dialog built here ignores back presses and
     * outside touches. Because both methods share one field, whichever creates the dialog decides
     * its behaviour.
     */
    public final void showLoadingDialog() {
        if (this.dialogContext.isFinishing()) {
            return;
        }
        View inflate = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_loading, null);
        if (this.loadingDialog == null) {
            LoadingDialogBuilder loadingDialogBuilder = new LoadingDialogBuilder(this.dialogContext, R.style.transparentDialog);
            loadingDialogBuilder.setView(inflate);
            this.loadingDialog = loadingDialogBuilder.create();
            this.loadingDialog.setCanceledOnTouchOutside(false);
            this.loadingDialog.setCancelable(false);
            this.loadingDialog.setOnCancelListener(new DialogCancelListener(this, 0));
        }
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
            Window window = this.loadingDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                this.loadingDialog.getWindow().setDimAmount(0.8f);
                attributes.gravity = Gravity.CENTER;
                this.loadingDialog.getWindow().setAttributes(attributes);
            }
        }
    }

    /**
     * Subclass hook called by DialogCancelListener when a loading dialog is cancelled; it does
     * nothing here.
     */
    public void onLoadingCancelled() {
    }

    /**
     * Does nothing when there is no dialog. Nulling the field makes the next show call build a
     * fresh dialog with its own cancel settings.
     */
    public final void dismissLoadingDialog() {
        BaseLoadingDialog loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
            this.loadingDialog = null;
        }
    }

    public final void showToast(String str) {
        // Uses dialogContext, which is this activity once onCreate has run.
        Toast.makeText(this.dialogContext, str, Toast.LENGTH_SHORT).show();
    }
}
