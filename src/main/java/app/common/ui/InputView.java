package app.common.ui;

/**
 * Receives the text changes of a field watched through AppHelper.addTextWatcher.
 */
public interface InputView {
    /**
     * The field was left non-empty after a change.
     */
    void hideInput();

    /**
     * The field's new text, on every change.
     */
    void showText(CharSequence charSequence);

    /**
     * The field was emptied.
     */
    void clearText();
}
