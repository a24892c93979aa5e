/*
 * Binds one of six row kinds chosen by viewType at construction: the constructor picks the layout,
 * and convert casts each item to the type that viewType expects. 0 shows a BetAccountItem chip
 * icon, 1 and 2 show a GameModel through convertInfo, 3 shows a rule string and 4 a bet record.
 * Every other value shows a GameRecord draw with a nested horizontal ball list. The data list must
 * hold only the expected type, or the cast in convert fails.
 */
package app.lottery.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import quickadapter.ViewHolder;
import quickadapter.BaseQuickAdapter;

import model.GameModel;
import model.BetRecordBean;
import model.GameRecord;

import bet.BetAccountItem;

import app.common.ui.AppHelper;
import app.welverio.adapter.BallBetAdapter;
import app.util.TextHelper;

import xyyqyw.pnwynr.qwkesg.R;

public final class LotteryTypeAdapter extends BaseQuickAdapter {
    public final int viewType;

    /**
     * {@link #viewType}
     * 3.游戏规则
     * 4.投注记录
     * 5.开奖记录
     */
    public LotteryTypeAdapter(List<?> data, int viewType) {
        // 0 binds BetAccountItem, 1 and 2 GameModel, 3 String, 4 BetRecordBean, and every other
        // value BankBindRequest. 0 and unlisted values inflate item_dice_lottery.
        super(viewType == 1 ? R.layout.item_common_mark_six_no_ball
                : viewType == 2 ? R.layout.item_common_mark_six_one_ball
                : viewType == 3 ? R.layout.item_game_rules
                : viewType == 4 ? R.layout.item_welverio_bet_record
                : viewType == 5 ? R.layout.item_mark_six_dialog_issue_record
                : R.layout.item_dice_lottery, data);
        this.viewType = viewType;
    }

    @Override
    protected final void convert(ViewHolder holder, Object item) {
        switch (viewType) {
            case 0: {
                BetAccountItem betAccountItem = (BetAccountItem) item;
                // The icon id comes from the banner library's resource class, so the dice row must
                // carry a view with that id.
                ImageView icon = holder.getView(com.youth.banner.R.id.icon);
                LinearLayout.LayoutParams para;
                // The cast requires the icon's parent to be a LinearLayout.
                para = (LinearLayout.LayoutParams) icon.getLayoutParams();
                // Width and height are both set to 45dp, converted to pixels by dpToPx, on every
                // bind.
                para.height = AppHelper.dpToPx(mContext, 45.0F);
                para.width = AppHelper.dpToPx(mContext, 45.0F);
                icon.setLayoutParams(para);
                // The flag selects the first drawable of the chip pair; otherwise the second is
                // used.
                if (betAccountItem.isFlag()) {
                    icon.setImageResource(betAccountItem.getChip().first);
                } else {
                    icon.setImageResource(betAccountItem.getChip().second);
                }
                break;
            }
            case 1: {
                convertInfo(holder, (GameModel) item);
                break;
            }
            case 2: {
                convertInfo(holder, (GameModel) item);
                break;
            }
            case 3: {
                String gameRule = (String) item;
                TextView tv = holder.getView(R.id.tvGameRules);
                tv.setText(TextHelper.format(gameRule));
                break;
            }
            case 4: {
                BetRecordBean issueRecordBean = (BetRecordBean) item;
                TextView game = holder.getView(R.id.tvDrawingPeriod);
                TextView betAmount = holder.getView(R.id.betAmount);
                TextView type = holder.getView(R.id.type);
                // All three labels are forced to white on every bind.
                game.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                betAmount.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                type.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                game.setText(issueRecordBean.getIssue());
                // Formatting with %s turns any cost into text, e.g. 12.5 becomes "12.5" and null
                // becomes "null".
                betAmount.setText(String.format("%s", issueRecordBean.getCost()));
                type.setText(issueRecordBean.getWinOrLoseResult());
                break;
            }
            // Every value other than 0 to 4, including 5, lands here and reads items as
            // GameRecord.
            default: {
                GameRecord markSixLotteryBean = (GameRecord) item;
                TextView issue = holder.getView(R.id.tvIssueNumber);
                RecyclerView recyclerView = holder.getView(R.id.rvBets);
                issue.setText(markSixLotteryBean.getIssue());
                // The code string must be non-null; it is split on commas, so "03,17,42" gives
                // three balls.
                String openCodes = markSixLotteryBean.getCode();
                List<String> openCodesList = Arrays.asList(openCodes.split(","));
                String openCodesJustDesc = markSixLotteryBean.getCodeJustDesc();
                List<String> openCodesJustDescList;
                // An absent or empty description leaves the list null, rather than a list holding
                // one empty entry.
                if (openCodesJustDesc != null && !openCodesJustDesc.isEmpty()) {
                    openCodesJustDescList = Arrays.asList(openCodesJustDesc.split(","));
                } else {
                    openCodesJustDescList = null;
                }
                // A fresh ball adapter is built on every bind, replacing whatever the recycled
                // row's nested list held.
                BallBetAdapter numberAdapter = new BallBetAdapter(openCodesList, openCodesJustDescList);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(numberAdapter);
                break;
            }
        }
    }

    /**
     * Shared by viewTypes 1 and 2: both clear selection and show info and odds, and only viewType
     * 2 also passes the info label and its text to setBallBackground.
     */
    protected final void convertInfo(ViewHolder holder, GameModel item) {
        switch (viewType) {
            case 1: {
                RelativeLayout parentCode = holder.getView(R.id.parentCode);
                TextView info = holder.getView(R.id.tvInfo);
                TextView odds = holder.getView(R.id.tvOdds);
                parentCode.setSelected(false);
                info.setText(item.getInfo());
                odds.setText(item.getOdds());
                break;
            }
            default: {
                RelativeLayout parentCode = holder.getView(R.id.parentCode);
                TextView info = holder.getView(R.id.tvInfo);
                TextView odds = holder.getView(R.id.tvOdds);
                parentCode.setSelected(false);
                info.setText(item.getInfo());
                odds.setText(item.getOdds());
                AppHelper.setBallBackground(info, item.getInfo());
                break;
            }
        }
    }
}
