/*
 * Presenter callback whose type picks one of three presenter and fragment pairs. On success the
 * parsed result is passed to the fragment. On failure the fragment gets the error and
 * requestChangeLine runs. Both happen only while the presenter's view is attached. The owner must
 * be the presenter class that matches type, otherwise the casts throw ClassCastException.
 */
package app.task.presenter;

import com.quanelin.myframe.base.BasePresenter;

import com.quanelin.myframe.ui.fragment.action.ChessDiscountFragment;
import com.quanelin.myframe.ui.fragment.action.ChildActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskActionFragment;

import model.ActionResult;
import model.ChessDiscountResult;
import model.ChildActionResult;

import network.BaseCallback;

final class ApiCallback extends BaseCallback {
    /**
     * Tags passed by ChessDiscountPresenter, ChildActionPresenter and TaskActionPresenter.
     */
    public static  final int LOAD_CHESS = 0;
    public static  final int LOAD_CHILD_TASK = 1;
    public static  final int LOAD_TASK = 2;
    final BasePresenter owner;
    public final int type;
    @Override
    public final void onSuccess(Object data) {
        // The default label sits right before LOAD_TASK and falls through to it, so any other
        // type, for example 7, is handled as LOAD_TASK.
        switch (type){
            case LOAD_CHESS:
                // The observable's element must be a ChessDiscountResult, otherwise this cast
                // throws.
                ChessDiscountResult dialogData = (ChessDiscountResult)data;
                if (((ChessDiscountPresenter)owner).mView != null)
                    ((ChessDiscountFragment)((ChessDiscountPresenter)owner).mView).onListLoaded(dialogData);
                break;
            case LOAD_CHILD_TASK:
                ChildActionResult dialogData1 = (ChildActionResult)data;
                if (((ChildActionPresenter)owner).mView != null)
                    ((ChildActionFragment)((ChildActionPresenter)owner).mView).onChildActionsLoaded(dialogData1);
                break;
            default:
            // Like the other branches, this one checks the view for null.
            // TaskActionPresenter checks the view before sending.
            case LOAD_TASK:
                ActionResult actionResult = (ActionResult)data;
                if (((TaskActionPresenter)owner).mView != null)
                    ((TaskActionFragment)((TaskActionPresenter)owner).mView).onActionsLoaded(actionResult);
                break;
        }
    }
    @Override
    public final void onFailure(Throwable e, String errorMessage) {
        switch (type){
            case LOAD_CHESS:
                if (((ChessDiscountPresenter)owner).mView != null){
                    ((ChessDiscountFragment)((ChessDiscountPresenter)owner).mView).dismissLoadingDialog();
                    requestChangeLine(e);
                }
                break;
            case LOAD_CHILD_TASK:
                if (((ChildActionPresenter)owner).mView != null) {
                    ((ChildActionFragment)((ChildActionPresenter)owner).mView).httpError(errorMessage);
                    requestChangeLine(e);
                }
                break;
            // Falls through to LOAD_TASK in the same way as in onSuccess.
            default:
            case LOAD_TASK:
                if (((TaskActionPresenter)owner).mView != null) {
                    ((TaskActionFragment)((TaskActionPresenter)owner).mView).httpError(errorMessage);
                    requestChangeLine(e);
                }
                break;
        }
    }
    public ApiCallback(BasePresenter presenter, int type) {
        this.owner = presenter;
        this.type = type;
    }
}
