/*
 * View contract that declares nothing beyond what MvpView already requires.
 */
package app.mvp.view;

import app.ui.MvpView;

public interface ProblemContract extends MvpView {
}
