/*
 * Quick adapter whose rows bind in one of two ways, chosen once by the type given to the
 * constructor. Type 0 casts every item to Platform and fills its name, code flow and rebate. Any
 * other type writes the item's string form into the name view.
 */
package washing;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.common.ui.AppHelper;
import model.Platform;
import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Rows of the washing-code pages: platforms (type 0) with their code flow and rebate, or record
 * rows (type 1) that show their text.
 */
public class WashingCodeAdapter extends BaseQuickAdapter<Object, ViewHolder> {
    /**
     * The type applies to every row of the adapter.
     */
    public final int type;

    public WashingCodeAdapter(int layoutResId, int type, FragmentActivity activity, List data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, Object item) {
        if (type == 0) {
            // Under type 0 every item must be a Platform, or the cast throws a ClassCastException.
            Platform platform = (Platform) item;
            holder.setText(R.id.tv_name, platform.getName());
            // Both amounts pass through AppHelper.formatPrice and are shown after a fixed label.
            holder.setText(R.id.tv_code_flow, "打码量 " + AppHelper.formatPrice(platform.getCode_flow()));
            holder.setText(R.id.tv_rebate, "返水 " + AppHelper.formatPrice(platform.getRebate()));
        } else {
            // String.valueOf turns a null item into the text "null".
            holder.setText(R.id.tv_name, String.valueOf(item));
        }
    }
}
