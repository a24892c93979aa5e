package app.presenter;

import com.quanelin.myframe.base.BasePresenter;

import app.view.DescriptionView;
import model.CountdownPopup;
import model.PlayerHost;

/**
 * Description of one lottery kind. No request serves it, so the pages get empty descriptions.
 */
public final class DescriptionPresenter extends BasePresenter {
    private int type;

    public void setType(int type) {
        this.type = type;
        if (mView != null) {
            ((DescriptionView) mView).setData(new CountdownPopup(), new PlayerHost());
        }
    }
}
