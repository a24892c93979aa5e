/*
 * Marker view contract for discount pages; adds nothing to MvpView.
 */
package app.task.view;

import app.ui.MvpView;

public interface DiscountView extends MvpView {
}
