/*
 * A wallet view that shows the user's nickname and formatted balance. The constructor first fills
 * both texts from UserManager's cached user, attaches itself to a MinePresenter, and asks it to
 * load data. onPhotoLoaded takes an ApiResponse2 and, on code 0, replaces both texts and stores
 * the formatted balance and account id in LocalStore; otherwise it toasts the message. A tap on
 * the refresh image goes through ClickAction with code 12, and refreshWithAnimation reloads while
 * the image spins. The other callbacks are empty.
 */
package money;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedList;

import app.callback.handle.PhotoLoadCallback;
import app.common.ui.AppHelper;
import app.dispatch.SwitchRunnable;
import app.room.ui.MsgQueueView;
import app.ui.ClickAction;
import model.AccountInfo;
import model.ApiResponse2;
import model.BalanceInfo;
import model.DetailInfo;
import model.DiscountResult;
import model.NoticeInfo;

import toast.LocalStore;
import toast.ToastUtil;

import presenter.MinePresenter;

import user.UserManager;

import app.client.main.R;

public class WalletDetails extends MsgQueueView implements PhotoLoadCallback {

    private MinePresenter presenter = new MinePresenter();

    private ImageView refreshImage;
    private TextView moneyText;
    private TextView usernameText;

    /**
     * Disabling the image first stops further taps from starting another reload during the 500 ms,
     * 360-degree spin. The end action is a SwitchRunnable built with code 8 and this view.
     */
    public static void refreshWithAnimation(WalletDetails view) {
        view.refreshImage.setEnabled(false);
        view.presenter.loadData();
        view.refreshImage.animate().rotationBy(360).setDuration(500).withEndAction(new SwitchRunnable(8, view)).start();
    }

    /**
     * Makes the refresh image clickable again after refreshWithAnimation disabled it.
     */
    public static void enableRefresh(WalletDetails view) { view.refreshImage.setEnabled(true);
    }
    @Override
    protected final int getLayoutId() {
        return R.layout.wallet_layout;
    }

    public WalletDetails(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The presenter is attached before loadData runs later in this constructor.
        presenter.attachView(this);

        this.refreshImage = (ImageView) findViewById(R.id.refreshImg);
        refreshImage.setOnClickListener(new ClickAction(this, 12));

        moneyText = findViewById(R.id.money);
        usernameText = findViewById(R.id.username);

        // getUser() must return a user here, because its fields are read without a null check.
        // These cached values stay on screen until onPhotoLoaded replaces them.
        usernameText.setText(UserManager.getInstance().getUser().getNick_name());
        moneyText.setText(AppHelper.formatPrice(UserManager.getInstance().getUser().getTotal_account()));

        presenter.loadData();
    }

    /**
     * This and the following overrides up to onPhotoLoaded have empty bodies, so those events
     * leave the view unchanged.
     */
    @Override
    public final void onStart() {

    }

    @Override
    public final void onProgress() {

    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onEmpty() {

    }

    @Override
    public final void onImageLoaded(BalanceInfo info) {

    }

    @Override
    public final void onVideoLoaded(AccountInfo info) {

    }

    @Override
    protected final void dispatch(LinkedList ticketScroll) {

    }

    @Override
    public final void onDataReceived(DetailInfo detailInfo) {
    }

    @Override
    public final void onFailure(NoticeInfo noticeInfo) {

    }

    @Override
    public final void httpError(String error) {

    }

    @Override
    public final void onMediaLoaded(DiscountResult result) {

    }

    @Override
    public final void onPhotoLoaded(ApiResponse2 response) {
        // Only code 0 updates the texts and LocalStore. Any other code leaves the shown values and
        // stored entries as they were.
        if (response.getCode() == 0) {
            usernameText.setText(response.getData().getNick_name());
            String userMoney = AppHelper.formatPrice(response.getData().getTotal_account());
            moneyText.setText(userMoney);
            // The formatted string is stored under userMoney, not the raw total.
            LocalStore.getInstance().put("userMoney", userMoney);
            LocalStore.getInstance().put("account", response.getData().getId());
        } else {
            // A failure that has no message shows nothing.
            if (response.getMsg() != null) {
                ToastUtil.show(response.getMsg());
            }
        }
    }
}
