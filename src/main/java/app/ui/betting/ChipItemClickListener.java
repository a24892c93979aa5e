/*
 * Reacts to a click on a chip in one of two lists of ChipBettingView. Mode 0 makes single
 * selection in the lottery adapter's list and stores the chip amount. Any other mode toggles a
 * chip in the dialog's chipItems and reports each change through toggleChip.
 */
package app.ui.betting;

import android.view.View;

import listener.OnItemClickListener;

import model.ChipItem;

import toast.ToastUtil;

import app.game.client.R;

final class ChipItemClickListener implements OnItemClickListener {
    /**
     * 0 selects in lotteryAdapter's data. Every other value toggles in chipItems.
     */
    public final int mode;
    final ChipBettingView chipView;

    @Override
    public final void onItemClick(View view, int position) {
        int operationMode = this.mode;
        ChipBettingView chipView = this.chipView;
        switch (operationMode) {
            case 0: {
                // Mode 0: Select chip from lottery list
                chipView.chipAmount = ((model.ChipItem)chipView.lotteryAdapter.getData().get(position)).getChipAmount();

                // Single selection: only the clicked item keeps its flag. For example, clicking
                // position 2 of 5 leaves flags false, false, true, false, false.
                for(int i = 0; i < chipView.lotteryAdapter.getData().size(); ++i){
                    if(i == position)
                        ((ChipItem)chipView.lotteryAdapter.getData().get(i)).setFlag(true);
                    else
                        ((ChipItem)chipView.lotteryAdapter.getData().get(i)).setFlag(false);
                }
                chipView.lotteryAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                // Default mode: Toggle chip selection in dialog
                for(int i = 0; i < chipView.chipItems.size(); ++i){
                    if(i == position){
                        if(chipView.chipItems.get(i).isFlag()){
                            chipView.chipItems.get(i).setFlag(false);
                            // toggleChip gets true when a chip is unflagged and false when it is
                            // flagged.
                            ChipBettingView.toggleChip(chipView, chipView.chipItems.get(i).getChipAmount(), true);
                        }else {
                            // No more than six chips may be chosen. A seventh is refused with a
                            // toast and returns before the adapter refresh.
                            if(chipView.selectedChips.size() == 6){
                                ToastUtil.show(R.string.video_game_choose_chip_hint);
                                return;
                            }
                            chipView.chipItems.get(i).setFlag(true);
                            ChipBettingView.toggleChip(chipView, chipView.chipItems.get(i).getChipAmount(), false);
                        }
                    }
                }
                chipView.chipAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public final void onReset() {
    }

    public ChipItemClickListener(ChipBettingView chipView, int mode) {
        super();
        this.mode = mode;
        this.chipView = chipView;
    }
}
