/*
 * Handles three kinds of click for ChipBettingView, chosen by the action code. Code 0 opens the
 * recharge screen. Code 1 builds and shows the chip choice dialog. Any other code confirms the
 * chosen chips. Opening the dialog reloads the chip list from the chip.json asset into
 * chipView.chipItems, then lays it out in a five-column grid. It wires item clicks to
 * ChipItemClickListener in toggle mode and the edit text to this class with code 2. A dismiss
 * listener clears the selection.
 */
package app.ui.betting;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.lottery.SizedDialog;
import com.google.gson.Gson;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import lottery.ui.ChipResultAdapter;
import model.ChipItem;
import io.walk.TextStreams;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.game.client.R;

public final class ChipDialogClickListener implements View.OnClickListener {
    /**
     * 0 opens recharge, 1 opens the chip dialog, and any other value confirms the chips.
     */
    public final int action;
    public final ChipBettingView chipView;

    @Override
    public final void onClick(View view) {
        int act = this.action;
        ChipBettingView chipView = this.chipView;
        switch (act) {
            case 0:
                // Open recharge screen
                Intent intent = new Intent(chipView.context, RechargeActivity.class);
                chipView.context.startActivity(intent);
                break;

            case 1:
                // Initialize chip selection dialog
                if (chipView.dialog == null) {
                    // The dialog is created once and reused. Each opening below replaces its
                    // content view.
                    chipView.dialog = new SizedDialog(chipView.context);
                }
                // Nothing is rebuilt while the dialog is already showing. Every new opening
                // re-reads chip.json, so item flags start again from the file's values.
                if (!chipView.dialog.isShowing()){
                    String chipJson = null;
                    try (InputStream is = chipView.context.getAssets().open("chip.json")) {
                        // Load chip options from JSON file
                        chipJson = TextStreams.readAll(new java.io.InputStreamReader(is, "UTF-8"));
                    } catch (IOException e) {
                        // If the asset can't be read, chipJson stays null and is still handed to
                        // Gson below.
                        e.printStackTrace();
                    }
                    // Parse chip list
                    Gson gson = new Gson();
                    // The TypeToken subclass carries the generic List<ChipItem> type, which a
                    // plain class literal can't give Gson.
                    chipView.chipItems = (List<ChipItem>) gson.fromJson(chipJson, new ChipListTypeToken().getType());

                    View dialogView = LayoutInflater.from(chipView.context).inflate(R.layout.dialog_choose_chip, null, false);
                    RecyclerView rv = (RecyclerView) dialogView.findViewById(R.id.xChooseChipRecyclerView);
                    TextView editChipText = (TextView) dialogView.findViewById(R.id.tv_edit_chip);

                    GridLayoutManager layoutManager = new GridLayoutManager(rv.getContext(), 5);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    rv.setLayoutManager(layoutManager);
                    int spacing = 25;
                    // Five columns match the layout manager above. With edges included, column 0
                    // gets 25 left and 5 right, and column 4 gets 5 left and 25 right.
                    rv.addItemDecoration(new GridSpacingDecoration(5, spacing, true));
                    chipView.chipAdapter = new ChipResultAdapter(R.layout.item_dice_lottery, 0, chipView.context, chipView.chipItems);
                    rv.setAdapter(chipView.chipAdapter);
                    // Mode 1 is not 0, so clicks take ChipItemClickListener's toggle branch.
                    chipView.chipAdapter.setOnItemClickListener(new ChipItemClickListener(chipView, 1));

                    // Code 2 falls to the default case here, which calls confirmChips.
                    editChipText.setOnClickListener(new ChipDialogClickListener(chipView, 2));

                    chipView.dialog.setContentView(dialogView);
                    chipView.dialog.setOnDismissListener(new ChipDialogDismissListener(chipView));
                    chipView.dialog.show();
                }
                break;

            default:
                ChipBettingView.confirmChips(chipView);
                break;
        }
    }

    public ChipDialogClickListener(ChipBettingView chipView, int action) {
        this.action = action;
        this.chipView = chipView;
    }
}
