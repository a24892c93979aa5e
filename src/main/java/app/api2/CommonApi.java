/*
 * Marker view contract for the common API area; it adds nothing to MvpView.
 */
package app.api2;

import app.ui.MvpView;

public interface CommonApi extends MvpView {


}
