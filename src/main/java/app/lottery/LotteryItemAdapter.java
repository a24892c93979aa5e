/*
 * Binds ChartItem betting options in one of two layouts and tracks a multi-selection in
 * selectedItems. Each bound row gets a SelectToggleListener that adds or removes its item, redraws
 * the whole list and notifies the SelectionCallback. Because convert reads selectedItems, the
 * selection survives scrolling and rebinding. The item_lhc_code layout shows a numbered ball with
 * its odds; the other layout shows a label, the odds and up to five coloured sub-number balls.
 */
package app.lottery;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.model.ChartData;
import app.model.ChartItem;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

public final class LotteryItemAdapter extends BaseQuickAdapter<ChartItem, ViewHolder> {

    /**
     * Membership is tested with contains and remove, so ChartItem.equals decides whether two items
     * count as the same selection.
     */
    ArrayList<ChartItem> selectedItems = new ArrayList<ChartItem>();
    ChartData dataSource;
    SelectionCallback selectListener;
    boolean isCodeLayout = false;

    public LotteryItemAdapter(int layoutResId,
                              List<ChartItem> data,
                              ChartData chartData,
                              SelectionCallback selectionCallback) {
        super(layoutResId, data);
        this.selectListener = selectionCallback;
        this.isCodeLayout = false;
        this.dataSource = chartData;

        // Decided once from the layout id, and it switches convert between the ball layout and the
        // labelled layout.
        this.isCodeLayout = layoutResId == R.layout.item_lhc_code;
    }

    @Override
    protected final void convert(ViewHolder helper, ChartItem item) {

        // A new listener is attached on every bind and captures this item, replacing any listener
        // a recycled row held before.
        helper.getView(R.id.item_layout).setOnClickListener(new SelectToggleListener(this, item));

        if (this.isCodeLayout) {
            TextView codeNumber = helper.getView(R.id.codeNumber);
            TextView codeOdds = helper.getView(R.id.codeOdds);
            // INVISIBLE hides zero odds but keeps their space, so the balls stay aligned.
            codeOdds.setVisibility(item.getOdds() == 0 ? View.INVISIBLE : View.VISIBLE);

            // A fractional part selects decimal output: odds 2.5 show as "2.5", while 48.0 is cast
            // and shows as "48".
            if (item.getOdds() % 1 > 0) {
                codeOdds.setText("" + item.getOdds());
            }else {
                codeOdds.setText("" + (int)item.getOdds());
            }

            codeNumber.setBackground(codeNumber.getContext().getDrawable(this.selectedItems.contains(item) ? R.drawable.ball_orange : R.drawable.ball_white));
            // A selected ball shows white text on orange because colorForName("") falls to white.
            // An unselected ball uses the item's colour name on a white ball.
            codeNumber.setTextColor(this.selectedItems.contains(item) ? colorForName("") : colorForName(item.getColor()));
            codeNumber.setText(item.getLabel());
        } else {
            View body = helper.getView(R.id.item_layout);
            TextView label = helper.getView(R.id.codeValue);
            TextView odds = helper.getView(R.id.multiplier);
            odds.setText("赔率：" + item.getOdds());
            label.setText(item.getLabel());
            body.setBackground(label.getContext().getDrawable(this.selectedItems.contains(item) ? R.drawable.bg_lottery_item_selected : R.drawable.bg_lottery_item));
            odds.setTextColor(this.selectedItems.contains(item) ? Color.parseColor("#FFFFFF") : Color.parseColor("#7F76ED"));
            label.setTextColor(this.selectedItems.contains(item) ? Color.parseColor("#FFFFFF") : Color.parseColor("#777777"));

            // The test looks only at the chart data's first item. When it passes, every bound item
            // is expected to carry at least four numbers, because indexes 0 to 3 are read without
            // a size check.
            boolean hasNumbers = this.dataSource.getItems() != null && this.dataSource.getItems().size() > 0 && this.dataSource.getItems().get(0).getNumbers() != null && this.dataSource.getItems().get(0).getNumbers().size() > 0;
            if (hasNumbers) {
                TextView value1 = helper.getView(R.id.value1);
                TextView value2 = helper.getView(R.id.value2);
                TextView value3 = helper.getView(R.id.value3);
                TextView value4 = helper.getView(R.id.value4);
                TextView value5 = helper.getView(R.id.value5);

                bindValue(value1, item.getNumbers().get(0), this.selectedItems.contains(item));
                bindValue(value2, item.getNumbers().get(1), this.selectedItems.contains(item));
                bindValue(value3, item.getNumbers().get(2), this.selectedItems.contains(item));
                bindValue(value4, item.getNumbers().get(3), this.selectedItems.contains(item));
                // The fifth ball appears only when a fifth number exists. bindValue sets VISIBLE
                // again, so a recycled row hidden here is restored later.
                if (item.getNumbers().size() > 4) {
                    bindValue(value5, item.getNumbers().get(4), this.selectedItems.contains(item));
                } else {
                    value5.setVisibility(View.GONE);
                }
            }
        }

    }

    private static void bindValue(TextView textView, ChartItem item, boolean selected) {

        // Resets visibility in case an earlier bind of this recycled view set it to GONE.
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(colorForName(selected ? "" : item.getColor()));
        textView.setText(item.getLabel());
    }

    /**
     * Maps "red", "blue" and "green" to fixed colours. Any other name, including "", gives white.
     */
    private static int colorForName(String color) {

        switch (color) {
            case "red": {
                return Color.parseColor("#FF3B3B");
            }
            case "blue": {
                return Color.parseColor("#008CFF");
            }
            case "green": {
                return Color.parseColor("#14E13E");
            }
            default: {
                return Color.parseColor("#FFFFFF");
            }
        }
    }
}
