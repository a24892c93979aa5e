/*
 * Routes list clicks to screen-specific handlers, with one object per registration holding a kind
 * code, an owner and an argument. Item clicks switch on kind to pick the handler, then cast target
 * and argument to the types that kind expects, so a mismatched pairing fails with
 * ClassCastException at click time. Long clicks and child clicks ignore kind and always go to the
 * task discount and bet adapter handlers. Two kinds build and start an Intent here instead of
 * delegating.
 */
package app.dispatch;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.activity.welverio.game_choice.LotteryGameChoiceActivity;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.fragment.action.ChessDiscountFragment;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;
import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;
import com.quanelin.myframe.ui.fragment.home.RunLotteryFragment;
import com.quanelin.myframe.ui.fragment.welverio.game_choices.GameColorWaveFragment;
import com.quanelin.myframe.ui.fragment.welverio.game_choices.GameHeadTailNumbersFragment;
import com.quanelin.myframe.ui.fragment.welverio.game_choices.GameSpecialTwoSidesFragment;

import java.util.List;
import java.util.Objects;

import model.DiscountItem;
import model.LotteryRecord;
import model.RoomListResponse;

import quickadapter.BaseQuickAdapter;
import adapter.ItemLongClickListener;
import quickadapter.ViewHolder;

import recharge.PayChannelAdapter;

import app.lottery.adapter.LotteryBetAdapter;
import app.lottery.adapter.OnItemChildClickListener;
import app.welverio.adapter.MarkedBallAdapter;

public final class MultiTaskHandler implements ItemLongClickListener, OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public final int kind;
    public final Object argument;
    public final Object target;
    
    /**
     * target is the screen or adapter that owns the click and argument is its data, usually the
     * item list; both must match the casts of the kind used, and nothing checks them here.
     */
    public MultiTaskHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onItemLongClick(int i, View view, BaseQuickAdapter quickAdapter) {
        // Any kind reaches this handler; target must be a TaskDiscountFragment and argument its
        // item list.
        TaskDiscountFragment.handleItemClick((TaskDiscountFragment) this.target, (List) this.argument, view, i);
    }

    @Override
    public void onItemChildClick(int i, View view) {
        // Only the holder in argument is forwarded; the clicked position and view are not used.
        LotteryBetAdapter.forwardItemClick((LotteryBetAdapter) this.target, (ViewHolder) this.argument);
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View v, int i) {
        Object arg = this.argument;
        Object owner = this.target;
        switch (this.kind) {
            case 15:
                LotteryGameChoiceActivity.onGameChoiceClicked((LotteryGameChoiceActivity) owner, (List) arg, v, i);
                return;
            case 16:
                LiveSerchActivity.openRoom((LiveSerchActivity) owner, (RoomListResponse) arg, i);
                return;
            case 18:
                RechargeActivity.onChannelClick((RechargeActivity) owner, (PayChannelAdapter) arg, quickAdapter, i);
                return;
            case 20: {
                OnItemChildClickListener childListener = (OnItemChildClickListener) owner;
                MarkedBallAdapter ballAdapter = (MarkedBallAdapter) arg;
                // The owner's child-click handler runs before the mark, and the whole adapter is
                // redrawn afterwards, not just row i.
                childListener.onItemChildClick(i, v);
                ballAdapter.markSelected();
                ballAdapter.notifyDataSetChanged();
                return;
            }
            case 21: {
                Fragment fragment = (ChessDiscountFragment) owner;
                List list = (List) arg;
                // getClass on the owner throws NullPointerException if target is null, before the
                // list is read.
                fragment.getClass();
                // A position outside the list throws IndexOutOfBoundsException; Objects.equals
                // below tolerates a null type, which takes the web view branch.
                String type = ((DiscountItem) list.get(i)).getType();
                Intent intent;
                // type "1" opens the link in an external viewer, everything else in the in-app web view
                if (Objects.equals(type, "1")) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(((DiscountItem) list.get(i)).getUrl()));
                } else {
                    // The in-app branch passes the item's content, not its url, as htmlUrl along
                    // with the type.
                    intent = new Intent(fragment.getActivity(), WebViewActivity.class);
                    String content = ((DiscountItem) list.get(i)).getContent();
                    Log.d("mars-chess", "url:" + content + " type: " + type);
                    intent.putExtra("type", type);
                    intent.putExtra("htmlUrl", content);
                }
                fragment.startActivity(intent);
                return;
            }
            case 23:
                GameFollowFragment.handleItemClick((GameFollowFragment) owner, (List) arg, i);
                return;
            case 24:
                HotFragment.onLotteryItemClick((HotFragment) owner, (List) arg, i);
                return;
            case 25:
                HotFragment.openRoomDetail((HotFragment) owner, (RoomListResponse) arg, i);
                return;
            case 26: {
                Fragment fragment = (RunLotteryFragment) owner;
                List list = (List) arg;
                fragment.getClass();
                // The item at i must be a LotteryRecord; its id and type become the detail screen's
                // extras.
                LotteryRecord item = (LotteryRecord) list.get(i);
                Intent intent = new Intent(fragment.getActivity(), LotteryDetailListActivity.class);
                // The id string must be a decimal integer: "42" becomes extra 42, while a blank or
                // non-numeric id throws NumberFormatException before anything starts.
                intent.putExtra("id", Integer.parseInt(item.getId()));
                intent.putExtra("type", item.getType());
                fragment.startActivity(intent);
                return;
            }
            case 27:
                GameColorWaveFragment.toggleSelection((GameColorWaveFragment) owner, (List) arg, v, i);
                return;
            case 28:
                GameHeadTailNumbersFragment.onItemClick((GameHeadTailNumbersFragment) owner, (List) arg, v, i);
                return;
            // Every kind not listed, such as 17, 19 or 22, lands here and needs a
            // GameSpecialTwoSidesFragment owner.
            default:
                GameSpecialTwoSidesFragment.onItemClick((GameSpecialTwoSidesFragment) owner, (List) arg, v, i);
                return;
        }
    }
}
