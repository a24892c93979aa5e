/*
 * Bottom-sheet dialog that shows the room's lottery items in a four-column grid. The adapter is
 * built over the lotteryItems list, and updateItems refills that same list in place before
 * notifying the adapter. The list object must therefore stay the one the adapter was given. Item
 * taps go to a DialogItemClickListener with code 3.
 */
package com.quanelin.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import app.room.adapter.GuardAdapter;
import live.LotteryListResult;
import app.callback.ViewCallback;

import java.util.ArrayList;

import xyyqyw.pnwynr.qwkesg.R;

public final class LotteryDialog extends BottomSheetDialog {
    private RecyclerView recyclerView;
    private GuardAdapter adapter;
    ArrayList lotteryItems = new ArrayList();
    ViewCallback callback;
    Activity activity;

    public LotteryDialog(final RoomMainActivity activity) {
        super(activity, 0);
        this.activity = activity;
        // Window features have to be requested before the setContentView call below.
        supportRequestWindowFeature(1);
        // FLAG_FULLSCREEN hides the status bar while the sheet is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_room_creater_lottery);
        setCanceledOnTouchOutside(true);
        // The sheet container is looked up on the window because the material library wraps the
        // content layout in it. Clearing its background leaves only the layout's own background.
        View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);

        recyclerView = findViewById(R.id.gv_content);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        // The adapter keeps this exact lotteryItems list, which updateItems later fills.
        adapter = new GuardAdapter(R.layout.item_room_lottery, 11, this.activity, lotteryItems);
        adapter.setOnItemClickListener(new DialogItemClickListener(this, 3));
        recyclerView.setAdapter(adapter);
    }

    public final void setCallback(ViewCallback callback) {
        this.callback = callback;
    }

    public final void updateItems(LotteryListResult result) {
        // An empty result leaves the previous items on screen.
        if (result.getData().size() > 0) {
            lotteryItems.clear();
            lotteryItems.addAll(result.getData());
            adapter.notifyDataSetChanged();
        }
    }
}
