package app.ui.dialog;

import android.view.ViewGroup;

import body.DialogController;

import widget.CircleInputView;

/**
 * Implemented by the dialog views. CircleDialogBuilder uses getInputView only when params.inputListener is
 * set.
 */
public interface DialogView {
    /**
     * 获取根View
     *
     * @return ViewGroup
     */
    ViewGroup getRootView();

    /**
     * 获取Body
     *
     * @return Body
     */
    Object getBody();

    /**
     * 获取Controller
     *
     * @return Controller
     */
    DialogController getController();

    /**
     * 获取输入框
     */
    CircleInputView getInputView();
}
