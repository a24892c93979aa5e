/*
 * Compound view that inflates view_pay_edit and fills itself with it. It then attaches a
 * PayEditTextListener to the fourth text field through AppHelper.addTextWatcher.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ui.AppHelper;

import com.quanelin.myframe.R;

public class PayEditText extends LinearLayout {

    /**
     * Passed as defStyleAttr to the constructor and also read by PayEditTextListener.
     */
    public static final int defaultValue = 0;

    private Context context;

    /**
     * Only the fourth field is kept, because it is the one given the listener.
     */
    private TextView pay4Text;

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs,defaultValue);
        this.context = context;
        AppHelper.applyFontScale(getContext(),getContext().getResources().getConfiguration());
        //添加内容视图
        View view = View.inflate(this.context, R.layout.view_pay_edit,null);
        TextView pay1Text = view.findViewById(R.id.tv_pay1);
        TextView pay2Text = view.findViewById(R.id.tv_pay2);
        TextView pay3Text = view.findViewById(R.id.tv_pay3);
        pay4Text = view.findViewById(R.id.tv_pay4);

        addView(view,new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        AppHelper.addTextWatcher(pay4Text,new PayEditTextListener(this));

    }



}
