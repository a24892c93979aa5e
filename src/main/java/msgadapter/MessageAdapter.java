/*
 * Shows a room's chat messages in a RecyclerView, one white TextView per row. addItem appends a
 * message and notifies its position. Each bind works out the row text and installs a tap handler
 * that hands the message back to the room through the listener.
 */
package msgadapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.marker2.Marker;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import model.GiftMessage2;
import model.ImMessage;
import model.UserInfo;

/**
 * Rows of a room's chat list: the sender's nickname, then the message text.
 */
public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only as the Context for building each row's TextView.
     */
    private final Activity activity;
    private final UserInfo userInfo;
    /**
     * Cast to RoomMainActivity on every tap, so it must be that activity, or the tap throws a
     * ClassCastException.
     */
    private final Marker listener;
    private final List<GiftMessage2> items = new ArrayList<>();

    public MessageAdapter(Activity activity, UserInfo userInfo, Marker listener) {
        this.activity = activity;
        this.userInfo = userInfo;
        this.listener = listener;
    }

    public GiftMessage2 getItem(int position) {
        return items.get(position);
    }

    public void addItem(GiftMessage2 msg) {
        items.add(msg);
        // After the add, size minus one is the new last index; for example, the third message
        // added notifies position 2.
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Sends no notify call, so the caller must tell the RecyclerView about the removal. On an
     * empty list, remove(0) throws IndexOutOfBoundsException.
     */
    public void removeFirstItem() {
        items.remove(0);
    }

    /**
     * Matches by equals and returns -1 when the message is not in the list.
     */
    public int indexOf(GiftMessage2 msg) {
        return items.indexOf(msg);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code rather than from a layout, so itemView is the TextView itself and
        // onBindViewHolder can cast it directly.
        TextView textView = new TextView(activity);
        textView.setTextColor(0xFFFFFFFF);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to create
        // one.
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GiftMessage2 msg = items.get(position);
        // A null text becomes an empty string, so a row with a nickname still shows just the
        // prefix.
        String text = msg.getText() == null ? "" : msg.getText();
        if (msg instanceof ImMessage && ((ImMessage) msg).getData() != null) {
            // a lottery message: a viewer's bet, which a tap follows
            text = ((ImMessage) msg).getData().getMsg();
        }
        if (msg.getSender() != null && !TextUtils.isEmpty(msg.getSender().getNick_name())) {
            // Adds the nickname and a full-width colon; for example, nickname nick and text hi
            // give nick：hi. A missing sender or an empty nickname leaves the text bare.
            text = msg.getSender().getNick_name() + "：" + text;
        }
        ((TextView) holder.itemView).setText(text);
        // A tap hands the message to the room, which opens the bet or mute menu for it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RoomMainActivity) listener).handleGiftMessage(msg);
            }
        });
    }
}
