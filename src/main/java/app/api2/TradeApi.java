/*
 * Marker view contract for the trade area; it adds nothing to MvpView.
 */
package app.api2;

import app.ui.MvpView;

public interface TradeApi extends MvpView {

}
