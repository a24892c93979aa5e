/*
 * Fills each live-room cell with its title, host name and viewer count, then loads its cover
 * image. The row layout is chosen by the caller.
 */
package adapter;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.common.ui.AppHelper;

import model.RoomItem;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import app.R;

/**
 * Live rooms in a two-column grid: cover, title, host and viewers of each room.
 */
public class LiveAdapter extends BaseQuickAdapter<RoomItem, ViewHolder> {
    private final FragmentActivity activity;

    public LiveAdapter(int layoutResId, int type, FragmentActivity activity, List<RoomItem> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, RoomItem item) {
        holder.setText(R.id.tv_video_title, item.getTitle());
        holder.setText(R.id.tv_live_nick_name, item.getHostName());
        holder.setText(R.id.tv_watch_num, item.getWatchNumber());
        // Loads the cover through Glide with no placeholder (0) and no load callback (null), tied
        // to the activity stored at construction.
        AppHelper.loadImageWithOptions(activity, item.getLiveImage(), (ImageView) holder.getView(R.id.img_room), 0, null);
    }
}
