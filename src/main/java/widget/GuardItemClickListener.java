/*
 * Click listener that each Mine tab strip entry gets with its index: indexes 0, 1 and 3 start the
 * recharge, withdrawal and extension screens from the tab view's context, while 2 starts no screen
 * and asks the tab view's presenter to load data.
 */
package widget;

import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;

/**
 * Taps on the Mine tab strip: 0 recharge, 1 withdrawal, 2 VIP (the member detail is loaded
 * first and its answer opens the VIP center), 3 extension.
 */
final class GuardItemClickListener implements View.OnClickListener {
    final CPTabView view;
    final int index;

    GuardItemClickListener(CPTabView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                view.context.startActivity(new Intent(view.context, RechargeActivity.class));
                break;
            case 1:
                view.context.startActivity(new Intent(view.context, WithdrawalActivity.class));
                break;
            case 2:
                view.presenter.loadData();
                break;
            // Any index other than 0, 1 or 2, not only 3, opens the extension screen.
            default:
                view.context.startActivity(new Intent(view.context, ExtensionMoneyActivity.class));
                break;
        }
    }
}
