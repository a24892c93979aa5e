/*
 * InputView callback bound to a PayEditText. It holds the view as a plain View and casts it back
 * to PayEditText when reading from it.
 */
package com.quanelin.myframe.ui.widget;

import android.view.View;

import app.common.ui.InputView;

final class PayEditTextListener implements InputView {

    final View view;

    @Override
    public final void hideInput() {
        // 获取状态
        int inputStatus = ((PayEditText)view).defaultValue;
    }

    public PayEditTextListener(View view){
        this.view = view;
    }

    @Override
    public final void showText(CharSequence charSequence) {

    }

    @Override
    public final void clearText() {
    }
}
