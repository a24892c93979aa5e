/*
 * Shows each rule's description as styled text parsed from HTML; the caller's row layout must
 * contain tv_rule.
 */
package adapter;

import java.util.List;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import android.text.Html;

import live.RecordData;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * One play rule per row, its text given as HTML.
 */
public class RuleAdapter extends BaseQuickAdapter<RecordData.Rule, ViewHolder> {
    final int type;

    public RuleAdapter(int layoutResId, int type, List<RecordData.Rule> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder helper, RecordData.Rule item) {
        // Html.fromHtml turns tags into spans, so the markup is rendered rather than shown
        // literally.
        helper.setText(R.id.tv_rule, Html.fromHtml(item.getDes()));
    }
}
