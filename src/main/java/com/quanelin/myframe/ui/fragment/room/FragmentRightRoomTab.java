/*
 * Shows a paged list of rooms for one category inside a drawer and publishes the tapped room.
 * newInstance stores the category in the arguments and the drawer in a static field shared by
 * every instance. initData reads the category, builds the list and the adapter, and requests the
 * first page. onListLoaded replaces the list on page 1, appends to it on later pages, and advances
 * the page while more pages exist. onRoomClick copies the selection into the static fields of
 * RoomDetailHolder and closes the drawer.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.cxz.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import live.BaccaratBetResult;
import view.RoomListView;
import presenter.RoomTabPresenter;
import room.RoomDetailHolder;
import app.room.adapter.RoomListAdapter;
import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;
import api.request.FilmSearchRequest;
import model.RoomItem;
import model.RoomListResponse;

import xyyqyw.pnwynr.qwkesg.R;

public class FragmentRightRoomTab extends BaseMvpFragment<RoomTabPresenter> implements RoomListView {


  @BindView(R.id.xRecyclerView)
  XRecyclerView xRecyclerView;
  @BindView(R.id.room_tab)
  LinearLayout roomTab;

  /**
   * The adapter holds this same list object, and onRoomClick hands it to RoomDetailHolder.
   */
  private ArrayList roomList = new ArrayList();
  private int cate = 0;
  private RoomListAdapter adapter;
  /**
   * The next page to request. It starts at 1 and grows only when a response reports more pages.
   */
  int page = 1;
  /**
   * Static, and replaced by every newInstance call, so onRoomClick closes the drawer that was
   * passed last.
   */
  static DrawerLayout drawerLayout;


  /**
   * Requests 10 rooms of the current category for the current page.
   */
  void requestRooms() {
    FilmSearchRequest request = new FilmSearchRequest();
    request.setCate(cate);
    request.setPageNum(page);
    request.setPageSize(10);
    presenter.loadRooms(request);
  }

  // Publishes the chosen room for the room screen and closes the drawer.
  public static void onRoomClick(FragmentRightRoomTab tab, int position) {
    // Does nothing when the list is empty or the position is -1.
    if (tab.roomList.size() == 0) {
      return;
    }
    if (position == -1) {
      return;
    }
    RoomDetailHolder.selectedRoom = (RoomItem) tab.roomList.get(position);
    // The list is assigned by reference, so the holder sees later changes to it.
    RoomDetailHolder.roomList = tab.roomList;

    RoomDetailHolder.cate = tab.cate;
    RoomDetailHolder.position = position;
    RoomDetailHolder.fromClick = true;

    drawerLayout.closeDrawers();
  }

  public static FragmentRightRoomTab newInstance(int cate, DrawerLayout drawerLayout1) {
    drawerLayout = drawerLayout1;
    Bundle bundle = new Bundle();
    bundle.putInt("cate", cate);
    FragmentRightRoomTab fragment = new FragmentRightRoomTab();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_tab;
  }

  @Override
  public void httpError(String error) {

    // The bound view may already be cleared. If not, both the refresh and the load-more indicators
    // are stopped.
    if (xRecyclerView == null) {
      return;
    }
    xRecyclerView.refreshComplete();
    xRecyclerView.loadMoreComplete();

  }

  @Override
  protected void initViews() {

    BaseMvpFragment.initFragmentConfig();
    PresenterInjector.setPresenter(this, new RoomTabPresenter());

  }


  @Override
  public void onListLoaded(RoomListResponse response) {
    if (xRecyclerView == null) {
      return;
    }
    xRecyclerView.refreshComplete();
    xRecyclerView.loadMoreComplete();
    List<RoomItem> data = response.getData().getData();
    // Page 1 clears the list first, so a first load replaces it. If page 1 reports a next page,
    // page becomes 2, load-more is enabled, and the next request appends.
    if (page == 1) {
      roomList.clear();
    }
    if (response.getData().isHas_next()) {
      page++;
      xRecyclerView.setLoadingMoreEnabled(true);
    } else {
      xRecyclerView.setLoadingMoreEnabled(false);
    }
    roomList.addAll(data);
    adapter.notifyDataSetChanged();


  }

  @Override
  protected void initData() {


    if (getArguments() != null) {
      // Read here rather than in onCreate, just before requestRooms uses it.
      cate = getArguments().getInt("cate");
    }

    xRecyclerView.verticalLayoutManager();
    // Load-more stays off until a response reports a next page.
    xRecyclerView.setLoadingMoreEnabled(false);
    // RoomFragmentListener with code 1 handles loading, and with code 2 it handles item clicks.
    xRecyclerView.setLoadingListener(new RoomFragmentListener(this, 1));

    adapter = new RoomListAdapter(getActivity(), roomList);

    // Inflated against roomTab for its layout parameters without being attached to it.
    adapter.setEmptyView(LayoutInflater.from(requireActivity()).inflate(R.layout.empty_view1_centered, roomTab, false));

    xRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new RoomFragmentListener(this, 2));

    requestRooms();


  }


  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void finishRefresh() {

  }

  @Override
  public void onRetry(BaccaratBetResult event) {

  }
}
