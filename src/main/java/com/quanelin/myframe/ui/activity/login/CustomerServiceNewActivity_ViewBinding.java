/*
 * Binds the activity's view fields and back-button click after its layout is inflated, and undoes
 * them in unbind. The constructor looks up each id under the given root view and casts it to the
 * field's type. It keeps the back view so unbind can later detach its listener. unbind clears the
 * target first, so a second call fails.
 */
package com.quanelin.myframe.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class CustomerServiceNewActivity_ViewBinding implements Unbinder {
    private CustomerServiceNewActivity target;
    private View backView;

    public CustomerServiceNewActivity_ViewBinding(final CustomerServiceNewActivity customerServiceNewActivity, View view) {
        this.target = customerServiceNewActivity;
        // The description string names the field and method in the error Butter Knife raises when
        // the id is absent.
        View backButton = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'onClick'");
        customerServiceNewActivity.back = (ImageView) Utils.castView(backButton, R.id.back, "field 'back'", ImageView.class);
        this.backView = backButton;
        // Clicks go through a LoginClickListener built with this binding, the activity and the
        // value 5.
        backButton.setOnClickListener(new LoginClickListener(this, customerServiceNewActivity, 5));
        customerServiceNewActivity.headTitle = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        customerServiceNewActivity.linWeb = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.lin_web, "field 'linWeb'"), R.id.lin_web, "field 'linWeb'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        CustomerServiceNewActivity customerServiceNewActivity = this.target;

        // A null target means unbind already ran, so a repeated call throws rather than clearing
        // twice.
        if (customerServiceNewActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        customerServiceNewActivity.headTitle = null;
        customerServiceNewActivity.linWeb = null;
        customerServiceNewActivity.back = null;

        // Removing the listener drops the back view's reference to the click handler, which holds
        // the activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
