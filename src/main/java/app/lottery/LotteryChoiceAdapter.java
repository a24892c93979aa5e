/*
 * One adapter class serving several row layouts, chosen by a viewType fixed at construction. Type
 * 0 binds ChartLabel chips and styles the first row as active. Every other type casts the item to
 * String and hands it to bindText, which picks the views by viewType. setActive and setInactive
 * restyle a chip that is already laid out, so a selection can move without a rebind. The layout id
 * passed in must contain the view ids that its viewType looks up.
 */
package app.lottery;

import android.widget.TextView;

import java.util.List;

import androidx.core.content.ContextCompat;

import app.model.ChartLabel;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

public final class LotteryChoiceAdapter extends BaseQuickAdapter {

    /**
     * 0 expects ChartLabel items and any other value expects Strings; the casts in convert throw
     * ClassCastException for the wrong item type.
     */
    public final int viewType;

    public LotteryChoiceAdapter(int layoutResId, int viewType, List data) {
        super(layoutResId, data);
        this.viewType = viewType;
    }

    @Override
    protected final void convert(ViewHolder helper, Object item) {

        switch (viewType) {
            case 0: {
                ChartLabel label = (ChartLabel) item;
                TextView tvLabel = helper.itemView.findViewById(R.id.itemName);
                tvLabel.setText(label.label);

                // At bind time only adapter position 0 gets the active style. Any other selection
                // has to be applied through setActive and setInactive, and a later rebind returns
                // the style to position 0.
                if (helper.getAdapterPosition() == 0) {
                    tvLabel.setBackgroundResource(R.drawable.liu_choose_active_bg);
                    tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    tvLabel.setBackgroundResource(R.drawable.liu_choose_inactive_bg);
                    tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.welverio_choose_action_adapter_text));
                }

            }
            break;
            case 1: {
                // Cases 1, 2, 3 and default do the same thing here; the per-type difference is
                // handled inside bindText.
                bindText(helper, (String) item);
            }
            break;
            case 2: {
                bindText(helper, (String) item);
            }
            break;
            case 3: {
                bindText(helper, (String) item);
            }
            break;
            default: {
                bindText(helper, (String) item);
            }
        }
    }

    protected final void bindText(ViewHolder helper, String text) {

        switch (viewType) {
            // Type 1 writes the string into titleTime only.
            case 1: {

                TextView title = helper.getView(R.id.titleDrawing);
                TextView time = helper.getView(R.id.titleTime);
                time.setText(text);
            }
            break;
            case 2: {
                TextView title = helper.getView(R.id.titleGameIntro);
                title.setText(text);
            }
            break;
            // Type 3 writes the same string into all five column views.
            case 3: {
                TextView periods = helper.getView(R.id.periodsText);
                TextView totality = helper.getView(R.id.totalityText);
                TextView oddeven = helper.getView(R.id.oddevenText);
                TextView size = helper.getView(R.id.sizeText);
                TextView sevenColour = helper.getView(R.id.sevenColourText);
                int position = helper.getAdapterPosition();
                periods.setText(text);
                totality.setText(text);
                oddeven.setText(text);
                size.setText(text);
                sevenColour.setText(text);
            }
            break;
            default: {
                // Only the periods view receives text. It is built by string concatenation with
                // the adapter position, not by adding numbers: index 7 gives "307 期" and index 12
                // gives "3012 期".
                int index = helper.getAdapterPosition();
                TextView periods = helper.getView(R.id.periods);
                TextView specialNumber = helper.getView(R.id.special_number);
                TextView specialSizeSingleAndEven = helper.getView(R.id.special_size_single_and_even);
                TextView compositeSizeSingleAndEven = helper.getView(R.id.composite_size_single_and_even);
                TextView tallSize = helper.getView(R.id.tall_size);
                TextView animalSign = helper.getView(R.id.animal_sign);
                TextView colourWave = helper.getView(R.id.colour_wave);
                TextView fiveElements = helper.getView(R.id.five_elements);
                periods.setText("30" + index + " 期");
            }
        }

    }

    /**
     * When getViewByPosition finds no view, nothing changes, and the row keeps whatever style
     * convert gave it.
     */
    public final void setActive(int position) {
        TextView view = (TextView) getViewByPosition(position, R.id.itemName);

        if (view == null) {
            return;
        }
        view.setBackgroundResource(R.drawable.liu_choose_active_bg);
        view.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    public final void setInactive(int position) {

        TextView view = (TextView) getViewByPosition(position, R.id.itemName);

        if (view == null) {
            return;
        }
        view.setBackgroundResource(R.drawable.liu_choose_inactive_bg);
        view.setTextColor(ContextCompat.getColor(mContext, R.color.welverio_choose_action_adapter_text));
    }

    /**
     * Boxed Boolean; true whenever a header layout has been set.
     */
    public final Boolean hasHeaderView() {
        return getHeaderLayout() != null;
    }
}
