/*
 * Shows one tab's discount tasks as a sorted list and handles taps on each row's buttons. initData
 * builds the list request from tabId and asks the presenter for it. onListLoaded sorts the result
 * and binds an adapter whose child clicks go to a MultiTaskHandler holding this fragment and the
 * same list. handleItemClick turns a tap into a popup, a game screen or a presenter call.
 * onActionResult reloads the list after a successful claim. Scrolling reaches updateRefreshState
 * through DiscountScrollListener, which tells the parent Listener whether the top row is fully
 * shown.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.view.FixedRecyclerView;

import java.util.Collections;
import java.util.List;

import app.common.ui.Listener;
import app.dispatch.MultiTaskHandler;
import app.task.presenter.TaskDiscountPresenter;
import app.task.view.DiscountView;
import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import api.request.IdOnlyRequest;

import model.DiscountItem;
import model.DiscountResult;
import model.TaskResult;

import toast.ToastUtil;

import popup.PopupDialogBuilder;
import popup.PopupDialogHandle;

import handler.PopupClickHandler;

import discount.DiscountAdapter;

import comparator.DiscountComparator;

import app.main.res.R;

public class TaskDiscountFragment extends BaseMvpFragment<TaskDiscountPresenter> implements DiscountView {
  public static final int DEFAULT_TYPE;
  @BindView(R.id.layout)
  LinearLayout layout;
  private XLinearLayoutManager layoutManager;
  /**
   * listRequest keeps tabId and is resent on every reload. gameRequest is shared across taps, and
   * its id is overwritten each time.
   */
  private IdOnlyRequest listRequest, gameRequest;
  @BindView(R.id.recycler_task_discount)
  FixedRecyclerView recyclerTaskDiscount;
  /**
   * tabId and parentFragment are set only by the two-argument constructor. With the no-argument
   * one, initData would call onSecond on a null parent.
   */
  private String tabId;
  private Listener parentFragment;

  @Override
  protected final int getLayoutId() {
    return R.layout.fragment_task_discount;
  }

  @Override
  protected final void initData() {
    this.layoutManager = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);
    this.recyclerTaskDiscount.setLayoutManager(this.layoutManager);
    this.listRequest = new IdOnlyRequest();
    this.gameRequest = new IdOnlyRequest();
    this.listRequest.setId(this.tabId);
    ((TaskDiscountPresenter) this.presenter).requestTask(this.listRequest);
    // The parent starts in the not-at-top state until the first scroll check says otherwise.
    this.parentFragment.onSecond();
    // Kind 1 makes the listener cast back to TaskDiscountFragment.
    this.recyclerTaskDiscount.addOnScrollListener(new DiscountScrollListener(this, 1));
  }

  public final void updateRefreshState() {
    XLinearLayoutManager xLinearLayoutManager = this.layoutManager;
    // The null check covers scroll callbacks arriving before initData has created the layout
    // manager.
    if (xLinearLayoutManager != null) {
      // Row 0 fully visible gives onFirst. Anything else gives onSecond, including -1 when no row
      // is completely visible.
      if (xLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
        this.parentFragment.onFirst();
      } else {
        this.parentFragment.onSecond();
      }
    }
  }

  /**
   * Code 0 counts as success. The message, if any, is shown, and the list is fetched again with
   * the same tab request so item statuses refresh. On any other code only the message is shown.
   */
  public final void onActionResult(DiscountResult discountResult) {
    dismissLoadingDialog();
    if (discountResult.getCode() == 0) {
      if (discountResult.getMsg() != null) {
        ToastUtil.show(discountResult.getMsg());
      }
      ((TaskDiscountPresenter) this.presenter).requestTask(this.listRequest);
      return;
    }
    if (discountResult.getMsg() != null) {
      ToastUtil.show(discountResult.getMsg());
    }
  }

  /**
   * A non-zero code leaves the current adapter untouched and only closes the loading dialog.
   */
  public final void onListLoaded(TaskResult taskResult) {
    dismissLoadingDialog();
    if (taskResult.getCode() == 0) {
      List<DiscountItem> data = taskResult.getData();
      // The sort reorders the result's own list in place. That same list goes to both the adapter
      // and the click handler, so the click positions line up with the rows shown.
      Collections.sort(data, new DiscountComparator());
      DiscountAdapter discountAdapter = new DiscountAdapter(getActivity(), data);
      this.recyclerTaskDiscount.setAdapter(discountAdapter);
      discountAdapter.setOnItemChildClickListener(new MultiTaskHandler(22, this, data));
    }
  }

  @Override
  protected final void initViews() {
    BaseMvpFragment.initFragmentConfig();
    // The presenter registered here is the one initData and handleItemClick cast and call.
    PresenterInjector.setPresenter(this, new TaskDiscountPresenter());
  }

  public TaskDiscountFragment() {
  }

  public TaskDiscountFragment(String tabId, TaskActionFragment taskActionFragment) {
    this.tabId = tabId;
    this.parentFragment = taskActionFragment;
  }

  /**
   * The popup is shown centred over the bound layout first, and its texts are filled in afterwards
   * from the tapped item. The title and detail views use ids from the com.youth.banner R class.
   * The "know" button gets a PopupClickHandler built with this popup handle and kind 1.
   */
  private void showPopWindow(List list, int i) {
    DiscountItem discountItem = (DiscountItem) list.get(i);
    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_activity_task, null);
    PopupDialogBuilder builder = new PopupDialogBuilder(getActivity());
    builder.setView(inflate);
    builder.setCancelable();
    builder.setDimAmount(0.7f);
    final PopupDialogHandle popup = builder.build();
    popup.show(this.layout, Gravity.CENTER);
    TextView knowButton = (TextView) inflate.findViewById(R.id.know);
    TextView titleText = (TextView) inflate.findViewById(com.youth.banner.R.id.title);
    TextView detailText = (TextView) inflate.findViewById(com.youth.banner.R.id.time);
    TextView contentText = (TextView) inflate.findViewById(R.id.content);
    titleText.setText(discountItem.getTitle());
    detailText.setText(discountItem.getDetail());
    contentText.setText(discountItem.getContent());
    knowButton.setOnClickListener(new PopupClickHandler(popup, 1));
  }

  static {
    DEFAULT_TYPE = 0;
  }

  /**
   * A tap on ask opens the detail popup; any view id other than ask or btn_lingqu is ignored. For
   * btn_lingqu on an item with status 0 and platform 4, kind "2001" opens GameBaccaratActivity.
   * Any other kind opens OriginalLotteryActivity, for example kind "1005" becomes an int extra of
   * 1005 with an empty name. A status-0 item on another platform sends its game_id through
   * requestOrderTask. A non-zero status sends the item id through requestChildTask.
   */
  public static void handleItemClick(TaskDiscountFragment instance, List items, View view, int position) {
    int id = view.getId();
    if (id == R.id.ask) {
        instance.showPopWindow(items, position);
    } else if (id == R.id.btn_lingqu) {
            if (((DiscountItem)items.get(position)).getStatus() == 0) {
                if (((DiscountItem)items.get(position)).getPlatform_id() == 4) {
                    Intent toReady;
                    if (((DiscountItem)items.get(position)).getKind_id().equals("2001")) {
                        toReady = new Intent(instance.getActivity(), GameBaccaratActivity.class);
                    } else {
                        toReady = new Intent(instance.getActivity(), OriginalLotteryActivity.class);
                        // Integer.parseInt throws NumberFormatException if kind_id is not numeric.
                        toReady.putExtra("kind_id", Integer.parseInt(((DiscountItem)items.get(position)).getKind_id()));
                        toReady.putExtra("name", "");
                    }
                    instance.startActivity(toReady);
                } else {
                    instance.gameRequest.setId(((DiscountItem)items.get(position)).getGame_id());
                    ((TaskDiscountPresenter)instance.presenter).requestOrderTask(instance.gameRequest);
                    instance.showLoadingDialog();
                }
            } else {
                // A fresh request is built here, unlike the shared gameRequest used for order
                // tasks.
                IdOnlyRequest childRequest = new IdOnlyRequest();
                childRequest.setId(((DiscountItem)items.get(position)).getId());
                ((TaskDiscountPresenter)instance.presenter).requestChildTask(childRequest);
                instance.showLoadingDialog();
            }
    }
  }
}
