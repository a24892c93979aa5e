/*
 * Base view that buffers incoming messages in a FIFO and hands them to subclasses on a timer.
 * enqueue offers a non-null message. If the queue then holds anything and the timer is not
 * running, enqueue posts a RoomTaskRunnable after getDelay milliseconds (3000 unless a subclass
 * overrides it). flush passes the whole queue to dispatch, which decides how many messages to
 * take. The timer is stopped once the queue is empty, and also on detach.
 */
package app.room.ui;

import android.content.Context;
import android.util.AttributeSet;

import java.util.LinkedList;

import base.BaseBottomView;

import util.TaskTimer;

import com.quanelin.myframe.ui.widget.room.RoomTaskRunnable;

public abstract class MsgQueueView extends BaseBottomView {

    private TaskTimer timer;
    /**
     * Raw FIFO: messages are offered at the tail, and subclasses take them only inside dispatch.
     */
    private LinkedList queue = new LinkedList();

    protected long getDelay() {
        return 3000L;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer == null) {
            timer = new TaskTimer();
        }
        timer.stop();
    }

    public MsgQueueView(Context context, AttributeSet set) {
        super(context, set);
    }

    public MsgQueueView(Context context) {
        super(context);
    }

    /**
     * dispatch may leave messages in the queue, and stopIfIdle then stops the timer only if
     * dispatch emptied it.
     */
    public static void flush(MsgQueueView view) {
        view.dispatch(view.queue);
        view.stopIfIdle();
    }

    protected void stopIfIdle() {
        if (queue.isEmpty()) {
            if (timer == null) {
                timer = new TaskTimer();
            }
            timer.stop();
        }
    }

    protected abstract void dispatch(LinkedList list);

    /**
     * A null msg adds nothing, but it still schedules a run when earlier messages are waiting. A
     * new post is made only when the timer reports that it is not running.
     */
    protected final void enqueue(Object msg) {
        if (msg != null) {
            queue.offer(msg);
        }
        if (!queue.isEmpty()) {
            long delay = getDelay();
            if (timer == null) {
                timer = new TaskTimer();
            }
            if (!timer.isRunning()) {
                if (timer == null) {
                    timer = new TaskTimer();
                }
                timer.postDelayed(new RoomTaskRunnable(7, this), delay);
            }
        }
    }
}
