package app.dialog;

/**
 * A dialog's content view as its callbacks get it; the views are BaseDialogViews.
 */
public interface DialogView {
}
