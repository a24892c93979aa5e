/*
 * Shows a two-column grid of guard options and buys the chosen one for the current room.
 * newInstance puts the option kind and the list into the arguments, onCreate reads them back, and
 * initData builds the grid, the adapter and the click handlers. confirmPurchase checks the
 * selection and compares the kind with the room's current guard type in AppSession.currentRoom. It
 * then either shows a confirmation dialog or calls requestPurchase, which sends the request
 * through the presenter. onPurchaseResult or onPurchaseError closes the loading dialog, and on
 * success updates the shared room state.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import listeners.GuardClickListener;
import presenter.OpenGuardPresenter;
import purchase.PurchaseCallback;
import app.room.adapter.GuardAdapter;
import app.util.AppSession;
import util.StateHelper;
import app.ui.BaseMvpFragment;
import app.ui.ClickAction;
import app.ui.PresenterInjector;
import app.ui.betting.GridSpacingDecoration;
import app.ui.lottery.DismissClickListener;
import api.request.GuardConfigRequest;
import model.PurchaseResponse;
import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

public class FragmentOpenGuard extends BaseMvpFragment<OpenGuardPresenter> implements PurchaseCallback {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Stays -1 until onCreate reads the arguments. On a successful purchase, 0 sets guard type 1
     * and any other value sets guard type 2.
     */
    private int type = -1;
    /**
     * Static, and overwritten by every newInstance call, so it refers only to the most recently
     * created fragment.
     */
    private static FragmentOpenGuard instance;
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.tv_guard_buy)
    TextView tv_guard_buy;
    /**
     * -1 means nothing is selected. The value is sent as the guard config id.
     */
    int selectedIndex = -1;
    /**
     * Replaced in onCreate by the list from the arguments, and handed to the adapter by reference.
     */
    List datas  = new ArrayList<>();
    GuardAdapter adapter;
    StateHelper helper = new StateHelper();
    /**
     * Reused for every purchase; requestPurchase overwrites both of its fields each time.
     */
    GuardConfigRequest request = new GuardConfigRequest();

    // Asks for confirmation when the user already holds a guard, otherwise buys directly.
    public static void confirmPurchase(FragmentOpenGuard fragment) {
        // With no selection, a toast is shown and nothing is sent.
        if(fragment.selectedIndex == -1){
            ToastUtil.show("\u8bf7\u9009\u62e9\u91d1\u989d");
            return ;
        }
        // Kind 0 pairs with guard type 1. A current type of 1 or 2 each get their own confirmation
        // message. Any other current type buys at once.
        if (fragment.type == 0) {

            if(AppSession.currentRoom.getGuardType() == 1){
                fragment.showConfirmDialog("\u60a8\u5df2\u8d2d\u4e70\u6b64\u5b88\u62a4\uff0c\u662f\u5426\u7eed\u8d39?");

            } else if (AppSession.currentRoom.getGuardType() == 2) {
                fragment.showConfirmDialog("\u60a8\u5df2\u8d2d\u4e70\u661f\u4e4b\u5b88\u62a4\uff0c\u8d2d\u4e70\u94f6\u4e4b\u5b88\u62a4\u540e\u661f\u4e4b\u5b88\u62a4\u5269\u4f59\u65f6\u95f4\u5c06\u6d88\u5931\uff0c\u662f\u5426\u8d2d\u4e70?");
            } else {
                fragment.requestPurchase();
            }
        } else {
            // The other kind mirrors the branch above with the two guard types swapped.
            if(AppSession.currentRoom.getGuardType() == 1){

                fragment.showConfirmDialog("\u60a8\u5df2\u8d2d\u4e70\u94f6\u4e4b\u5b88\u62a4\uff0c\u8d2d\u4e70\u661f\u4e4b\u5b88\u62a4\u540e\u94f6\u4e4b\u5b88\u62a4\u5269\u4f59\u65f6\u95f4\u5c06\u6d88\u5931\uff0c\u662f\u5426\u8d2d\u4e70?");
            } else if (AppSession.currentRoom.getGuardType() == 2) {
                fragment.showConfirmDialog("\u60a8\u5df2\u8d2d\u4e70\u6b64\u5b88\u62a4\uff0c\u662f\u5426\u7eed\u8d39?");
            } else {
                fragment.requestPurchase();
            }
        }
    }

    private void showConfirmDialog(String message) {
        // The positive button gets a GuardClickListener built with this fragment. The negative
        // button gets DismissClickListener(1).
        new AlertDialog.Builder(getActivity())
                .setTitle("\u63d0\u793a")
                .setMessage(message)
                .setPositiveButton("\u8d2d\u4e70", new GuardClickListener(this))
                .setNegativeButton("\u53d6\u6d88", new DismissClickListener(1))
                .show();
    }

    public static FragmentOpenGuard newInstance(int type,List datas) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // The cast throws ClassCastException unless the runtime list is Serializable, as ArrayList
        // is.
        bundle.putSerializable("datas", (Serializable) datas);
        instance = new FragmentOpenGuard();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays -1 and datas stays the empty list.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            datas = (List) getArguments().getSerializable("datas");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_guard;
    }

    @Override
    protected void initViews() {

        BaseMvpFragment.initFragmentConfig();
        // The presenter is set here, and requestPurchase depends on it.
        PresenterInjector.setPresenter(this, new OpenGuardPresenter());


    }

    @Override
    protected void initData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(gridLayoutManager);
        // Two spans and spacing 15, matching the two columns of the layout manager.
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(2, 15, true);

        xRecyclerView.addItemDecoration(itemDecoration);


        adapter = new GuardAdapter(R.layout.item_guard_open, 1, getActivity(), datas);
        xRecyclerView.setAdapter(adapter);

        // Item clicks go to RoomFragmentListener with code 0, and the buy button goes to
        // ClickAction with code 10.
        adapter.setOnItemClickListener(new RoomFragmentListener(this, 0));

        tv_guard_buy.setOnClickListener(new ClickAction(this, 10));

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPurchaseResult(PurchaseResponse response) {
        // Dismissed first, so the loading dialog closes on both success and failure.
        dismissLoadingDialog();
        // Code 0 is success. It stores the new guard type and the days left from the response,
        // then finishes the hosting activity. Any other code shows the server message only when
        // one is present.
        if (response.getCode() == 0) {
            if (type == 0) {
                AppSession.currentRoom.setGuardType(1);
                AppSession.currentRoom.setLastDay(response.getData().getLastDays());
            } else {
                AppSession.currentRoom.setGuardType(2);
                AppSession.currentRoom.setLastDay(response.getData().getLastDays());
            }
            ToastUtil.show("\u8d2d\u4e70\u6210\u529f");
            getActivity().finish();
        } else {
            if (response.getMsg() != null) {
                ToastUtil.show(response.getMsg());
            }
        }
    }

    @Override
    public void onPurchaseError() {
        dismissLoadingDialog();
        ToastUtil.show("\u8d2d\u4e70\u5931\u8d25");
    }

    public void requestPurchase(){
        // selectedIndex is turned into a string, so 3 is sent as "3".
        request.setAnchorId(AppSession.currentRoom.getRoom_id());
        request.setGuardConfigId(selectedIndex + "");
        presenter.purchase(request);
        // The loading dialog is shown after the request is dispatched. Both callbacks dismiss it.
        showLoadingDialog();
    }
}
