/*
 * Empty type for the builder's listener; button and input handlers cast it to DialogHost to
 * dismiss the host when manualClose is false.
 */
package app.ui.dialog;

public interface DialogListener {
}
