/*
 * One listener class serves clicks from many screens. The constructor stores a target and an
 * index, and onClick casts the target to the type that index expects and calls one action on it,
 * so a mismatched pair throws ClassCastException when clicked.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;
import com.quanelin.myframe.ui.activity.mine.CustomerServiceActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;

import money.WalletDetails;

import app.guard.GuardFragment;

// Shared click listener; the index selects which screen action runs on the target.
public final class ClickAction implements View.OnClickListener {
    /**
     * Values 0 to 11 select an explicit case; any other value falls through to the WalletDetails
     * default.
     */
    public final int index;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // Marks a switch as in progress so showSwitchLineDialog ignores further requests.
                // It then replaces the switch-line dialog with a cancelable loading dialog and
                // starts the switch; SwitchLineCallback dismisses the loading dialog on either
                // outcome.
                BaseMvpActivity activity = (BaseMvpActivity) target;
                activity.switchingLine = true;
                activity.switchLineDialog.dismiss();
                activity.switchLineDialog.dismiss();
                activity.showCancelableLoadingDialog();
                activity.showCancelableLoadingDialog();
                MainAPP.switchLine(new SwitchLineCallback(activity));
                return;
            }
            case 1:
                // Index 1 does nothing.
                return;
            case 2:
                ((LoginActivity) target).finish();
                return;
            case 3:
                BuyCoinActivity.onPayTypeSelected((BuyCoinActivity) target);
                return;
            case 4:
                CustomerServiceActivity.onUserInfo((CustomerServiceActivity) target, view);
                return;
            case 5:
                ((AgentWebActivity) target).finish();
                return;
            case 6:
                ((CustomerWebViewActivity) target).finish();
                return;
            case 7:
                HotFragment.showNoticesIfAny((HotFragment) target);
                return;
            case 8:
                MineFragment.submitSafeBoxPassword((MineFragment) target);
                return;
            case 9:
                MarketToBuyFragment._clickToast((MarketToBuyFragment) target);
                return;
            case 10:
                FragmentOpenGuard.confirmPurchase((FragmentOpenGuard) target);
                return;
            case 11: {
                GuardFragment fragment = (GuardFragment) target;
                // Opens the recharge screen from the fragment's activity, then closes the
                // fragment.
                fragment.startActivity(new Intent(fragment.getActivity(), RechargeActivity.class));
                fragment.close();
                return;
            }
            default:
                // Every index outside 0 to 11 lands here and needs a WalletDetails target.
                WalletDetails.refreshWithAnimation((WalletDetails) target);
                return;
        }
    }

    public ClickAction(Object target, int index) {
        this.index = index;
        this.target = target;
    }
}
