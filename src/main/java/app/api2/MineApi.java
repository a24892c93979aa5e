/*
 * Marker view contract that declares no members beyond those of MvpView.
 */
package app.api2;

import app.ui.MvpView;

public interface MineApi extends MvpView {

}
