/*
 * Marker view interface extending MvpView; it declares no methods of its own.
 */
package app.callback.handle;

import app.ui.MvpView;

public interface ReaderHandle extends MvpView {
}
