/*
 * View callbacks for an HTTP error message, load completion, a single problem detail, or a list.
 */
package app.mvp.view;

import model.ProblemList;
import model.ProblemDetail;

import app.ui.MvpView;

public interface ProblemListView extends MvpView {
    void httpError(String str);

    void onLoaded();

    void showDetail(ProblemDetail problemDetail);

    void showList(ProblemList problemList);
}
