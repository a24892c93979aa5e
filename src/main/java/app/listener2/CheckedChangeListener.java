/*
 * One RadioGroup listener class that routes checked changes to one of five screens, chosen by an
 * integer kind set at construction. Each case casts target to that screen's type and calls its
 * static handler; kinds 1 and 2 also pass the group.
 */
package app.listener2;

import android.widget.RadioGroup;

import com.quanelin.myframe.ui.activity.recharge.RechargeDetailActivity;
import com.quanelin.myframe.ui.fragment.action.ChildActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskActionFragment;
import com.quanelin.myframe.ui.fragment.welverio.EveryColorFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalMoneyFragment;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Values 0 to 3 pick specific screens, and any other value falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // target must match the screen type for kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                RechargeDetailActivity.onRadioChecked(
                    (RechargeDetailActivity) target, checkedId
                );
                return;
            case 1:
                ChildActionFragment.onRadioChecked(
                    (ChildActionFragment) target, group, checkedId
                );
                return;
            case 2:
                TaskActionFragment.onRadioChecked(
                    (TaskActionFragment) target, group, checkedId
                );
                return;
            case 3:
                EveryColorFragment.onRadioChecked(
                    (EveryColorFragment) target, checkedId
                );
                return;
            default:
                WithdrawalMoneyFragment.onRadioChecked(
                    (WithdrawalMoneyFragment) target, checkedId
                );
                return;
        }
    }
}
