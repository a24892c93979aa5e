/*
 * Shows a paged bet-record list for one game with a detail popup per record, and reloads that list
 * after each draw countdown ends. initData sends a paged record request and an issue-info request;
 * handleRecordList fills or extends the BetRecordAdapter, while handleIssueInfo and
 * handleCountdown restart a MyBetCountDownTimer from the returned seconds. When that timer ends, a
 * DelayedRunnable calls refreshList five seconds later, which asks for the next countdown and
 * reloads every loaded row as one page through autoRefresh and refreshData. page, pageSize,
 * totalCount and requestParams are shared by refresh, load-more and the response handler.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import api.request.LotteryRecordRequest;

import app.common.ui.AppHelper;
import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import contract.MyBetView;

import model.BetRecord;
import model.CountdownResponse;
import model.IssueInfoResponse;
import model.RecordListResponse;

import toast.ToastUtil;

import adapters.BetRecordAdapter;
import adapter.NumberBallAdapter;
import popup.ActionCallback;
import popup.PopupDialogBuilder;

import presenters.MyBetPresenter;

import app.client.main.R;

public class MyBetFragment extends BaseMvpFragment<MyBetPresenter> implements MyBetView {

    public static final int NONE = 0;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    /**
     * Created on the first successful record response, so it stays null until then, and
     * showBetDetail reads rows from it.
     */
    private BetRecordAdapter adapter;
    /**
     * 1-based page most recently requested; loadMore raises it before sending, and a failed
     * response lowers it back.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Total record count reported by the server, used by refreshList to cap the enlarged page
     * size.
     */
    private int totalCount = 20;
    private LotteryRecordRequest requestParams;
    private int gameType;
    /**
     * Query carrying only the game id, sent for issue info and for each countdown.
     */
    private LotteryRecordRequest baseParams;
    private String lotteryName;
    /**
     * Set by refreshList before its autoRefresh and cleared again in refreshData.
     */
    private boolean refreshing = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mybet;
    }

    @Override
    protected void initViews() {
        BaseMvpFragment.initFragmentConfig();
        // Binds the presenter that initData and the static helpers call through
        // fragment.presenter.
        PresenterInjector.bindPresenter(this, new MyBetPresenter());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a pending onFinish from posting a refresh after the fragment is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void initData() {
        //初始化参数
        requestParams = new LotteryRecordRequest();
        baseParams = new LotteryRecordRequest();
        baseParams.setId(gameType);
        requestParams.setLotteryId(gameType);
        requestParams.setPageNum(page);
        requestParams.setPageSize(pageSize);
        // Both listeners pass this fragment to static helpers, which update page and requestParams
        // before sending.
        refreshLayout.setOnRefreshListener(p1 -> {
            refreshData(this, (SmartRefreshLayout) p1);
        });
        refreshLayout.setOnLoadMoreListener(p1 -> {
            loadMore(this, p1);
        });
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        presenter.requestBetRecords(requestParams);
        presenter.requestIssueInfo(baseParams);
    }
    /**
     * Restarts the draw timer from a countdown in seconds, e.g. 90 becomes a 90000 ms timer. The
     * old timer is cancelled first so only one can post a refresh, and a non-zero code only shows
     * the server message.
     */
    public void handleCountdown(CountdownResponse countdownResponse) {
        if (countdownResponse.getCode() == 0) {
            int countdown = countdownResponse.getData().getCountdown();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new MyBetCountDownTimer(this, countdown * 1000);
            countDownTimer.start();
        } else {
            ToastUtil.show(countdownResponse.getMsg());
        }
    }

    public void handleRecordList(RecordListResponse newsResponse) {
        if (newsResponse.getCode() == 0) {
            // totalCount follows every successful page, so refreshList caps by the latest figure.
            totalCount = newsResponse.getData().getCount();
            List<BetRecord> banners = newsResponse.getData().getData();

            if (adapter == null) {
                adapter = new BetRecordAdapter(R.layout.item_betrecord,0, banners);
                recycler.setAdapter(adapter);
            }
            if (banners.isEmpty()) {
                adapter.setEmptyView(LayoutInflater.from(requireContext()).inflate(R.layout.empty_view_nodata, refreshLayout, false));
            }
            if (page == 1) {
                // 弹出所有重复元素
                LinkedHashSet<BetRecord> uniqueSet = new LinkedHashSet<>(banners);
                ArrayList<BetRecord> uniqueList = new ArrayList<>(uniqueSet);
                Log.d("WOW_size", "httpCallback: "+uniqueList.size());
                adapter.setNewData(uniqueList);
            } else {
                adapter.addData(banners);
            }
        } else {
            // Rolling page back after a failed load-more makes the next load-more ask for the same
            // page again.
            if (page > 1) {
                page--;
            }
            ToastUtil.show(newsResponse.getMsg());
        }
        if (adapter != null) {
            // Once the adapter exists, the listener is set again on every response and opens the
            // popup for the tapped row.
            adapter.setOnItemClickListener((position, view2, baseAdapter) -> {
                showBetDetail(this, position);
            });
        }
    }

    /**
     * Restarts the timer from the issue countdown, the same way handleCountdown does; a non-zero
     * code is ignored here, with no toast.
     */
    public void handleIssueInfo(IssueInfoResponse issueInfoResponse) {
        if (issueInfoResponse.getCode() == 0) {
            issueInfoResponse.getData().getIssuevo();
            issueInfoResponse.getData().getBase().getFdown();
            int countdown = issueInfoResponse.getData().getIssuevo().getCountdown();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new MyBetCountDownTimer(this, countdown * 1000);
            countDownTimer.start();
        }
    }

    /**
     * Runs from DelayedRunnable and acts only while the activity is alive. It asks for the next
     * countdown, resizes the first page to cover the rows already loaded, and lets autoRefresh
     * fire the refresh listener so refreshData sends the request.
     */
    static void refreshList(MyBetFragment fragment) {
        Log.d("lottery-out/bet-record", "refreshList: Call");
        try {
            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                fragment.refreshing = true;

                fragment.presenter.requestCountdown(fragment.baseParams);
                // reload everything loaded so far as a single first page
                int tempP = fragment.page * fragment.pageSize;
                // E.g. page 3 with pageSize 20 gives 60, totalCount 45 caps it at 45, and any
                // result under 20 is raised to 20. The enlarged size stays in pageSize for later
                // load-more requests.
                fragment.pageSize = Math.max(20, Math.min(fragment.totalCount, tempP));
                fragment.page = 1;
                fragment.refreshLayout.autoRefresh();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Resets to page 1 and copies the current pageSize into the query before sending it;
     * finishRefresh runs at once, not when the response arrives.
     */
    public static void refreshData(MyBetFragment fragment, SmartRefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.requestParams.setPageSize(fragment.pageSize);
        fragment.requestParams.setPageNum(fragment.page);
        fragment.presenter.requestBetRecords(fragment.requestParams);
        if (fragment.refreshing == true) {
            fragment.refreshing = false;
        }
        refreshLayout.finishRefresh();
    }

    /**
     * Requests the next page with the current pageSize, and finishLoadMore runs at once; if the
     * response fails, handleRecordList steps page back.
     */
    public static void loadMore(MyBetFragment fragment, com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.page++;
        fragment.requestParams.setPageSize(fragment.pageSize);
        fragment.requestParams.setPageNum(fragment.page);
        fragment.presenter.requestBetRecords(fragment.requestParams);
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    /**
     * Opens a bottom popup as wide as linearlayout for the record at value in the adapter's
     * current data, so value must be a valid index there.
     */
    public static void showBetDetail(MyBetFragment fragment, int value) {
        BetRecord betrecord= (BetRecord) fragment.adapter.getData().get(value);
        View contentView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.pop_detail, null);
        PopupDialogBuilder builder = new PopupDialogBuilder(fragment.getActivity());
        builder.setView(contentView);
        builder.size(fragment.linearlayout.getMeasuredWidth(), -1);
        builder.enableBackgroundDark();
        builder.setBgDarkAlpha(0.7f);
        ActionCallback callback2 = builder.create();
        callback2.showAtLocation(fragment.linearlayout, Gravity.BOTTOM);
        ImageView back = contentView.findViewById(R.id.back);
        TextView head_title = contentView.findViewById(R.id.head_title);
        TextView lottery_name = contentView.findViewById(R.id.lottery_name);
        TextView qihao = contentView.findViewById(R.id.qihao);
        TextView touzhu = contentView.findViewById(R.id.touzhu);
        TextView total = contentView.findViewById(R.id.total);
        TextView xiazhu_time = contentView.findViewById(R.id.xiazhu_time);
        TextView result = contentView.findViewById(R.id.result);
        TextView tv_analyse = contentView.findViewById(R.id.tv_analyse);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        RecyclerView lottery_recycler = contentView.findViewById(R.id.lottery_recycler);
        lottery_recycler.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), RecyclerView.HORIZONTAL, false));

        // Draw numbers are separated by spaces, e.g. "3 7 9" gives three balls; with no code the
        // ball list gets no adapter.
        if (betrecord.getCode() != null && betrecord.getCode().length() != 0) {
            String[] strArray = betrecord.getCode().split(" ");
            List<String> items = Arrays.asList(strArray);
            NumberBallAdapter numberBallAdapter = new NumberBallAdapter(fragment.gameType%5, fragment.getActivity(), items);
            lottery_recycler.setAdapter(numberBallAdapter);
        }
        // Status 0 shows the pending text, 1 shows the prize amount in main_red, and any other
        // value shows the not-won text.
        int itemStatus = betrecord.getStatus();
        if (itemStatus == 0) {
            result.setText("待开奖");
        } else if (itemStatus == 1) {
            result.setText("中奖"+betrecord.getPrize()+"元");
            result.setTextColor(fragment.getActivity().getResources().getColor(R.color.main_red));
        } else {
            result.setText("未中奖");
        }
        tv_content.setText(betrecord.getBetSelect());
        xiazhu_time.setText(betrecord.getBetTime());
        tv_analyse.setText(betrecord.getAnalyse());
        total.setText("¥" + AppHelper.formatPrice(Double.valueOf(betrecord.getCost())) + "元");
        // The bet count is the number of &-separated parts of betSelect, e.g. "a&b&c" gives 3.
        String[] betSplit = betrecord.getBetSelect().split("&");
        List betContent = Arrays.asList(betSplit);
        touzhu.setText(betContent.size() + "注");
        head_title.setText("投注详情");
        lottery_name.setText(fragment.lotteryName);
        qihao.setText("第" + betrecord.getIssue() + "期");
        back.setOnClickListener(v -> callback2.dismiss());
    }

    /**
     * Shared by both countdown handlers and onDestroy; each replacement cancels the old timer
     * first.
     */
    private CountDownTimer countDownTimer;

    /**
     * The only way to set gameType and lotteryName; the no-argument constructor leaves them at 0
     * and null.
     */
    public MyBetFragment(int gameType, String lotteryName) {
        this.gameType = gameType;
        this.lotteryName = lotteryName;
    }

    public MyBetFragment() {
        // 默认构造函数
    }

}
