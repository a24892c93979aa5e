/*
 * Connects a radio group to the description fragment: each checked change calls the fragment's
 * static onRadioChecked with the fragment, the two data objects fixed at construction, and the new
 * checked id.
 */
package app.common;

import android.widget.RadioGroup;

import com.quanelin.myframe.ui.fragment.welverio.GamePlayDescriptionFragment;

import model.CountdownPopup;
import model.PlayerHost;

/**
 * Switches the description page with the data captured when it was set.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Held by a strong reference, so while the radio group holds this listener the fragment stays
     * reachable.
     */
    final GamePlayDescriptionFragment fragment;
    final CountdownPopup dataBean;
    final PlayerHost gamePlayRulesBean;

    public RadioCheckListener(GamePlayDescriptionFragment fragment, CountdownPopup dataBean, PlayerHost gamePlayRulesBean) {
        this.fragment = fragment;
        this.dataBean = dataBean;
        this.gamePlayRulesBean = gamePlayRulesBean;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        GamePlayDescriptionFragment.onRadioChecked(fragment, dataBean, gamePlayRulesBean, checkedId);
    }
}
