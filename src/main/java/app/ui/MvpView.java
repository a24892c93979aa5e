/*
 * An empty marker interface implemented by the MVP activity and fragment bases; it adds no
 * methods.
 */
package app.ui;

public interface MvpView {
}
