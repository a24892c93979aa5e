/*
 * Adds nothing to MvpView; implementers need only MvpView's methods.
 */
package contract;

import app.ui.MvpView;

public interface TaskActionView extends MvpView {
}
