package adapter;

import java.util.List;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import android.text.Html;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * One play rule per row, given as HTML text.
 */
public class RuleAdapter extends BaseQuickAdapter<String, ViewHolder> {
    final int type;

    public RuleAdapter(int layoutResId, int type, List<String> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder helper, String item) {
        helper.setText(R.id.tv_rule, Html.fromHtml(item));
    }
}
