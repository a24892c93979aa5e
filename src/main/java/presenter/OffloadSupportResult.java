package presenter;

import api.request.TargetPageRequest;

import com.quanelin.myframe.ui.activity.mine.ProblemActivity;

import model.ProblemListResponse;

/**
 * Presenter of the help list: one page of common problems goes to ProblemActivity.showProblems.
 */
public final class OffloadSupportResult extends RequestPresenter {

    public void loadProblems(TargetPageRequest request) {
        if (api() != null) {
            send(api().getCommonProblems(request), 0);
        }
    }

    @Override
    protected void onAnswer(int kind, Object data) {
        ((ProblemActivity) mView).showProblems((ProblemListResponse) data);
    }
}
