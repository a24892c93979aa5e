/*
 * Manages the user's withdrawal bank cards. Each resume asks the WithdrawalCardPresenter to reload
 * the bank list and shows a loading dialog, and the result handlers dismiss it. onBankListLoaded
 * fills the card list and, from the returned bank map, fills bankNames and bankIds in matching
 * order and builds the bank-choice list. The static helpers are called with a fragment instance.
 * onCardSelected sends an unbind request for a chosen card, whose result comes to onUnbindResult
 * and triggers a reload. startAddBank opens WithdrawalBanksActivity for the bank at a list
 * position. initData must run before onCardSelected, since it creates the request object.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalBanksActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.adapter.BankCardAdapter;
import app.ui.adapter.WithdrawBankAdapter;
import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;
import click.CardItemClickListener;
import common.CommonItemClickListener;
import app.callback.handle.RequestHandle;
import model.DiscountResult;
import model.BankCard;
import model.BankInfo;
import model.BankListData;
import model.BankListResult;
import api.request.IdOnlyRequest;
import toast.ToastUtil;
import quickadapter.BaseQuickAdapter;
import withdraw.WithdrawalCardPresenter;

import xyyqyw.pnwynr.qwkesg.R;

//绑定银行卡
public class WithdrawalCardFragment extends BaseMvpFragment<WithdrawalCardPresenter> implements RequestHandle {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bing_card)
    RelativeLayout bingCard;
    @BindView(R.id.recyclerBanks)
    RecyclerView recyclerBanks;

    /**
     * One request object is reused for every unbind; only its id changes between calls.
     */
    private IdOnlyRequest bankParams;
    /**
     * Parallel to bankIds: index i here and index i there describe the same bank. Both are
     * refilled on each successful load that includes a bank map.
     */
    private ArrayList bankNames = new ArrayList();
    private ArrayList bankIds = new ArrayList();


    /**
     * Runs on every resume, so returning from BindCardActivity or WithdrawalBanksActivity reloads
     * the cards.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((WithdrawalCardPresenter)this.presenter).refreshBankList();
        showLoadingDialog();
    }

    /**
     * Only the bing_card id is handled; any other view id does nothing.
     */
    @OnClick
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.bing_card:
                Intent intent = new Intent(getActivity(), BindCardActivity.class);
                startActivity(intent);
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdrawal_card;
    }

    @Override
    protected void initViews() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new WithdrawalCardPresenter());
    }

    @Override
    protected void initData() {
        // Both recyclers get their own vertical manager here, but adapters are set only when data
        // arrives.
        bankParams = new IdOnlyRequest();
        //创建默认的线性LayoutManager
        getActivity();
        XLinearLayoutManager mLayoutManager = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);

        //Recycler 添加管理者(listview)
        recycler.setLayoutManager(mLayoutManager);

        //创建默认的线性LayoutManager
        getActivity();
        XLinearLayoutManager mLayoutManager1 = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);

        //recyclerBanks 添加管理者(listview)
        recyclerBanks.setLayoutManager(mLayoutManager1);

    }

    /**
     * A code of 0 counts as success and starts a reload so the removed card disappears; the server
     * message is shown in both cases.
     */
    public void onUnbindResult(DiscountResult data) {
        dismissLoadingDialog();
        if (data.getCode() == 0) {
            ((WithdrawalCardPresenter)this.presenter).refreshBankList();
            ToastUtil.show(data.getMsg());
        } else {
            ToastUtil.show(data.getMsg());
        }
    }

    public void onBankListLoaded(BankListResult data) {

        dismissLoadingDialog();

        if (data.getCode() == 0) {
            // A new adapter is built on every load, replacing the previous one rather than
            // updating it.
            List<BankCard> cards = data.getData().getResultList();

            BankCardAdapter bankAdapter = new BankCardAdapter(R.layout.item_withdrawal_card,1,getActivity(), cards);

            recycler.setAdapter(bankAdapter);

            // The click listener gets the same cards list as the adapter, so positions it reports
            // index into this list.
            bankAdapter.setOnItemChildClickListener(new CardItemClickListener(this, cards, 2));

            HashMap<String, Integer> specialBankInfoMap = data.getData().getSpecialBankInfoMap();

            // With no map the card list is still updated, but the earlier bank names, ids and bank
            // adapter are left as they were, because clearing happens below.
            if (specialBankInfoMap == null) {
                return;
            }

            ArrayList<BankInfo> bankInfoList = new ArrayList<>();
            BankListData bankListData = new BankListData();
            bankNames.clear();
            bankIds.clear();

            // HashMap iteration order is unspecified, so the bank order can differ between loads.
            // The three lists stay aligned because they are filled in the same pass.
            for (Map.Entry<String, Integer> entry : specialBankInfoMap.entrySet()) {
                String key = entry.getKey();
                // The Integer is turned into text and parsed back. A value of 5 gives "5", then 5.
                // A null value gives "null", which fails to parse and yields -2.
                String value = String.valueOf(entry.getValue());
                BankInfo bankInfo = new BankInfo();
                bankInfo.setBankName(key);

                try {
                    int parsedValue = Integer.parseInt(value);
                    bankInfo.setBankId(parsedValue);
                } catch (NumberFormatException e) {
                    Log.e("NumberFormatException", "Unable to parse value as Integer: " + value);
                    bankInfo.setBankId(-2);
                }
                bankInfoList.add(bankInfo);
                bankNames.add(key);
                try {
                    // The parse is repeated for the id list, with the same -2 result on failure,
                    // so bankIds matches the ids stored in bankInfoList.
                    bankIds.add(Integer.parseInt(value));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Log.e("NumberFormatException", "Unable to parse value as Integer: " + value);
                    bankIds.add(-2);
                }
            }
            bankListData.setSpecialBanks(bankInfoList);

            // The adapter reads the list back from bankListData, which holds the bankInfoList set
            // just above.
            BaseQuickAdapter adapterBanks = new WithdrawBankAdapter(R.layout.item_card_banks, bankListData.getSpecialBanks());

            recyclerBanks.setAdapter(adapterBanks);

            // Item clicks on the bank list go through a shared listener built with 22 and this
            // fragment.
            adapterBanks.setOnItemClickListener(new CommonItemClickListener(22, this));
        } else {
            ToastUtil.show(data.getMsg());
        }


    }

    /**
     * position must be a valid index into data. The dialog stays up until onUnbindResult dismisses
     * it.
     */
    public static void onCardSelected(WithdrawalCardFragment cardFragment, List<BankCard> data, int position) {
        String cardId = data.get(position).getId();
        cardFragment.bankParams.setId(cardId);
        ((WithdrawalCardPresenter)cardFragment.presenter).unbindCard(cardFragment.bankParams);
        cardFragment.showLoadingDialog();
    }

    /**
     * The loop acts only where i equals pos, so the effect is a single lookup at index pos. For
     * example, with names ["A","B"] and pos 1 it sends bank "B", the id at bankIds index 1, and
     * the title "添加B".
     */
    public static void startAddBank(WithdrawalCardFragment cardFragment, int pos) {
        for(int i = 0; i <= cardFragment.bankNames.size(); ++i) {
            if (pos == i) {
                String key = (String)cardFragment.bankNames.get(i);
                Object id = cardFragment.bankIds.get(i);
                Log.d("data_CardFragment", "key: " + key + " value: " + id);
                Intent intent = new Intent(cardFragment.getActivity(), WithdrawalBanksActivity.class);
                intent.putExtra("NameBank", "添加" + key);
                intent.putExtra("bank", key);
                // Cast so the Serializable overload of putExtra carries the id object as it is.
                intent.putExtra("bankId", (Serializable)id);
                cardFragment.startActivity(intent);
            }
        }

    }
}
