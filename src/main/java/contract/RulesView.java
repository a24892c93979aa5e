/*
 * One callback receiving a DataListBean; unlike its neighbours it does not extend MvpView.
 */
package contract;

import app.bean.response.DataListBean;

public interface RulesView {
    void showRules(DataListBean rules);
}
