package app.ui.betting;

import android.view.View;

import listener.OnItemClickListener;

import model.ChipItem;

import toast.ToastUtil;

import app.game.client.R;

/**
 * Mode 0 picks a single active chip from lotteryAdapter. Any other mode toggles chips in the
 * picker dialog, up to six.
 */
final class ChipItemClickListener implements OnItemClickListener {
    public final int mode;
    final ChipBettingView presenter;

    @Override
    public final void onItemClick(View view, int position) {
        int operationMode = this.mode;
        ChipBettingView chipsPresenter = this.presenter;
        switch (operationMode) {
            case 0: {
                // Mode 0: Select chip from lottery list
                chipsPresenter.chipAmount = ((model.ChipItem)chipsPresenter.lotteryAdapter.getData().get(position)).getChipAmount();

                // Afterwards exactly one item is flagged: the tapped one.
                for(int i = 0; i < chipsPresenter.lotteryAdapter.getData().size(); ++i){
                    if(i == position)
                        ((ChipItem)chipsPresenter.lotteryAdapter.getData().get(i)).setFlag(true);
                    else
                        ((ChipItem)chipsPresenter.lotteryAdapter.getData().get(i)).setFlag(false);
                }
                chipsPresenter.lotteryAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                // Default mode: Toggle chip selection in dialog
                for(int i = 0; i < chipsPresenter.chipItems.size(); ++i){
                    if(i == position){
                        if(((model.ChipItem)chipsPresenter.chipItems.get(i)).isFlag()){
                            ((model.ChipItem)chipsPresenter.chipItems.get(i)).setFlag(false);
                            // Third argument true means the chip is being removed, false that it
                            // is being added.
                            ChipBettingView.toggleChip(chipsPresenter, ((model.ChipItem)chipsPresenter.chipItems.get(i)).getChipAmount(), true);
                        }else {
                            // A seventh selection shows a hint and returns before
                            // notifyDataSetChanged, leaving every flag unchanged.
                            if(chipsPresenter.selectedChips.size() == 6){
                                ToastUtil.show(R.string.video_game_choose_chip_hint);
                                return;
                            }
                            ((model.ChipItem)chipsPresenter.chipItems.get(i)).setFlag(true);
                            ChipBettingView.toggleChip(chipsPresenter, ((model.ChipItem)chipsPresenter.chipItems.get(i)).getChipAmount(), false);
                        }
                    }
                }
                chipsPresenter.chipAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public final void onReset() {
    }

    public ChipItemClickListener(ChipBettingView chipsPresenter, int mode) {
        super();
        this.mode = mode;
        this.presenter = chipsPresenter;
    }
}
