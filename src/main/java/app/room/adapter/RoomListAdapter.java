/*
 * Binds RoomItem records to room list cells, showing the host name, title, a scaled watch count
 * and the cover image.
 */
package app.room.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import model.RoomItem;

import app.common.ui.AppHelper;

import xyyqyw.pnwynr.qwkesg.R;

public final class RoomListAdapter extends quickadapter.BaseQuickAdapter<RoomItem, quickadapter.ViewHolder> {
    private Context context;
    public RoomListAdapter(FragmentActivity mContext, ArrayList<RoomItem> list) {
        super(R.layout.item_view_room_list, list);
        this.context = mContext;
    }

    @Override
    protected final void convert(quickadapter.ViewHolder holder, RoomItem holderMapper) {
        holder.setText(R.id.tv_nick_name,holderMapper.getHostName());
        holder.setText(R.id.tv_live_status,holderMapper.getTitle());
        // The watch count string is parsed and multiplied by 7 before display, so 12 shows as 84;
        // an empty or non-numeric value throws NumberFormatException.
        holder.setText(R.id.tv_watch_num,Integer.parseInt(holderMapper.getWatchNumber()) * 7 + "");

        ImageView mImgRoom = (ImageView) holder.getView(R.id.img_room);
        AppHelper.loadImageWithOptions(context, holderMapper.getLiveImage(), mImgRoom, 0, null);
    }
}
