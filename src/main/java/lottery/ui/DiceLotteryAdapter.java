/*
 * Shows each string in a list as one card image in a fixed-size icon, with
 * GameAnimationUtils.getCardResId turning the string into a drawable resource. LotteryGameAdapter
 * creates one of these for each hand parsed from a record code.
 */
package lottery.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import adapter.BaseAdapter2;

import app.common.ui.AppHelper;

import app.ui.betting.GameAnimationUtils;

import holder.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

public final class DiceLotteryAdapter extends BaseAdapter2 {
    private Context context2;

    @Override
    protected final void convert(ViewHolder holder, Object item, int position) {
        String card = (String)item;
        ImageView icon = (ImageView) holder.getView(com.youth.banner.R.id.icon);

        // The cast needs the icon's parent to be a LinearLayout.
        LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) icon.getLayoutParams();

        Context context = this.context2;
        // Height 30 and width 25 go through dpToPx, which makes the card taller than it is wide.
        linearParams2.height = AppHelper.dpToPx(this.context2, 30.0F);
        linearParams2.width = AppHelper.dpToPx(this.context2, 25.0F);
        icon.setLayoutParams(linearParams2);
        icon.setImageResource(GameAnimationUtils.getCardResId(card));
    }

    /**
     * The layout is always item_dice_lottery; context is stored separately for size conversion.
     */
    public DiceLotteryAdapter(Context context, List dataSource) {
        super(R.layout.item_dice_lottery, context, dataSource);
        this.context2 = context;
    }
}
