/*
 * Callback for TaskDiscountPresenter whose type picks how the response is used. A TaskResult goes
 * to onListLoaded and a DiscountResult to onActionResult. An ApiResponse either opens
 * WebViewActivity or shows its message. Every view call is skipped when the presenter's view is
 * null.
 */
package app.task.presenter;

import android.content.Intent;

import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;

import model.ApiResponse;
import model.DiscountResult;
import model.TaskResult;

import network.BaseCallback;

import toast.ToastUtil;

final class ResultCallback extends BaseCallback {
    public final int type; // TaskDiscountPresenter.REQUEST_*
    final TaskDiscountPresenter presenter;
    @Override
    public final void onSuccess(Object data) {
        // Each branch casts data to the type its request returns: TaskResult for 0, DiscountResult
        // for 1, ApiResponse for anything else.
        switch (type){
            case TaskDiscountPresenter.REQUEST_CHILD_TASK:
                TaskResult dialogData1 = (TaskResult)data;
                if (presenter.mView != null)
                    ((TaskDiscountFragment)presenter.mView).onListLoaded(dialogData1);
                break;
            case TaskDiscountPresenter.REQUEST_TASK:
                DiscountResult dialogData2 = (DiscountResult)data;
                if (presenter.mView != null)
                    ((TaskDiscountFragment)presenter.mView).onActionResult(dialogData2);
                break;
            // Default precedes REQUEST_ORDER_TASK, so unknown types are treated as order
            // responses.
            default:
            case TaskDiscountPresenter.REQUEST_ORDER_TASK:
                ApiResponse apiResponse = (ApiResponse)data;
                TaskDiscountFragment view = (TaskDiscountFragment)presenter.mView;
                if (view == null)
                    break;
                // Only the order branch dismisses the loading dialog on success; the list and
                // result branches leave it as it is.
                view.dismissLoadingDialog();
                // Code 0 opens WebViewActivity with getData as "url" and platform_id 0. Any other
                // code shows getMsg as a toast, and nothing is shown when that message is null.
                if(apiResponse.getCode() == 0){
                    Intent intent = new Intent(view.getActivity(), WebViewActivity.class);
                    intent.putExtra("url",apiResponse.getData());
                    intent.putExtra("platform_id",0);
                    view.startActivity(intent);
                }else if(apiResponse.getMsg()!=null){
                    ToastUtil.show(apiResponse.getMsg());
                }
                break;
        }
    }
    @Override
    public final void onFailure(Throwable e, String errorMessage) {
        switch (type){
            // For order requests, requestChangeLine runs even when the view is gone; the other two
            // types call it only while a view is attached.
            default:
            case TaskDiscountPresenter.REQUEST_ORDER_TASK:
                if (presenter.mView != null)
                    ((TaskDiscountFragment)presenter.mView).dismissLoadingDialog();
                requestChangeLine(e);
                break;
            case TaskDiscountPresenter.REQUEST_TASK:
                if (presenter.mView != null) {
                    ((TaskDiscountFragment)presenter.mView).dismissLoadingDialog();
                    requestChangeLine(e);
                }
                break;
            case TaskDiscountPresenter.REQUEST_CHILD_TASK:
                if (presenter.mView != null) {
                    ((TaskDiscountFragment)presenter.mView).dismissLoadingDialog();
                    requestChangeLine(e);
                }
                break;
        }
    }
    public ResultCallback(TaskDiscountPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }
}
