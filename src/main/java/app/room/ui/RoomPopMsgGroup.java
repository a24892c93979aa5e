/*
 * Shows pop messages in two slots fed from the inherited queue, which is dispatched 500 ms after a
 * message arrives.
 */
package app.room.ui;

import android.content.Context;

import app.common.ui.AppHelper;
import com.quanelin.myframe.ui.widget.room.RoomPopMsgViewC;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import model.PopMessage;

import com.quanelin.myframe.R;

public final class RoomPopMsgGroup extends MsgQueueView {

    private RoomPopMsgViewC popView0;
    private RoomPopMsgViewC popView1;
    private ArrayList popViews;

    public final void addPopMsg(PopMessage msg) {
        enqueue(msg);
    }

    @Override
    protected final void dispatch(LinkedList queue) {
        // Each free slot polls the next message in order. With both slots free and three messages
        // queued, slot 0 gets the first, slot 1 gets the second, and the third stays queued.
        Iterator iter = popViews.iterator();
        while (iter.hasNext()) {
            RoomPopMsgViewC view = (RoomPopMsgViewC) iter.next();
            if (view.isAvailable()) {
                view.show((PopMessage) queue.poll());
            }
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.view_room_pop_msg;
    }

    @Override
    protected final void initView() {
        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        this.popView0 = (RoomPopMsgViewC) this.findViewById(R.id.view_pop_msg0);
        this.popView1 = (RoomPopMsgViewC) this.findViewById(R.id.view_pop_msg1);
        // popView0 is added first, so it takes the oldest message when both slots are free.
        this.popViews = new ArrayList();
        popViews.add(this.popView0);
        popViews.add(this.popView1);
    }

    public RoomPopMsgGroup(Context context) {
        super(context);
    }

    @Override
    protected final long getDelay() {
        return 500L;
    }
}
