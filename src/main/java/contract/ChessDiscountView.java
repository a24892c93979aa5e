/*
 * Adds nothing to MvpView; implementers need only MvpView's methods.
 */
package contract;

import app.ui.MvpView;

public interface ChessDiscountView extends MvpView {
}
