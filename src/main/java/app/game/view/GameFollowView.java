/*
 * Adds no methods of its own to MvpView.
 */
package app.game.view;

import app.ui.MvpView;

public interface GameFollowView extends MvpView {
}
