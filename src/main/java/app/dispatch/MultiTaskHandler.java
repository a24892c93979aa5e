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

import androidx.media3.common.FlagSet;
import androidx.media3.common.TrackGroup;
import media.SizeInfo;
import media.FollowListResponse;

import model.DiscountItem;
import model.LotteryItem;
import model.VideoListBean;

import quickadapter.BaseQuickAdapter;
import adapter.ItemLongClickListener;
import quickadapter.ViewHolder;

import launch.PageLauncher;
import recharge.PayChannelAdapter;

import app.lottery.adapter.LotteryBetAdapter;
import app.lottery.adapter.OnItemChildClickListener;
import app.welverio.adapter.MarkedBallAdapter;

import selection.SelectorParameters;
import selection.TrackInfoFactory;
import selection.TrackPicker;

import source.LoadData;

import util.ListenerEvent;
import util.ListenerFlagsEvent;

/**
 * What target and argument hold depends on kind, and the interface method that is called decides
 * which kinds apply. A kind that a method does not list falls to its default branch, which casts
 * target and argument to that branch's types.
 */
public final class MultiTaskHandler implements ListenerEvent, ListenerFlagsEvent, TrackInfoFactory, ItemLongClickListener, OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public final int kind;
    public final Object argument;
    public final Object target;
    
    /**
     * The second parameter goes into target and the third into argument, which is not the order
     * the fields are declared in.
     */
    public MultiTaskHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public List resolve(int i, TrackGroup group, int[] support) {
        // Target is always SelectorParameters. Kind 12 treats argument as an int[]; every other
        // kind treats it as a String.
        switch (this.kind) {
            default:
                return TrackPicker.buildWithLanguage(i, group, (SelectorParameters) this.target, (String) this.argument, support);
            case 12:
                return TrackPicker.buildWithSupport((SelectorParameters) this.target, (int[]) this.argument, i, group, support);
        }
    }

    @Override
    public void invoke(Object listener) {
        // Only kinds 9 and 10 reach CountdownPopup. All other kinds, 4 and unknown ones included,
        // only check that the listener is a non-null BaseActivity.
        switch (this.kind) {
            case 0:
                ((BaseActivity) listener).getClass();
                return;
            case 1:
                ((BaseActivity) listener).getClass();
                return;
            case 2:
                ((BaseActivity) listener).getClass();
                return;
            case 3:
                ((BaseActivity) listener).getClass();
                return;
            case 5:
                ((BaseActivity) listener).getClass();
                return;
            case 6:
                ((BaseActivity) listener).getClass();
                return;
            case 7:
                ((BaseActivity) listener).getClass();
                return;
            case 8:
                ((BaseActivity) listener).getClass();
                return;
            case 9:
                PlaybackInfo info = (PlaybackInfo) this.target;
                LoadData loadData = (LoadData) this.argument;
                ((CountdownPopup) ((BaseActivity) listener)).onLoadData(info, loadData);
                return;
            case 10:
                SizeInfo sizeInfo = (SizeInfo) this.argument;
                ((CountdownPopup) ((BaseActivity) listener)).onSizeChanged(sizeInfo);
                // Reads width after the callback, so a null SizeInfo throws here even if
                // onSizeChanged accepted it.
                int i3 = sizeInfo.width;
                return;
            default:
                ((BaseActivity) listener).getClass();
                return;
        }
    }

    @Override
    public void accept(Object listener, FlagSet flags) {
        // Ignores kind. Target must be a FollowLoader and argument a FollowListResponse.
        FollowLoader.load((FollowLoader) this.target, (FollowListResponse) this.argument, (BaseActivity) listener, flags);
    }

    @Override
    public void onItemLongClick(int i, View view, BaseQuickAdapter quickAdapter) {
        // Ignores kind and the adapter. Target must be a TaskDiscountFragment and argument its
        // item list.
        TaskDiscountFragment.handleItemClick((TaskDiscountFragment) this.target, (List) this.argument, view, i);
    }

    @Override
    public void onItemChildClick(int i, View view) {
        // Ignores kind, position and view. Only the target adapter and the ViewHolder in argument
        // are used.
        LotteryBetAdapter.onItemClick((LotteryBetAdapter) this.target, (ViewHolder) this.argument);
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View v, int i) {
        Object arg = this.argument;
        Object owner = this.target;
        // Kinds not listed here, such as 17, 19 and 22, fall to the default branch and are handled
        // as GameSpecialTwoSidesFragment clicks.
        switch (this.kind) {
            case 14:
                PageLauncher.openPage((PageLauncher) owner, (Class) arg, i);
                return;
            case 15:
                LotteryGameChoiceActivity.onGameChoiceClicked((LotteryGameChoiceActivity) owner, (List) arg, v, i);
                return;
            case 16:
                LiveSerchActivity.openLiveRoom((LiveSerchActivity) owner, (VideoListBean) arg, i);
                return;
            case 18:
                RechargeActivity.onChannelClick((RechargeActivity) owner, (PayChannelAdapter) arg, quickAdapter, i);
                return;
            case 20: {
                // The click reaches the child listener before the ball is marked, and the adapter
                // redraws last so the redraw shows the marking.
                OnItemChildClickListener childListener = (OnItemChildClickListener) owner;
                MarkedBallAdapter ballAdapter = (MarkedBallAdapter) arg;
                childListener.onItemChildClick(i, v);
                ballAdapter.markSelected();
                ballAdapter.notifyDataSetChanged();
                return;
            }
            case 21: {
                Fragment fragment = (ChessDiscountFragment) owner;
                List list = (List) arg;
                int i2 = ChessDiscountFragment.pageType;
                fragment.getClass();
                // Position i must be a valid index into the list, or list.get throws
                // IndexOutOfBoundsException.
                String type = ((DiscountItem) list.get(i)).getType();
                Intent intent;
                // type "1" opens the link in an external viewer, everything else in the in-app web view
                if (Objects.equals(type, "1")) {
                    intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(((DiscountItem) list.get(i)).getUrl()));
                } else {
                    // The web view receives the item's content, not its url, under "htmlUrl",
                    // together with the raw type.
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
                HotFragment.openRoomDetail((HotFragment) owner, (VideoListBean) arg, i);
                return;
            case 26: {
                Fragment fragment = (RunLotteryFragment) owner;
                List list = (List) arg;
                int i3 = RunLotteryFragment.lotteryType;
                fragment.getClass();
                // The item at i must be a LotteryItem; its id and type become the detail screen's
                // extras.
                LotteryItem item = (LotteryItem) list.get(i);
                Intent intent = new Intent(fragment.getActivity(), LotteryDetailListActivity.class);
                intent.putExtra("id", item.getId());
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
            default:
                GameSpecialTwoSidesFragment.onItemClick((GameSpecialTwoSidesFragment) owner, (List) arg, v, i);
                return;
        }
    }
}
