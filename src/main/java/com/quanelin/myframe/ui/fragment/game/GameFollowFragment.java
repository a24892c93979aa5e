/*
 * Shows the games of one category on a twelve-column grid and launches the tapped game. initData
 * reads span_size, id and type from the arguments and requests the list. onGameListLoaded stamps
 * the type onto every item and binds a GameListAdapter with an empty view and a span lookup.
 * handleItemClick blocks games under maintenance and opens a native screen for platform 4. Other
 * platforms ask the presenter for a game URL, which onGameUrlResult opens in WebViewActivity
 * together with the platformId remembered from the tap.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.welverio.game_choice.LotteryGameChoiceActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dispatch.MultiTaskHandler;
import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;
import app.ui.betting.GridItemOffsetDecoration;

import api.request.IdOnlyRequest;

import model.ApiResponse;
import model.GameItem;
import model.GameListResult;

import toast.ToastUtil;

import app.game.view.GameFollowView;

import app.game.presenter.GameFollowPresenter;

import adapter.GameListAdapter;

import app.main.res.R;

public class GameFollowFragment extends BaseMvpFragment<GameFollowPresenter> implements GameFollowView {

  @BindView(R.id.cl_game)
  ConstraintLayout llGame;

  GridLayoutManager gridLayoutManager;

  /**
   * The grid has 12 columns, and GameFollowSpanLookup, set once the list arrives, decides how many
   * each item takes.
   */
  int spanCount = 12;
  @BindView(R.id.recycler_hot_follow)
  RecyclerView recyclerHotFollow;
  private IdOnlyRequest listRequest;
  private IdOnlyRequest detailRequest;

  /**
   * Replaced in initData by the span_size argument, falling back to 3.
   */
  int spanSize = 3;
  /**
   * Set on each tap and read when the URL response arrives. A second tap before the response
   * overwrites it.
   */
  private int platformId = 0;
  String gameId;
  int itemType;

  public GameFollowFragment() {
  }

  /**
   * The bundle must hold the keys initData reads. With the no-argument constructor and no
   * arguments set, getArguments returns null there.
   */
  public GameFollowFragment(Bundle arguments) {
    setArguments(arguments);
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.fragment_hot_follow;
  }

  @Override
  protected final void initViews() {
    BaseMvpFragment.initFragmentConfig();
    GameFollowPresenter followPresenter = new GameFollowPresenter();
    PresenterInjector.setPresenter(this, followPresenter);
  }

  public static void handleItemClick(GameFollowFragment gameFollowFragment, List list, int i) {
        // An is_wh value of 1 only shows a maintenance toast, and nothing is opened.
        if (((GameItem) list.get(i)).getIs_wh() == 1) {
      ToastUtil.show("该游戏正在维护,请选择其他游戏");
    } else {
      gameFollowFragment.platformId = ((GameItem) list.get(i)).getPlatform_id();
            if (gameFollowFragment.platformId == 4) {//原生
              Log.d("dev-lhc", "opening game");
        Intent intent = null;
        if (((GameItem) list.get(i)).getKind_id().equals("2001")) {//原生百家乐
                intent = new Intent(gameFollowFragment.getActivity().getApplicationContext(), GameBaccaratActivity.class);
            } else if (MyApplication.isNetworkError(Integer.valueOf(((GameItem) list.get(i)).getKind_id()))) {
                intent = new Intent(gameFollowFragment.getActivity().getApplicationContext(), LotteryGameChoiceActivity.class);
                //保存游戏名字和游戏ID
                intent.putExtra("LOTTERY_ID", Integer.valueOf(((GameItem) list.get(i)).getKind_id()));
                intent.putExtra("LOTTERY_NAME", ((GameItem) list.get(i)).getName());
            } else {
                intent = new Intent(gameFollowFragment.getActivity().getApplicationContext(), OriginalLotteryActivity.class);
                intent.putExtra("kind_id", Integer.parseInt(((GameItem) list.get(i)).getKind_id()));
                intent.putExtra("name", ((GameItem) list.get(i)).getName());
            }
            gameFollowFragment.startActivity(intent);
        } else {
            // Both requests take the item's id, but only listRequest is sent. Its id therefore
            // switches from the category gameId to this game's id.
            gameFollowFragment.detailRequest.setId(((GameItem) list.get(i)).getId());
            // This dialog is closed in onGameUrlResult.
            gameFollowFragment.showLoadingDialog();
            gameFollowFragment.listRequest.setId(((GameItem) list.get(i)).getId());
            ((GameFollowPresenter) gameFollowFragment.presenter).requestGameUrl(gameFollowFragment.listRequest);
            return;
        }
    }
  }

  /**
   * A success with null data opens nothing. A failure shows the server message.
   */
  public final void onGameUrlResult(ApiResponse apiResponse) {
    dismissLoadingDialog();
    if (apiResponse.isSuccess()) {
      if (apiResponse.getData() != null) {
        Intent intent = new Intent(getActivity().getApplicationContext(), WebViewActivity.class);
        intent.putExtra("url", apiResponse.getData());
        intent.putExtra("platform_id", platformId);
        startActivity(intent);
        return;
      }
      return;
    }
    ToastUtil.show(apiResponse.getMsg());
  }

  /**
   * A null result or a non-zero code only closes the loading dialog.
   */
  public final void onGameListLoaded(GameListResult gameListResult) {
    dismissLoadingDialog();
    if (gameListResult != null) {
      if (gameListResult.getCode() == 0) {
        List<GameItem> data = gameListResult.getData();
                for (int i = 0; i < data.size(); i++) {
                    // Every item gets the same type from the arguments, replacing whatever the
                    // server set.
                    data.get(i).setItemType(itemType);
                }
                //热门列表
                GameListAdapter gameListAdapter = new GameListAdapter(data, new WeakReference(getActivity()));
                gameListAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_view1_centered, llGame, false));
        recyclerHotFollow.setAdapter(gameListAdapter);
        // gridLayoutManager is the one created in initData.
        gridLayoutManager.setSpanSizeLookup(new GameFollowSpanLookup(this, gameListAdapter));
        // Kind 23 with this fragment and the data list. The list is the same one the adapter
        // shows, so tap positions index into it directly.
        gameListAdapter.setOnItemClickListener(new MultiTaskHandler(23, this, data));
      }
    }
  }

  @Override
  protected final void initData() {
    // The dialog stays up until onGameListLoaded closes it.
    showLoadingDialog();
    spanSize = getArguments().getInt("span_size", 3);
    gameId = getArguments().getString("id");
    getArguments().getString("name");
    itemType = getArguments().getInt("type");

    listRequest = new IdOnlyRequest();
    detailRequest = new IdOnlyRequest();
    listRequest.setId(gameId);
    ((GameFollowPresenter) presenter).requestGameList(listRequest);

    gridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), spanCount);
    GridItemOffsetDecoration itemDecoration = new GridItemOffsetDecoration();
    // The decoration is reset before it is attached to the grid.
    itemDecoration.reset();
    recyclerHotFollow.addItemDecoration(itemDecoration);
    recyclerHotFollow.setLayoutManager(gridLayoutManager);
  }
}
