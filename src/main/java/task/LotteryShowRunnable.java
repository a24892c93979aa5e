/*
 * Runnable that carries a lottery view, a draw result and a list from where it is built to
 * wherever it is run. When it runs, it hands all three to the static RoomLotteryView.bindLottery,
 * which does the binding.
 */
package task;

import com.quanelin.myframe.ui.widget.room.RoomLotteryView;

import java.util.List;

import model.LotteryResultData;

/**
 * Binds a draw result to the room's lottery bar on the handler's thread.
 */
public final class LotteryShowRunnable implements Runnable {
    private final RoomLotteryView view;
    private final LotteryResultData data;
    private final List list;
    public final int kind;

    public LotteryShowRunnable(RoomLotteryView view, LotteryResultData data, List list, int kind) {
        this.view = view;
        this.data = data;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The fields are final and set in the constructor, so each run binds the same view, result
        // and list.
        RoomLotteryView.bindLottery(view, data, list);
    }
}
