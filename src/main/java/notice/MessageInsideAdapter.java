package notice;

import java.util.Arrays;
import java.util.List;

import model.MessageItem;
import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;
import toast.LocalStore;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * On-site messages: title, content and time; a message whose id is not in the stored "read" ids
 * is marked unread.
 */
public class MessageInsideAdapter extends BaseQuickAdapter<MessageItem, ViewHolder> {

    public MessageInsideAdapter(List<MessageItem> data) {
        super(R.layout.item_message_inside, data);
    }

    @Override
    protected void convert(ViewHolder helper, MessageItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setGone(R.id.tv_unread, !Arrays.asList(LocalStore.getInstance().getString("read").split(",")).contains(item.getId()));
    }
}
