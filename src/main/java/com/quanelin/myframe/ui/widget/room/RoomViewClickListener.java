/*
 * A single click-listener class serves several room widgets, with the action code choosing both
 * the behaviour and how host is cast. Code 0 posts the bulletin's target user id on the EventBus.
 * Code 2 jumps the chat list to its end and clears the unread state. Code 4 builds a list of rank
 * periods and shows it in a dropdown popup under the rank button. Any other code opens the lottery
 * screen unless the click comes too fast, and codes 1 and 3 do nothing.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.IdHolder;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.message.SpeedyLinearLayoutManager;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import adapter.RankAdapter;
import ranking.RankItem;
import org.greenrobot.eventbus.EventBus;

import xyyqyw.pnwynr.qwkesg.R;

final class RoomViewClickListener implements View.OnClickListener {
    /**
     * Cast in each branch to the widget that the action expects; a mismatched type throws
     * ClassCastException.
     */
    final ViewGroup host;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                RoomGiftBulletinViewC giftBulletinView = (RoomGiftBulletinViewC) host;
                IdHolder holder = new IdHolder();
                holder.id = giftBulletinView.toUserId;
                // Subscribers to IdHolder receive the user id; this listener keeps no state of its
                // own.
                EventBus.getDefault().post(holder);
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                RoomChatView chatView = (RoomChatView) host;
                // A static field, so this scroll speed also stays in effect for every later scroll
                // that reads it.
                SpeedyLinearLayoutManager.MILLISECONDS_PER_INCH = 100.0f;
                chatView.scrollToEnd();
                // Once the list is at the end, following new messages resumes and the new-message
                // hint is hidden.
                chatView.autoScroll = true;
                chatView.newMessageText.setVisibility(View.GONE);
                // The unread count restarts at zero once the end is shown.
                chatView.unreadCount = 0;
                break;
            }
            case 3: {
                return;
            }
            case 4: {
                RoomRankingView rankingView = (RoomRankingView) host;
                TextView rankButton = rankingView.rankButton;
                // Cleared first so that repeated clicks rebuild the list instead of appending to
                // it.
                rankingView.items.clear();

                // Index 0 gets five periods, with type codes 0, 3, 1, 4, 2 in display order.
                if (rankingView.currentIndex == 0) {
                    for (int i2 = 0; i2 < 5; i2++) {
                        RankItem rankItem = new RankItem();
                        if (i2 == 0) {
                            rankItem.setName("今日榜");
                            rankItem.setType(0);
                        } else if (i2 == 1) {
                            rankItem.setName("昨日榜");
                            rankItem.setType(3);
                        } else if (i2 == 2) {
                            rankItem.setName("本周榜");
                            rankItem.setType(1);
                        } else if (i2 == 3) {
                            rankItem.setName("上周榜");
                            rankItem.setType(4);
                        } else if (i2 == 4) {
                            rankItem.setName("本月榜");
                            rankItem.setType(2);
                        }
                        rankingView.items.add(rankItem);
                    }
                } else {
                    // Index 1 gives three entries (types 0, 1, 2) and any other index gives two
                    // (types 0, 1); the else branch is reached at i2 = 2 only when target is 3.
                    int target = rankingView.currentIndex == 1 ? 3 : 2;
                    for (int i2 = 0; i2 < target; i2++) {
                        RankItem rankItem = new RankItem();
                        if (i2 == 0) {
                            rankItem.setName("今日榜");
                            rankItem.setType(0);
                        } else if (i2 == 1) {
                            rankItem.setName("本周榜");
                            rankItem.setType(1);
                        } else {
                            rankItem.setName("本月榜");
                            rankItem.setType(2);
                        }
                        rankingView.items.add(rankItem);
                    }
                }

                View inflate = LayoutInflater.from(rankingView.getActivity())
                        .inflate(R.layout.item_room_top_popup, null, false);
                RecyclerView recycler = inflate.findViewById(R.id.xRecyclerView);
                rankingView.getActivity();
                XLinearLayoutManager layoutManager =
                        new XLinearLayoutManager();
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recycler.setLayoutManager(layoutManager);

                RankAdapter adapter = new RankAdapter(
                        R.layout.item_room_top_type,
                        12,
                        rankingView.getActivity(),
                        rankingView.items);
                recycler.setAdapter(adapter);
                // Item clicks go to a RoomAnimCallback with code 4 on the ranking view.
                adapter.setOnItemClickListener(new RoomAnimCallback(rankingView, 4));

                float density = rankingView.getActivity().getResources().getDisplayMetrics().density;
                // Converts 45 dp to pixels with rounding: at density 3, 45 * 3 + 0.5 = 135.5,
                // which truncates to 135.
                int dp45 = (int) (45 * density + 0.5f);
                int popupHeight;
                PopupWindow popup;
                // Height is one 45 dp row per entry, so five entries at density 3 give 5 * 135 =
                // 675 px; the width is a fixed 350 px.
                if (rankingView.items.size() == 6) {
                    popupHeight = rankingView.items.size() * dp45;
                    popup = new PopupWindow(inflate, 350, popupHeight, true);
                    rankingView.popup = popup;
                } else {
                    popupHeight = rankingView.items.size() * dp45;
                    popup = new PopupWindow(inflate, 350, popupHeight, true);
                    rankingView.popup = popup;
                }

                rankingView.popup.setAnimationStyle(R.anim.anim_pop);
                // A non-null background together with outside touchability lets a tap outside
                // close the popup.
                rankingView.popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                rankingView.popup.setOutsideTouchable(true);
                rankingView.popup.setTouchable(true);
                rankingView.popup.setFocusable(true);
                // The interceptor returns false, so the popup handles touches itself.
                rankingView.popup.setTouchInterceptor(new PassThroughTouchListener());
                // Anchored under the rank button, moved 20 px left and 30 px up.
                rankingView.popup.showAsDropDown(rankButton, -20, -30);
                return;
            }
            default: {
                RoomWheelBulletinViewC wheelBulletinView = (RoomWheelBulletinViewC) host;
                // The lottery screen opens only when the helper does not report a fast click for
                // the 500 ms window, so a quick second tap starts nothing.
                if (!wheelBulletinView.helper.isFastClick(500L)) {
                    Intent intent = new Intent(wheelBulletinView.context, DreamLotteryActivity.class);
                    wheelBulletinView.context.startActivity(intent);
                }
                return;
            }
        }
    }

    public RoomViewClickListener(ViewGroup viewGroup, int action) {
        this.action = action;
        this.host = viewGroup;
    }
}
