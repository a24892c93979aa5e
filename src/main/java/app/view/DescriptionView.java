/*
 * Receives both parts of a lottery kind's description from DescriptionPresenter.
 */
package app.view;

import model.CountdownPopup;
import model.PlayerHost;

public interface DescriptionView {
    void setData(CountdownPopup dataBean, PlayerHost gamePlayRulesBean);
}
