/*
 * Bottom betting panel that shows the user's balance and a horizontal strip of chip denominations,
 * read as JSON from LocalStore under CHOOSECHIP. toggleChip gathers picked amounts in
 * selectedChips. confirmChips turns exactly six of them into a sorted ChipItem list, saves it back
 * under the same key and calls setupChipList, which rebuilds the strip from storage. chipAmount
 * holds the current bet size and is reset to the first stored chip on every rebuild.
 * clearSelection discards pending picks, and the constructor attaches the BettingPresenter to this
 * view.
 */
package app.ui.betting;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import base.BaseBottomView;

import app.ui.MvpView;

import app.common.ui.AppHelper;

import app.ui.lottery.SizedDialog;

import lottery.ui.ChipResultAdapter;

import model.ChipItem;

import toast.LocalStore;

import storage.StorageKey;

import toast.ToastUtil;

import user.UserManager;

import json.JsonHelper;

import mvp.BettingPresenter;

import xyyqyw.pnwynr.qwkesg.R;

public final class ChipBettingView extends BaseBottomView implements MvpView {
    ChipResultAdapter chipAdapter;
    /**
     * Current bet size; 1 until setupChipList replaces it with the first stored chip's amount.
     */
    public int chipAmount = 1;
    List<ChipItem> chipItems;
    public Context context;
    List<ChipItem> chips;
    GridSpacingDecoration itemDecoration;
    ChipResultAdapter lotteryAdapter;
    SizedDialog dialog;
    RecyclerView chipRecycler;
    TextView rechargeText;
    public TextView amountText;
    TextView chooseChipText;
    BettingPresenter presenter = new BettingPresenter();
    /**
     * Amounts picked for a new chip set, filled by toggleChip and consumed by confirmChips.
     */
    ArrayList<Integer> selectedChips = new ArrayList<>();

    public ChipBettingView(Context context) {
        super(context);
        this.context = context;
        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        this.itemDecoration = new GridSpacingDecoration(6, 15, true);
        this.presenter.attachView(this);
        this.chipRecycler = (RecyclerView) findViewById(R.id.xChipRecyclerView);
        this.chooseChipText = (TextView) findViewById(R.id.tv_choose_chip);
        this.rechargeText = (TextView) findViewById(R.id.tv_recharge);
        this.amountText = (TextView) findViewById(R.id.tv_amount);
        // One listener class serves both the recharge and choose-chip views, told apart by the
        // kind argument.
        this.rechargeText.setOnClickListener(new ChipDialogClickListener(this, 0));
        this.chooseChipText.setOnClickListener(new ChipDialogClickListener(this, 1));
        // Shows the user's total balance, read once at construction and formatted by
        // AppHelper.formatPrice.
        this.amountText.setText(AppHelper.formatPrice(Double.valueOf(UserManager.getInstance().getUserInfo().getTotal_account())));
        setupChipList();
    }

    private void setupChipList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.chipRecycler.setLayoutManager(linearLayoutManager);
        // Removing first keeps the decoration from stacking when setupChipList runs again after
        // confirmChips.
        this.chipRecycler.removeItemDecoration(this.itemDecoration);
        this.chipRecycler.addItemDecoration(this.itemDecoration);
        this.chips = new ArrayList<>();
        // Chips come from the JSON list saved under CHOOSECHIP; it must parse to a non-empty list,
        // since the first element is read right after.
        String str = LocalStore.getInstance().get(StorageKey.CHOOSECHIP);
        // The TypeToken makes Gson build a List of ChipItem rather than generic maps.
        this.chips = new Gson().fromJson(str, new TypeToken<List<ChipItem>>() {}.getType());
        // After confirmChips the stored list is sorted, so this is the smallest chip, the same one
        // saved with its flag set.
        this.chipAmount = this.chips.get(0).getChipAmount();
        ChipResultAdapter chipResultAdapter = new ChipResultAdapter(R.layout.item_dice_lottery, 0, this.context, this.chips);
        this.lotteryAdapter = chipResultAdapter;
        chipResultAdapter.setOnItemClickListener(new ChipItemClickListener(this, 0));
        this.chipRecycler.setAdapter(this.lotteryAdapter);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.view_game_betting_buttom;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    protected final void onWindowVisibilityChanged(int i) {
        super.onWindowVisibilityChanged(i);
    }

    /**
     * When remove is true, amount is removed from the selection (nothing happens if the selection is
     * empty). Otherwise amount is appended with no duplicate check.
     */
    static void toggleChip(ChipBettingView chipBettingView, int amount, boolean remove) {
        if (remove && chipBettingView.selectedChips.size() == 0) {
            return;
        }
        if (remove) {
            for (int index = 0; index < chipBettingView.selectedChips.size(); index++) {
                if (chipBettingView.selectedChips.get(index).intValue() == amount) {
                    chipBettingView.selectedChips.remove(index);
                }
            }
            return;
        }
        chipBettingView.selectedChips.add(Integer.valueOf(amount));
    }

    public static void confirmChips(ChipBettingView chipBettingView) {
        // Exactly six picks are required; any other count keeps the selection and only shows a
        // hint toast.
        if (chipBettingView.selectedChips.size() == 6) {
            // Ascending order puts the smallest amount first, so it is the chip given the true
            // flag below.
            Collections.sort(chipBettingView.selectedChips);
            ArrayList arrayList = chipBettingView.selectedChips;
            ArrayList arrayList2 = new ArrayList();
            int i = 0;
            while (true) {
                if (i >= arrayList.size()) {
                    break;
                } else {
                    ChipItem chipItem = new ChipItem();
                    // Listed denominations get their amount and a false flag; any other value
                    // leaves the new ChipItem at its defaults.
                    switch (((Integer) arrayList.get(i))) {
                        case 1:
                            chipItem.setChipAmount(1);
                            chipItem.setFlag(false);
                            break;
                        case 5:
                            chipItem.setChipAmount(5);
                            chipItem.setFlag(false);
                            break;
                        case 10:
                            chipItem.setChipAmount(10);
                            chipItem.setFlag(false);
                            break;
                        case 20:
                            chipItem.setChipAmount(20);
                            chipItem.setFlag(false);
                            break;
                        case 50:
                            chipItem.setChipAmount(50);
                            chipItem.setFlag(false);
                            break;
                        case 100:
                            chipItem.setChipAmount(100);
                            chipItem.setFlag(false);
                            break;
                        case 200:
                            chipItem.setChipAmount(200);
                            chipItem.setFlag(false);
                            break;
                        case 500:
                            chipItem.setChipAmount(500);
                            chipItem.setFlag(false);
                            break;
                        case 1000:
                            chipItem.setChipAmount(1000);
                            chipItem.setFlag(false);
                            break;
                        case 2000:
                            chipItem.setChipAmount(2000);
                            chipItem.setFlag(false);
                            break;
                        case 2500:
                            chipItem.setChipAmount(2500);
                            chipItem.setFlag(false);
                            break;
                        case 5000:
                            chipItem.setChipAmount(5000);
                            chipItem.setFlag(false);
                            break;
                        case 10000:
                            chipItem.setChipAmount(10000);
                            chipItem.setFlag(false);
                            break;
                        case 20000:
                            chipItem.setChipAmount(20000);
                            chipItem.setFlag(false);
                            break;
                        case 50000:
                            chipItem.setChipAmount(50000);
                            chipItem.setFlag(false);
                            break;
                    }
                    // the smallest chip starts out selected
                    if (arrayList2.size() == 0) {
                        chipItem.setFlag(true);
                    }
                    arrayList2.add(chipItem);
                    i++;
                }
            }
            // Saving must come before setupChipList, which rebuilds the strip by reading
            // CHOOSECHIP back from LocalStore; the selection is cleared so the next round of picks
            // starts empty.
            chipBettingView.selectedChips.clear();
            String json = JsonHelper.getInstance().toJson(arrayList2);
            LocalStore.getInstance().save(StorageKey.CHOOSECHIP, json);
            chipBettingView.setupChipList();
            // Dismisses the chooser held in the dialog field, which has to be assigned before this
            // runs.
            chipBettingView.dialog.dismiss();
            return;
        }
        ToastUtil.show(R.string.video_game_choose_chip_hint2);
    }

    public static void clearSelection(ChipBettingView chipBettingView) {
        // Drops pending picks without touching the stored chip list.
        chipBettingView.selectedChips.clear();
    }
}
