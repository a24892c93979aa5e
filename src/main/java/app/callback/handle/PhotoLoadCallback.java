/*
 * View callback extending MvpView with one method per load outcome or lifecycle event, each taking
 * the matching model result, a NoticeInfo failure, an HTTP error message, or nothing for start,
 * progress, cancel, empty and completion.
 */
package app.callback.handle;

import model.AccountInfo;
import model.ApiResponse2;
import model.BalanceInfo;
import model.DetailInfo;
import model.DiscountResult;
import model.NoticeInfo;

import app.ui.MvpView;

public interface PhotoLoadCallback extends MvpView {

  void onComplete();

  void onImageLoaded(BalanceInfo result);

  void onMediaLoaded(DiscountResult result);

  void onPhotoLoaded(ApiResponse2 result);

  void onVideoLoaded(AccountInfo result);

  void onEmpty();

  void onFailure(NoticeInfo e);

  void onDataReceived(DetailInfo result);

  void httpError(String msg);

  void onStart();

  void onProgress();

  void onCancel();
}
