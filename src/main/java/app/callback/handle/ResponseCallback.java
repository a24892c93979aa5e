/*
 * View callback that receives either a DetailInfo response or an HTTP error message.
 */
package app.callback.handle;

import model.DetailInfo;

import app.ui.MvpView;

public interface ResponseCallback extends MvpView {

  void onResponse(DetailInfo result);

  void httpError(String msg);

}
