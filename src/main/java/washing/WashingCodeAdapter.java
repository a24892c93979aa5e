package washing;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

/**
 * Rows of the washing-code pages: platforms (type 0) or record rows (type 1), one item layout
 * each.
 */
public class WashingCodeAdapter extends BaseQuickAdapter<Object, ViewHolder> {
    public final int type;

    public WashingCodeAdapter(int layoutResId, int type, FragmentActivity activity, List data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, Object item) {
    }
}
