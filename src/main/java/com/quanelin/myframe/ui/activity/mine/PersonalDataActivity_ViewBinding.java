/*
 * Binds PersonalDataActivity's views by id into its fields and wires its four clickable views.
 * Each view is looked up with Utils.findRequiredView, which fails with an error naming the field
 * if the id is missing, and Utils.castView then checks its type. The clickable views get a
 * PersonalDataClickListener carrying an index and are kept in fields so unbind can detach them.
 * unbind nulls the activity's fields and the stored views, and a second call throws.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. The null check there makes a repeated unbind fail instead of running
     * twice.
     */
    private PersonalDataActivity target;

    /**
     * Held only so unbind can remove the click listeners set on these four views.
     */
    private View viewBack;
    private View viewTvSex;
    private View viewTvBoth;
    private View viewHeadRight;

    public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // Indices follow the order of the activity's onClick ids: back 0, tv_sex 1, tv_both 2,
        // head_right 3.
        view.setOnClickListener(new PersonalDataClickListener(target, 0));
        target.headTitle = Utils.castView(Utils.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.tvAccount = Utils.castView(Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount'"), R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.etNicheng = Utils.castView(Utils.findRequiredView(source, R.id.et_nicheng, "field 'etNicheng'"), R.id.et_nicheng, "field 'etNicheng'", EditText.class);
        target.etName = Utils.castView(Utils.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        viewTvSex = view;
        view.setOnClickListener(new PersonalDataClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.tv_both, "field 'tvBoth' and method 'onClick'");
        target.tvBoth = Utils.castView(view, R.id.tv_both, "field 'tvBoth'", TextView.class);
        viewTvBoth = view;
        view.setOnClickListener(new PersonalDataClickListener(target, 2));
        target.etEmail = Utils.castView(Utils.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", EditText.class);
        target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", TextView.class);
        target.etQq = Utils.castView(Utils.findRequiredView(source, R.id.et_qq, "field 'etQq'"), R.id.et_qq, "field 'etQq'", EditText.class);
        target.etWechar = Utils.castView(Utils.findRequiredView(source, R.id.et_wechar, "field 'etWechar'"), R.id.et_wechar, "field 'etWechar'", EditText.class);
        view = Utils.findRequiredView(source, R.id.head_right, "field 'headRight' and method 'onClick'");
        target.headRight = Utils.castView(view, R.id.head_right, "field 'headRight'", TextView.class);
        viewHeadRight = view;
        view.setOnClickListener(new PersonalDataClickListener(target, 3));
        target.parentLayout = Utils.castView(Utils.findRequiredView(source, R.id.parentLayout, "field 'parentLayout'"), R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        PersonalDataActivity target = this.target;
        // The target is copied to a local and cleared before the fields are nulled, so any later
        // call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.tvAccount = null;
        target.etNicheng = null;
        target.etName = null;
        target.tvSex = null;
        target.tvBoth = null;
        target.etEmail = null;
        target.etPhone = null;
        target.etQq = null;
        target.etWechar = null;
        target.headRight = null;
        target.parentLayout = null;

        // Removing the listeners drops their reference to the activity, whose fields were just
        // cleared.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTvSex.setOnClickListener(null);
        viewTvSex = null;
        viewTvBoth.setOnClickListener(null);
        viewTvBoth = null;
        viewHeadRight.setOnClickListener(null);
        viewHeadRight = null;
    }
}
