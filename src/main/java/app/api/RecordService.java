/*
 * An empty subtype of MvpView; implementers get only MvpView's contract.
 */
package app.api;

import app.ui.MvpView;

public interface RecordService extends MvpView {
}
