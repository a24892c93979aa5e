/*
 * Runs a bottom-sheet betting dialog for one lottery, with four stacked panels: play selection,
 * bet confirmation, a rules and records view with three tabs, and a bet detail view. onCreateView
 * binds the views and builds the chip and multiplier lists, then asks the BettingPresenter for the
 * lottery detail. The presenter's callbacks (onLotteryDetailLoaded, onBetSubmitted, the record
 * loaders) fill the adapters, and showLoading before each request is matched by dismissLoading in
 * each callback. selectedBets is shared by toggleBetSelection, confirmSelection, updateBetSummary
 * and placeBet. clearSelectedBets needs a play fragment, so a play tab must be selected before it
 * runs.
 */
package app.ui.lottery;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Html;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.dialog.ItemSelectListener;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.welverio.parameter.BetParameter;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainCallback;
import com.quanelin.myframe.ui.fragment.room.welverio.CommonLotteryItemsFragment;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import adapter.NumberBallAdapter;
import app.bean.response.DataListBean;
import app.bean.response.DataResponse;
import app.bean.response.DataWrapperBean;
import app.bean.response.PageDataResponse;
import app.bean.response.ResultBean;
import app.common.ui.AppHelper;
import app.common.ui.CountDownHelper;
import app.lottery.adapter.LotteryBetAdapter;
import app.lottery.adapter.LotteryTypeAdapter;
import app.room.adapter.GuardAdapter;
import app.room.ui.SpaceItemDecoration;
import bet.BetAccountItem;
import bet.BetItem;
import app.compat.LoadingDialog;
import app.compat.LoadingDialogBuilder;
import lottery.ui.GameTabAdapter;
import app.welverio.adapter.BallBetAdapter;
import model.BetRecordBean;
import model.GameModel;
import model.MethodDataDTO;
import model.MethodDataModel;
import mvp.BettingPresenter;
import api.request.LotteryRecordRequest;
import refresh.RefreshPageListener;
import app.util.AppSession;
import user.UserManager;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * State lives in fields across calls: the constructor stores the lottery identity and host,
 * onCreateView binds the views, and listener objects reach back through the static methods that
 * take the dialog as their first argument.
 */
public final class MarkSixBetDialog extends BottomSheetDialogFragment implements contract.LotteryView, callback.DialogCallback {
    // 关闭按钮
    private ImageView returnButton, returnButton2;
    // 彩票名称文本
    private TextView lotteryNameText, detailLotteryName, contentText;
    // 彩票图片视图
    private ImageView lotteryImage;
    // 游戏标签RecyclerView
    RecyclerView gameTabsRecycler;
    // 游戏内容容器
    private FrameLayout gameContainer;
    // 第一个主面板
    private View selectionPanel;
    // 第二个主面板
    private View bettingPanel;
    // 第三个主面板
    private View mainPanel;
    // 第四个主面板
    private View betDetailPanel;
    // 最后一次点击的标签位置
    private int lastTabPosition;
    // 当前选中的标签
    private ViewGroup selectedTab;

    // 区域1：顶部区域的RecyclerView，用于显示最新开奖号码（横向滚动）
    private RecyclerView latestIssueRecycler;

    // 区域2：筹码列表
    private RecyclerView accountRecycler;

    // 区域2：平台余额显示文本
    private TextView diamondsText;

    // 按钮：玩法规则
    private TextView playRulesTab;
    // 按钮：开奖记录
    private TextView openIssueRecordTab;
    // 按钮：投注记录
    private TextView betRecordTab;
    TextView lotteryTimeText;

    // 下注金额输入框
    EditText betAmountInput;
    // 下注按钮
    private TextView bettingButton;
    // 取消按钮
    private TextView cancelBetButton;
    // 投注详情中的号码列表
    private RecyclerView lotteryRecycler;

    // 记录标签的指示器
    private View indicatorGameRules, indicatorIssueRecords, indicatorBetRecords;

    /**
     * Each refresh layout has both its refresh and its load-more state finished in the success and
     * failure callbacks, because either gesture may have started the pending request.
     */
    private SmartRefreshLayout issueRecordsRefresh, betRecordsRefresh;
    private RecyclerView gameRulesRecycler, issueRecordsRecycler, betRecordsRecycler;
    // 开奖记录页码
    private int pageNum = 1;
    // 投注记录页码
    private int betRecordPage = 1;
    // 投注记录
    private List betRecords = new ArrayList();
    // 玩法规则适配器
    private LotteryTypeAdapter gameRulesAdapter;
    // 开奖记录适配器
    private LotteryTypeAdapter issueRecordAdapter;
    // 投注记录适配器
    private LotteryTypeAdapter betRecordAdapter;

    // 区域2：余额显示
    private TextView diamondsText2;
    TextView lotteryTimeText2;
    // 倍数列表
    private RecyclerView timesRecycler;
    // 右侧标签
    private LinearLayout tabGameRules, tabIssueRecords, betTabLayout;
    // 记录容器
    private LinearLayout gameRulesContainer, issueRecordsContainer, betRecordsContainer;
    // 充值按钮
    private LinearLayout deposit1Layout, deposit2Layout;

    // 区域3：下注确认列表
    private RecyclerView bettingConfirmRecycler;
    // 区域3：确认投注按钮
    private TextView confirmBetButton;
    /**
     * Null until onCreateView creates and attaches it, so every method that sends a request
     * depends on the view having been created.
     */
    private BettingPresenter presenter = null;
    // 投注汇总文本
    private TextView confirmStatusText;
    // 倍数列表适配器
    GuardAdapter bettingAccountAdapter;
    // 倍数数据
    ArrayList<BetAccountItem> accountItems = new ArrayList<>();
    // 跟玩法选中的号码
    ArrayList<BetItem> selectedBets = new ArrayList<>();
    // 已选中的模式
    private String selectedMode = "";
    // 玩法名称
    private String currentTab;
    // 玩法标签适配器
    private GameTabAdapter methodTabAdapter;
    // 彩票名称
    private String lotteryName;
    // 彩票id
    private int lotteryId;
    // 彩票图标
    private String lotteryImageUrl;
    // 上下文
    private Context context;
    // 已选注单适配器
    LotteryBetAdapter betSlipAdapter;
    // 宿主主界面
    private RoomMainCallback roomDialogHost;
    // 玩法列表
    private CommonLotteryItemsFragment lotteryItemsFragment;

    // 加载动画弹窗
    public LoadingDialog loadingDialog;

    /**
     * Serves both as zero and as a base for small constants: DEFAULT_VALUE + 1 and DEFAULT_VALUE +
     * 2 give 1 and 2, and it is also the index of the chip flagged by default and of the first
     * play tab.
     */
    public static final int DEFAULT_VALUE = 0;
    // 倒计时器
    private CountDownHelper countDownTimer = new CountDownHelper();

    // 构造函数用于接收显示的彩票名称文本、彩票ID和图片URL
    public MarkSixBetDialog(String lotteryName, int lotteryId, String lotteryImage, Context context, RoomMainCallback roomDialogHost) {
        // 使用this来明确指示当前对象的属性，并将参数赋值给对象的属性
        this.lotteryName = lotteryName;      // 对话框的彩票名称
        this.lotteryId = lotteryId;          // 对话框的彩票ID
        this.lotteryImageUrl = lotteryImage;    // 对话框的彩票图片URL
        this.context = context;              // 上下文
        // The host is cast later: onDismiss treats its target field as a RoomMainActivity.
        this.roomDialogHost = roomDialogHost; // 宿主主界面
    }

    // 重新获取玩法详细列表
    static void reloadLotteryDetail(MarkSixBetDialog dialog) {
        // Repeats the detail request sent at the end of onCreateView, and the response again goes
        // to onLotteryDetailLoaded, which rebuilds the play tabs and the latest-draw row.
        dialog.showLoading();
        LotteryRecordRequest mDataParameter = new LotteryRecordRequest();
        mDataParameter.setId(dialog.lotteryId);
        dialog.presenter.getLotteryDetail(mDataParameter);
    }

    // @Override 意味着子类中的方法重写了父类中的同名方法
    @Override
    // LayoutInflater 是一个服务，它会加载一个 XML 布局文件并将它转换成一个视图对象
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { // onCreateView 用于创建片段的视图
        // 从xml文件中加载fragment的布局
        View view = inflater.inflate(R.layout.dialog_room_marksix_lottery, container);
        presenter = new BettingPresenter();
        //绑定视图和数据模型
        presenter.attachView(this);
        // 初始化UI组件
        lotteryNameText = view.findViewById(R.id.tv_lotteryName); // 获取view根据id在fragment加载出来的View中找lotteryName为TextView
        lotteryImage = view.findViewById(R.id.iv_lottery); // 获取view根据id在fragment加载出来的View中找iv_lottery为ImageView
        gameTabsRecycler = view.findViewById(R.id.rvGameTabs);
        gameContainer = view.findViewById(R.id.gameContainer);
        selectionPanel = view.findViewById(R.id.dialog_room_lottery_one);
        bettingPanel = view.findViewById(R.id.dialog_room_lottery_two);
        mainPanel = view.findViewById(R.id.dialog_room_lottery_three);
        betDetailPanel = view.findViewById(R.id.dialog_room_lottery_four);
        playRulesTab = view.findViewById(R.id.tv_lottery_type_play_rules);
        openIssueRecordTab = view.findViewById(R.id.tv_lottery_type_open_issue_record);
        betRecordTab = view.findViewById(R.id.tv_lottery_type_bet_record);
        returnButton = view.findViewById(R.id.iv_return);
        diamondsText = view.findViewById(R.id.tv_diamonds);
        // 区域1
        latestIssueRecycler = view.findViewById(R.id.rvLatestLotteryIssue);
        // 筹码列表
        accountRecycler = view.findViewById(R.id.lotteryAccountRecyclerView);
        betAmountInput = view.findViewById(R.id.et_betting_account);
        // 下注
        bettingButton = view.findViewById(R.id.tv_betting);
        cancelBetButton = view.findViewById(R.id.tv_betting_cancle);

        lotteryTimeText = view.findViewById(R.id.tv_lotty_time);
        deposit1Layout = view.findViewById(R.id.ll_deposit1);
        // 区域三
        bettingConfirmRecycler = view.findViewById(R.id.lotteryBettingComfirmRecyclerView);
        // 确定按钮
        confirmBetButton = view.findViewById(R.id.tv_betting_comfirm);
        // 余额显示
        diamondsText2 = view.findViewById(R.id.tv_diamonds_two);
        lotteryTimeText2 = view.findViewById(R.id.tv_lotty_time2);
        // 倍数列表
        timesRecycler = view.findViewById(R.id.lotteryTimesRecyclerView);
        // 充值按钮
        deposit2Layout = view.findViewById(R.id.ll_deposit2);

        confirmStatusText = view.findViewById(R.id.tv_lottery_comfirm_statue);
        gameRulesContainer = view.findViewById(R.id.containerGameRules);
        issueRecordsContainer = view.findViewById(R.id.containerIssueRecords);
        betRecordsContainer = view.findViewById(R.id.containerBetRecords);

        // 右侧标签按钮
        tabGameRules = view.findViewById(R.id.tabMenuGameRules);
        tabIssueRecords = view.findViewById(R.id.tabMenuIssueRecords);
        betTabLayout = view.findViewById(R.id.tabMenuBetRecords);
        // 指示器
        indicatorGameRules = view.findViewById(R.id.indicatorRecords1);
        indicatorIssueRecords = view.findViewById(R.id.indicatorRecords2);
        indicatorBetRecords = view.findViewById(R.id.indicatorRecords3);
        // 游戏规则
        gameRulesRecycler = view.findViewById(R.id.rvGameRules);
        // 开奖记录
        issueRecordsRecycler = view.findViewById(R.id.rvIssueRecords);
        // 投注记录
        betRecordsRecycler = view.findViewById(R.id.rvBetRecords);
        // 开奖记录
        issueRecordsRefresh = view.findViewById(R.id.issueRecordsSmartRefresh);
        // 投注记录
        betRecordsRefresh = view.findViewById(R.id.betRecordsSmartRefresh);
        returnButton2 = view.findViewById(R.id.iv_return2);
        // 投注详情
        detailLotteryName = view.findViewById(R.id.lottery_name);
        issueText = view.findViewById(R.id.qihao);
        resultText = view.findViewById(R.id.result);
        // Captured once so that showBetDetail can restore the layout's own colour before a winning
        // record paints the text red; without the reset, the red would carry over to later records
        // that did not win.
        resultDefaultColors = resultText.getTextColors();
        betTimeText = view.findViewById(R.id.xiazhu_time);
        betCountText = view.findViewById(R.id.touzhu);
        totalText = view.findViewById(R.id.total);
        contentText = view.findViewById(R.id.tv_content);
        lotteryRecycler = view.findViewById(R.id.lottery_recycler);
        analyseText = view.findViewById(R.id.tv_analyse);

        // 最新开奖号码的横向布局
        LinearLayoutManager gameTabsLayoutManager = new XLinearLayoutManager();
        // Despite its name, this manager drives the horizontal latest-draw ball row; the play tab
        // list gets its own manager in onLotteryDetailLoaded.
        gameTabsLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        latestIssueRecycler.setLayoutManager(gameTabsLayoutManager);
        // 筹码列表布局
        LinearLayoutManager accountLayoutMangaager = new XLinearLayoutManager();
        accountLayoutMangaager.setOrientation(RecyclerView.HORIZONTAL);
        accountRecycler.addItemDecoration(new SpaceItemDecoration(15));
        accountRecycler.setLayoutManager(accountLayoutMangaager);
        // 倍数布局
        LinearLayoutManager timesLayoutManager = new XLinearLayoutManager();
        timesLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        timesRecycler.addItemDecoration(new SpaceItemDecoration(8));
        timesRecycler.setLayoutManager(timesLayoutManager);


        // 设置余额
        String diamondsTextValue = String.format("%s元", AppHelper.formatTwoDecimals(UserManager.getInstance().getUserInfo().getTotal_account()));
        // Both balance labels show the same formatted string here; onBetSubmitted later replaces
        // both with the money returned by a successful bet.
        diamondsText.setText(diamondsTextValue);
        diamondsText2.setText(diamondsTextValue);
        lotteryNameText.setText(lotteryName);
        AppHelper.loadImageWithOptions(context, lotteryImageUrl, lotteryImage, 0, null);
        // 为开奖记录设置刷新与加载更多监听器
        issueRecordsRefresh.setOnRefreshListener(new PageRefreshListener(this));
        // One listener class holding this dialog serves both pull-to-refresh and load-more for the
        // issue records.
        issueRecordsRefresh.setOnLoadMoreListener(new PageRefreshListener(this));
        // 为投注记录设置刷新与加载更多监听器
        betRecordsRefresh.setOnRefreshListener(new RefreshPageListener(26));
        betRecordsRefresh.setOnLoadMoreListener(new RefreshPageListener(27));
        // 创建线性布局的布局管理器，用于管理下注确认界面的 RecyclerView
        LinearLayoutManager bettingConfirmLayoutManager = new LinearLayoutManager(bettingConfirmRecycler.getContext());
        bettingConfirmLayoutManager.setOrientation(RecyclerView.VERTICAL);
        bettingConfirmRecycler.setLayoutManager(bettingConfirmLayoutManager);
        // 创建已选注单适配器（用于下注确认阶段展示）
        betSlipAdapter = new LotteryBetAdapter(selectedBets, 1);
        betSlipAdapter.setCallback(new PageRefreshListener(this));
        // 设置 RecyclerView 的适配器为 betSlipAdapter
        bettingConfirmRecycler.setAdapter(betSlipAdapter);

        // 初始化倍数选择列表
        setupBettingAccounts();
        // 初始化筹码列表
        setupChipList();
        // 设置按钮的监听器
        bettingButton.setOnClickListener(new ActionClickListener(this, 0));
        // Each button gets an ActionClickListener holding this dialog plus a distinct integer, and
        // no two buttons share an integer.
        cancelBetButton.setOnClickListener(new ActionClickListener(this, 4));
        confirmBetButton.setOnClickListener(new ActionClickListener(this, 5));
        // 充值按钮
        deposit1Layout.setOnClickListener(new ActionClickListener(this, 6));
        deposit2Layout.setOnClickListener(new ActionClickListener(this, 7));
        // 查看玩法规则
        playRulesTab.setOnClickListener(new ActionClickListener(this, 8));
        // 查看开奖记录
        openIssueRecordTab.setOnClickListener(new ActionClickListener(this, 9));
        // 查看投注记录
        betRecordTab.setOnClickListener(new ActionClickListener(this, 10));
        // 三面板右侧按钮
        tabGameRules.setOnClickListener(new ActionClickListener(this, 11));
        tabIssueRecords.setOnClickListener(new ActionClickListener(this, 12));
        betTabLayout.setOnClickListener(new ActionClickListener(this, 1));
        // 返回按钮
        returnButton.setOnClickListener(new ActionClickListener(this, 2));
        returnButton2.setOnClickListener(new ActionClickListener(this, 3));

        // 获取玩法详细列表
        showLoading();
        // Initial detail request. The tabs, the first play and the countdown are built only when
        // onLotteryDetailLoaded receives the response, which also dismisses the loading dialog
        // shown just above.
        LotteryRecordRequest mDataParameter = new LotteryRecordRequest();
        mDataParameter.setId(lotteryId);
        presenter.getLotteryDetail(mDataParameter);
        return view;
    }

    // 校验所选注单和金额，进入下注确认面板
    public static void confirmSelection(MarkSixBetDialog dialog) {
        // Checks run in order: no picks at all, then too few picks for a linked play, then the
        // amount; only the first failing check shows its message.
        if (dialog.selectedBets.isEmpty()) {
            dialog.showToast("投注号码选择不正确");
        } else if (AppHelper.isChainMode(dialog.currentTab) && dialog.selectedBets.size() < dialog.getLinkCount()) {
            // For linked plays, getLinkCount gives the minimum number of picks from selectedMode,
            // for example 3 for "三连肖". With any other mode it returns 0, so this check cannot
            // fail.
            dialog.showToast("当前投注选项不足，请再添加投注选项！");
        } else {
            String amount = dialog.betAmountInput.getText().toString();
            // Only a whole number above zero passes: "10" is accepted, while "0", "-5" and "2.5",
            // or a value beyond the int range, fail either the parse or the sign test and lead to
            // the prompt below.
            if (!amount.isEmpty() && isPositiveInt(amount)) {
                for (BetItem item : dialog.selectedBets) {
                    // Every pick gets the same amount string, which updateBetSummary and placeBet
                    // later parse.
                    item.setBetAmount(dialog.betAmountInput.getText().toString());
                }
                if (AppHelper.isChainMode(dialog.currentTab)) {
                    // 连肖玩法合并为一条注单展示
                    StringBuilder betInfo = new StringBuilder();
                    // Joins the picks' info with " & ", so picks A, B and C give "A & B & C". The
                    // text is stored on the first pick only, and the slip shows that single entry
                    // while selectedBets still holds all the picks.
                    for (BetItem item : dialog.selectedBets) {
                        betInfo.append(betInfo.length() > 0 ? " & " : "");
                        betInfo.append(item.getGameModel().getInfo());
                    }
                    dialog.selectedBets.get(0).setLanShawBetInfo(betInfo.toString());
                    ArrayList firstBet = new ArrayList<>();
                    firstBet.add(dialog.selectedBets.get(0));
                    dialog.betSlipAdapter.setNewData(firstBet);
                } else {
                    dialog.betSlipAdapter.setNewData(dialog.selectedBets);
                }
                // The panel is shown first and the summary is computed from the amounts just
                // assigned; setupBettingAccounts then rebuilds the multiplier list so that 1 is
                // preselected.
                dialog.showPanel(dialog.bettingPanel);
                dialog.updateBetSummary();
                dialog.setupBettingAccounts();
            } else {
                dialog.showToast("请输入投注金额");
                dialog.betAmountInput.requestFocus();
            }
        }
    }

    /**
     * Parses with Integer.parseInt, so surrounding spaces or a decimal point make the text invalid
     * rather than rounded.
     */
    private static boolean isPositiveInt(String text) {
        try {
            return Integer.parseInt(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * After this call exactly one of the four panels is visible, or none if the view passed is not
     * one of them.
     */
    private void showPanel(View view) {
        // 面板数组
        List<View> panels = Arrays.asList(selectionPanel, bettingPanel, mainPanel, betDetailPanel);
        // 遍历面板
        for (View panel : panels) {
            // 如果遍历的当前视图 是要显示的面板，则使它可见
            if (view == panel) {
                panel.setVisibility(View.VISIBLE); // 将面板显示到UI上
            } else {
                panel.setVisibility(View.GONE); // 将面板从UI上隐藏
            }
        }
    }

    // 初始化倍数列表
    private void setupBettingAccounts() {
        // Clearing first keeps repeated calls from growing the list to 14, 21 and more items; the
        // loop then rebuilds seven multipliers (1, 2, 5, 10, 20, 50 and 100) with only the first
        // one flagged.
        accountItems.clear();
        for (int i = 0; i < 7; i++) {
            BetAccountItem timeItem = new BetAccountItem();
            if (i == 0) {
                timeItem.setAccount("1");
                timeItem.setFlag(true);
            } else if (i == 1) {
                timeItem.setAccount("2");
            } else if (i == 2) {
                timeItem.setAccount("5");
            } else if (i == 3) {
                timeItem.setAccount("10");
            } else if (i == 4) {
                timeItem.setAccount("20");
            } else if (i == 5) {
                timeItem.setAccount("50");
            } else if (i == 6) {
                timeItem.setAccount("100");
            }
            timeItem.setType(DEFAULT_VALUE + 1);
            accountItems.add(timeItem);
        }
        // A new adapter replaces the old one on every call, so any earlier multiplier choice is
        // lost.
        bettingAccountAdapter = new GuardAdapter(R.layout.item_lottery_betting_account, DEFAULT_VALUE + 2, context, accountItems);
        timesRecycler.setAdapter(bettingAccountAdapter);
        bettingAccountAdapter.setOnItemClickListener(new CountdownCallbacks(this));
    }

    // 初始化筹码列表
    private void setupChipList() {
        // Chips pair a value with a selected image and an unselected image by index, so chipImages
        // and chipValues must keep the same length and order; the chip at index 0 ("2") starts
        // flagged.
        ArrayList lotteryAccountDataList = new ArrayList<>();
        List<Pair<Integer, Integer>> chipImages = Arrays.asList(new Pair<Integer, Integer>(R.mipmap.icon_chip_2, R.mipmap.icon_chip_unclick_2), new Pair<Integer, Integer>(R.mipmap.icon_chip_5, R.mipmap.icon_chip_unclick_5), new Pair<Integer, Integer>(R.mipmap.icon_chip_10, R.mipmap.icon_chip_unclick_10), new Pair<Integer, Integer>(R.mipmap.icon_chip_50, R.mipmap.icon_chip_unclick_50), new Pair<Integer, Integer>(R.mipmap.icon_chip_100, R.mipmap.icon_chip_unclick_100), new Pair<Integer, Integer>(R.mipmap.icon_chip_500, R.mipmap.icon_chip_unclick_500));
        List<String> chipValues = Arrays.asList("2", "5", "10", "50", "100", "500");

        for (int i = 0; i < chipValues.size(); i++) {
            BetAccountItem data = new BetAccountItem();
            data.setAccount(chipValues.get(i));
            data.setChip(chipImages.get(i));
            if (i == DEFAULT_VALUE) {
                data.setFlag(true);
            }
            lotteryAccountDataList.add(data);
        }
        // 创建筹码适配器
        LotteryTypeAdapter lotteryTypeAdapter = new LotteryTypeAdapter(lotteryAccountDataList, 0);
        accountRecycler.setAdapter(lotteryTypeAdapter);
        lotteryTypeAdapter.setOnItemClickListener(new ItemSelectListener(this, lotteryAccountDataList, lotteryTypeAdapter, DEFAULT_VALUE + 1));
    }

    // 选中筹码
    public static void onAccountSelected(MarkSixBetDialog dialog, List lotteryActivityDataList, LotteryTypeAdapter lotteryTypeAdapter, int position) {
        // A position of -1 is ignored. Chips are matched by value, not by index: the tapped chip
        // toggles and every chip with a different value is unflagged. Tapping a flagged chip
        // clears the amount input, while tapping an unflagged chip writes its value, so tapping
        // "50" sets the input to "50".
        if (position != -1) {
            for (BetAccountItem data : (List<BetAccountItem>) lotteryActivityDataList) {
                if (data.getAccount().equals(((BetAccountItem) lotteryActivityDataList.get(position)).getAccount())) {
                    if (((BetAccountItem) lotteryActivityDataList.get(position)).isFlag()) {
                        dialog.betAmountInput.setText("");
                        ((BetAccountItem) lotteryActivityDataList.get(position)).setFlag(false);
                    } else {
                        dialog.betAmountInput.setText(((BetAccountItem) lotteryActivityDataList.get(position)).getAccount());
                        ((BetAccountItem) lotteryActivityDataList.get(position)).setFlag(true);
                    }

                } else {
                    data.setFlag(false);
                }

            }
            lotteryTypeAdapter.notifyDataSetChanged();
        }
    }

    // 投注详情
    public static void showBetDetail(MarkSixBetDialog dialog, int position) {

        // 显示投注详情面板
        dialog.showPanel(dialog.betDetailPanel);
        // position indexes betRecords, which onBetRecordsLoaded keeps pointing at the bet-record
        // adapter's list, so the position must come from a row of that list.
        dialog.detailLotteryName.setText(dialog.lotteryName); //设置彩种名称
        dialog.issueText.setText(String.format("第%s期", ((BetRecordBean) dialog.betRecords.get(position)).getIssue())); //设置期号
        dialog.resultText.setTextColor(dialog.resultDefaultColors);
        // Status 0 shows as pending, 1 as a win with the prize in red, and any other value as no
        // win.
        if (((BetRecordBean) dialog.betRecords.get(position)).getStatus() == 0) { //设置结果
            dialog.resultText.setText("待开奖");
        } else if (((BetRecordBean) dialog.betRecords.get(position)).getStatus() == 1) {
            dialog.resultText.setText(String.format("中奖%s元", ((BetRecordBean) dialog.betRecords.get(position)).getPrize()));
            dialog.resultText.setTextColor(ContextCompat.getColor(dialog.context, R.color.main_red)); // 红色字体
        } else {
            dialog.resultText.setText("未中奖");
        }

        dialog.betTimeText.setText(((BetRecordBean) dialog.betRecords.get(position)).getBetTime()); // 设置下注时间
        // The bet count is the number of "&"-separated parts of the selection, so "A&B&C" gives
        // 3注. An empty selection leaves the count from the previously shown record.
        if (((BetRecordBean) dialog.betRecords.get(position)).getBetSelect().length() != 0) {
            if (((BetRecordBean) dialog.betRecords.get(position)).getBetSelect().contains("&")) {
                String items[] = ((BetRecordBean) dialog.betRecords.get(position)).getBetSelect().split("&");
                dialog.betCountText.setText(String.format("%s注", items.length));
            } else {
                dialog.betCountText.setText("1注"); // 设置注数
            }
        }
        dialog.totalText.setText(String.format("¥%s元", ((BetRecordBean) dialog.betRecords.get(position)).getCost())); // 设置总金额
        dialog.contentText.setText(((BetRecordBean) dialog.betRecords.get(position)).getBetSelect());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(dialog.lotteryRecycler.getContext(), (RecyclerView.HORIZONTAL), false);
        dialog.lotteryRecycler.setLayoutManager(linearLayoutManager);
        List<String> items = new ArrayList<>();
        // The draw code is split on commas into balls. With no code the adapter gets an empty
        // list, so balls from an earlier record are not kept.
        if (((BetRecordBean) dialog.betRecords.get(position)).getCode() != null
                && ((BetRecordBean) dialog.betRecords.get(position)).getCode().length() != 0) {
            items = Arrays.asList((((BetRecordBean) dialog.betRecords.get(position)).getCode()).split(","));
            // 创建适配器并设置到 RecyclerView
            NumberBallAdapter numberBallAdapter = new NumberBallAdapter(dialog.lotteryId % 5, dialog.context, items);
            dialog.lotteryRecycler.setAdapter(numberBallAdapter);
        } else {
            NumberBallAdapter numberBallAdapter = new NumberBallAdapter(dialog.lotteryId % 5, dialog.context, items);
            dialog.lotteryRecycler.setAdapter(numberBallAdapter);
        }

        dialog.analyseText.setText(((BetRecordBean) dialog.betRecords.get(position)).getAnalyse()); //设置分析内容
    }

    private TextView analyseText;


    // 已选注单
    public static void removeSelectedBet(MarkSixBetDialog dialog, int position) {
        // In a linked play the slip shows one merged entry for all picks, so removing it clears
        // every pick, deselects the bet button and empties the slip. Otherwise only that row is
        // removed: three picks of 10 fall to a total of 20.0 in the recomputed summary.
        dialog.selectedBets.remove(position);
        if (AppHelper.isChainMode(dialog.currentTab)) {
            dialog.clearSelectedBets();
            dialog.bettingButton.setSelected(false);
            dialog.betSlipAdapter.replaceData(new ArrayList());
        } else {
            dialog.betSlipAdapter.notifyItemRemoved(position);
        }
        dialog.updateBetSummary();
    }

    /**
     * Switches to the rules and records panel and then opens its rules tab; the openGameRulesTab
     * variant opens the tab without switching panels.
     */
    public static void showPlayRulesTab(MarkSixBetDialog dialog) {
        dialog.showPanel(dialog.mainPanel);
        // 显示游戏规则选项卡内容
        dialog.showGameRulesTab();
    }

    public static void showOpenIssueRecordTab(MarkSixBetDialog dialog) {
        dialog.showPanel(dialog.mainPanel);
        // 显示开奖记录选项卡内容
        dialog.showIssueRecordsTab();
    }

    public static void showBetRecordTab(MarkSixBetDialog dialog) {
        dialog.showPanel(dialog.mainPanel);
        // 显示投注记录选项卡内容
        dialog.showBetRecordsTab();
    }

    public static void showMainPanel(MarkSixBetDialog dialog) {
        // 显示主面板
        dialog.showPanel(dialog.mainPanel);
    }


    /**
     * Starts the recharge screen from the context given to the constructor; nothing here closes
     * the dialog.
     */
    public static void deposit(MarkSixBetDialog dialog) {
        Intent intent = new Intent(dialog.context, RechargeActivity.class);
        dialog.context.startActivity(intent);
    }

    // 再选一注
    public static void showBettingPanel(MarkSixBetDialog dialog) {
        // 清除之前的注单
        dialog.clearSelectedBets();
        // Clears the picks, which needs a play fragment to exist, rebuilds the chips so that "2"
        // is flagged again, and returns to the selection panel.
        dialog.setupChipList();
        // 显示选择面板
        dialog.showPanel(dialog.selectionPanel);
        // 取消选择当前选项
        dialog.bettingButton.setSelected(false);
    }


    //下注
    public static void placeBet(MarkSixBetDialog dialog) {
        // An empty slip is rejected before any request or loading dialog is started.
        if (dialog.selectedBets.isEmpty()) {
            dialog.showToast("请添加注单");
            return;
        }

        // 防止重复点击
        if (dialog.loadingDialog != null && dialog.loadingDialog.isShowing()) {
            return;
        }

        // 创建下注操作
        dialog.showLoading();
        BetParameter mUserBalanceParameter = new BetParameter();
        // Requires AppSession.currentRoom to be set, because its room id is sent as the anchor.
        mUserBalanceParameter.setAnchor(AppSession.currentRoom.getRoom_id()); // 设置房间号
        mUserBalanceParameter.setLotteryId(dialog.lotteryId); // 设置彩种id
        // The chip is the first pick's amount. confirmSelection gave every pick the same validated
        // whole number, so parseInt succeeds when the flow has passed through it.
        mUserBalanceParameter.setChip(Integer.parseInt(dialog.selectedBets.get(0).getBetAmount())); // 设置下注金额；
        // 处理id
        StringBuilder selectedOptions = new StringBuilder();
        List<BetItem> copySelectedBets = dialog.selectedBets;

        // Pick ids are joined with "&", so ids 11, 12 and 13 give "11&12&13".
        for (BetItem option : (ArrayList<BetItem>) copySelectedBets) {
            // 如果selectedOptions不为空，则添加分隔符"&"
            if (selectedOptions.length() > 0) {
                selectedOptions.append("&");
            }
            // 添加id
            selectedOptions.append(option.getGameModel().getId());
        }
        mUserBalanceParameter.setBetIds(selectedOptions.toString()); // 设置投注id
        // 处理methodId
        List<BetItem> methodIdCopy = dialog.selectedBets;
        String methodId = null;

        if (!methodIdCopy.isEmpty()) {
            // methodId comes from the first pick only. The check at the top guarantees the list is
            // not empty here, so methodId is always set before being sent.
            methodId = methodIdCopy.get(0).getGameModel().getMethodId();
        }

        mUserBalanceParameter.setMethodId(methodId); // 添加methodId
        dialog.presenter.placeBet(mUserBalanceParameter);
    }

    // 返回选择面板
    public static void showSelectionPanel(MarkSixBetDialog dialog) {
        dialog.showPanel(dialog.selectionPanel);
    }


    /**
     * Maps the linked-play mode name to the number of picks per combination; any other mode,
     * including the initial empty string, gives 0.
     */
    private int getLinkCount() {
        switch (selectedMode) {
            case "三连肖":
                return 3;
            case "二连肖":
                return 2;
            case "五连肖":
                return 5;
            case "四连肖":
                return 4;
            default:
                return DEFAULT_VALUE;
        }
    }

    //已选中几注
    final void updateBetSummary() {
        // An empty slip gives 0注, a total of 0.0 and a return of 0.00. For ordinary plays the
        // count is the number of picks, the total is the sum of their amounts, and the return is
        // the summed odds times the amount. For example, two picks of "10" at odds "1.9" and "2.1"
        // give 2注, 20.0 and 40.00.
        int selectedCount = selectedBets.size();
        double totalBetAmount = DEFAULT_VALUE, odds = DEFAULT_VALUE, betAmount = DEFAULT_VALUE;
        // Duplicate info strings count once, so the combination count is taken over distinct
        // picks.
        HashSet uniqueInfo = new HashSet();
        List<Double> betBigAmounts = new ArrayList<>();

        List<BetItem> enumeratedItems =
                selectedBets;

        for (BetItem item : (ArrayList<BetItem>) enumeratedItems) {
            // betAmount ends with the last pick's value, which equals every other pick's value
            // once confirmSelection has run.
            betAmount = Double.parseDouble(item.getBetAmount());
            totalBetAmount += Double.parseDouble(item.getBetAmount());
            odds += Double.parseDouble(item.getGameModel().getOdds()); // 获取赔率

            uniqueInfo.add(item.getGameModel().getInfo());
            betBigAmounts.add(Double.parseDouble(item.getGameModel().getOdds()));

        }

        double expectedReturn = odds * betAmount; // 计算预期收益
        if (AppHelper.isChainMode(currentTab) && !selectedBets.isEmpty()) {
            // For linked plays the count becomes the number of combinations of getLinkCount picks
            // among the distinct info strings, the total becomes that count times the first
            // amount, and the return comes from calculateMinCombinationProfit.
            selectedCount = AppHelper.countCombinations(getLinkCount(), uniqueInfo);
            totalBetAmount = selectedCount * Double.parseDouble(selectedBets.get(0).getBetAmount());
            expectedReturn = AppHelper.calculateMinCombinationProfit(betBigAmounts, getLinkCount(), selectedCount, betAmount);
        }

        // The total is printed in Java's default double form, such as 20.0, while the return is
        // formatted to two decimals; Html.fromHtml renders the font tags so both figures appear in
        // yellow.
        String statusText = "已选" + selectedCount + "注，" + "共计<font color=#ffff00>" + totalBetAmount + "</font>元，" + "预期可获<font color=#ffff00>" + new DecimalFormat("#0.00").format(expectedReturn) + "</font>元";
        confirmStatusText.setText(Html.fromHtml(statusText));
    }

    public final void setSelectedMode(String mode) {
        // getLinkCount reads this value. selectMethodTab does not change it, so it must be set by
        // whoever knows the play's mode.
        this.selectedMode = mode;
    }

    public static void deposit2(MarkSixBetDialog dialog) {
        Intent intent = new Intent(dialog.context, RechargeActivity.class);
        dialog.context.startActivity(intent);
    }


    // 右侧游戏规则列表
    private void showGameRulesTab() {
        // The visible indicator marks the active tab, so tapping the active tab again sends no
        // second request.
        if (indicatorGameRules.getVisibility() != View.VISIBLE) {
            // 设置内容可见性
            gameRulesContainer.setVisibility(View.VISIBLE);
            issueRecordsContainer.setVisibility(View.GONE);
            betRecordsContainer.setVisibility(View.GONE);

            // 显示游戏规则指示器
            showRecordIndicator(indicatorGameRules);

            // The adapter is created once and then reattached on each later switch, so any data it
            // already holds stays until onGameRulesLoaded replaces it.
            if (gameRulesAdapter == null) {
                gameRulesAdapter = new LotteryTypeAdapter(new ArrayList<>(), 3);
            }
            gameRulesRecycler.setAdapter(gameRulesAdapter);

            // 获取游戏规则
            showLoading();
            LotteryRecordRequest getDataParameter = new LotteryRecordRequest();
            getDataParameter.setId(lotteryId);
            presenter.getGameRules(getDataParameter);
        }
    }

    // 右侧游戏开奖记录列表
    private void showIssueRecordsTab() {
        if (indicatorIssueRecords.getVisibility() != View.VISIBLE) {
            // 设置内容可见性
            issueRecordsContainer.setVisibility(View.VISIBLE);
            gameRulesContainer.setVisibility(View.GONE);
            betRecordsContainer.setVisibility(View.GONE);
            // 显示开奖记录指示器
            showRecordIndicator(indicatorIssueRecords);

            // Like the rules tab, the adapter is reused. loadIssueRecords requests the current
            // pageNum, which advances after each successful load and is reset only by
            // refreshIssueRecords.
            if (issueRecordAdapter == null) {
                issueRecordAdapter = new LotteryTypeAdapter(new ArrayList<>(), 5);
            }
            issueRecordsRecycler.setAdapter(issueRecordAdapter);
            loadIssueRecords();
        }
    }

    // 获取当前页的开奖记录
    private void loadIssueRecords() {
        showLoading();
        LotteryRecordRequest issueRecordParameter = new LotteryRecordRequest();
        issueRecordParameter.setLotteryId(lotteryId);
        issueRecordParameter.setPageNum(pageNum);
        // Pages hold 15 records, for both issue records and bet records.
        issueRecordParameter.setPageSize(15);
        presenter.getIssueRecords(issueRecordParameter);
    }

    // 右侧投注记录列表
    private void showBetRecordsTab() {
        if (indicatorBetRecords.getVisibility() != View.VISIBLE) {
            // 设置内容可见性
            betRecordsContainer.setVisibility(View.VISIBLE);
            issueRecordsContainer.setVisibility(View.GONE);
            gameRulesContainer.setVisibility(View.GONE);
            // 显示投注记录指示器
            showRecordIndicator(indicatorBetRecords);

            if (betRecordAdapter == null) {
                betRecordAdapter = new LotteryTypeAdapter(new ArrayList<>(), 4);
            }
            betRecordsRecycler.setAdapter(betRecordAdapter);
            // Rows of the bet records list get a listener holding this dialog, through which
            // detail views can be opened.
            betRecordAdapter.setOnItemClickListener(new PageRefreshListener(this));

            showLoading();
            // 获取投注记录
            LotteryRecordRequest mLotteryRecordRequest = new LotteryRecordRequest();
            mLotteryRecordRequest.setLotteryId(lotteryId);
            // betRecordPage advances only in onBetRecordsLoaded on success, so reopening the tab
            // after a failure asks for the same page again.
            mLotteryRecordRequest.setPageNum(betRecordPage);
            mLotteryRecordRequest.setPageSize(15);
            presenter.getBetRecords(mLotteryRecordRequest);
        }
    }

    // 重置页码，调用并重新加载开奖记录
    public static void refreshIssueRecords(MarkSixBetDialog dialog) {
        // Empties the list before resetting to page 1, so the reloaded first page is not appended
        // after old rows.
        if (dialog.issueRecordAdapter != null) {
            dialog.issueRecordAdapter.setNewData(new ArrayList<>());
        }
        dialog.pageNum = 1;
        dialog.loadIssueRecords();
    }

    /**
     * Leaves exactly one indicator visible, and the show...Tab methods test that visibility to
     * recognise the active tab.
     */
    private void showRecordIndicator(View view) {
        // 指示器
        List<View> indicators = Arrays.asList(indicatorGameRules, indicatorIssueRecords, indicatorBetRecords);
        // 遍历指示器数组，设置每个指示器的可见性
        for (View indicator : indicators) {
            // 如果遍历到的指示器与传入的view参数指向同一个对象(引用)
            if (view == indicator) {
                indicator.setVisibility(View.VISIBLE); // 使该指示器可见
            } else {
                indicator.setVisibility(View.GONE); // 隐藏除当前view外的其他指示器
            }
        }
    }

    // 选中上面的玩法tab
    public static void onMethodTabClick(MarkSixBetDialog dialog, List methodDataModelList, ResultBean resultBean, View v, int position) {
        // Tapping the already selected tab view does nothing. The scroll target lands one past the
        // tapped tab in the direction of travel so that its neighbour shows: moving from tab 2 to
        // tab 5 scrolls to 6, from 5 to 3 scrolls to 2, and tab 0 scrolls to 0.
        if (v != dialog.selectedTab) {
            // 更新选中的标签
            dialog.selectMethodTab(v, (String) methodDataModelList.get(position), position, resultBean);
            // 滚动到选中的标签
            int targetPosition = position > 0 ? (dialog.lastTabPosition < position ? (position + 1) : position - 1) : position;
            dialog.gameTabsRecycler.smoothScrollToPosition(targetPosition);
            dialog.lastTabPosition = position;

        }
    }

    /**
     * Deselects the previous tab view, builds a new play fragment from the data at the same
     * position in resultBean, swaps it into gameContainer, then records the tab name and drops the
     * picks.
     */
    final void selectMethodTab(View v, String itemName, int position, ResultBean resultBean) {
        if (selectedTab != null) {
            // 取消之前选中的标签
            selectedTab.setSelected(false);
        }
        // 设置当前标签为选中状态
        selectedTab = (ViewGroup) v;
        selectedTab.setSelected(true);
        // position indexes getMethodDataModels directly, which lines up because
        // onLotteryDetailLoaded built the tab names from that list in the same order.
        lotteryItemsFragment = new CommonLotteryItemsFragment(resultBean.getData().getMethodDataModels().get(position).getDataDTOS(), itemName, this);
        FragmentManager fragmentManager = getChildFragmentManager(); // 对话框 子片段管理器
        CommonLotteryItemsFragment lotteryPlanFragment = lotteryItemsFragment;
        View view = gameContainer;
        if (lotteryPlanFragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction(); // 对话框 子片段管理器 开始动作
            transaction.replace(view.getId(), lotteryPlanFragment); // 用新的片段替换视图
            transaction.commit(); // 提交动作
        }
        // 更新当前选中的标签
        currentTab = itemName;
        // Picks from the previous play are dropped so that they are not submitted under the new
        // play's methodId.
        clearSelectedBets();
    }

    // 选中第一个玩法标签
    static void selectFirstMethodTab(MarkSixBetDialog dialog, View v, String itemName, ResultBean resultBean) {
        dialog.selectMethodTab(v, itemName, 0, resultBean);
    }

    public static void openBetRecordsTab(MarkSixBetDialog dialog) {
        dialog.showBetRecordsTab();
    }

    public static void openGameRulesTab(MarkSixBetDialog dialog) {
        dialog.showGameRulesTab();
    }

    /**
     * No reset happens here: pageNum was already advanced by the last successful load, so this
     * fetches the next page and appends it.
     */
    public static void loadMoreIssueRecords(MarkSixBetDialog dialog) {
        dialog.loadIssueRecords();
    }

    public static void openIssueRecordsTab(MarkSixBetDialog dialog) {
        dialog.showIssueRecordsTab();
    }

    /**
     * Ids are compared with Objects.equals, so two null ids count as equal. A pick already present
     * is removed, together with any copies that share its id, and otherwise the pick is added, so
     * a second tap undoes the first. The bet button stays selected exactly while picks remain.
     */
    public final void toggleBetSelection(GameModel gameModel) {
        BetItem betItem = new BetItem();
        betItem.setTabName(currentTab);
        betItem.setGameModel(gameModel);

        boolean exists = false;

        for (BetItem item : selectedBets) {
            if (Objects.equals(item.getGameModel().getId(), betItem.getGameModel().getId())) {
                exists = true;
                break;
            }
        }

        if (exists) {
            Iterator<BetItem> iterator = selectedBets.iterator();
            while (iterator.hasNext()) {
                BetItem item = iterator.next();
                if (Objects.equals(item.getGameModel().getId(), betItem.getGameModel().getId())) {
                    iterator.remove();
                }
            }
        } else {
            selectedBets.add(betItem);
        }
        bettingButton.setSelected(!selectedBets.isEmpty());
    }

    // 清除已选中的投注项。
    public final void clearSelectedBets() {
        selectedBets.clear();
        // Throws if no play tab has been selected yet, because lotteryItemsFragment is assigned
        // only in selectMethodTab.
        lotteryItemsFragment.clearSelection();
        // 清除lotteryItemsFragment中所有选择
    }


    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Assumes the host's target is a RoomMainActivity so that its input can be hidden. The
        // picks are dropped and the countdown is cancelled so neither outlives the dialog.
        RoomMainActivity.hideInput((RoomMainActivity) roomDialogHost.target);
        selectedBets.clear();
        countDownTimer.cancel();
    }

    @Override
    public final void onDestroyView() {
        // Results that arrive after the view is gone are dropped; onCreateView attaches a new
        // presenter.
        presenter.detachView();
        super.onDestroyView();
    }

    private TextView totalText; // 总金额
    private TextView issueText; // 期号
    private TextView resultText;// 输赢结果
    private ColorStateList resultDefaultColors;
    private TextView betTimeText;// 下注时间
    private TextView betCountText;// 注数
    // 倒计时毫秒数
    int countdownMillis = 0;

    /**
     * On success both balance labels take the returned money and the view goes back to selection
     * with the picks cleared. On failure the picks and the confirmation panel remain so the bet
     * can be tried again.
     */
    public final void onBetSubmitted(DataWrapperBean data) {
        dismissLoading();
        if (data.isSuccess()) {
            String money = String.format("%s", data.getData().getMoney());
            diamondsText.setText(money);
            diamondsText2.setText(money);
            clearSelectedBets();
            showPanel(selectionPanel);
            showToast("投注成功");
        } else {
            showToast(data.getMsg());
        }
    }

    /**
     * The page is appended and betRecordPage advances only on success. betRecords is pointed again
     * at the adapter's list so that showBetDetail positions match the visible rows.
     */
    public final void onBetRecordsLoaded(PageDataResponse data) {

        betRecordsRefresh.finishRefresh();
        betRecordsRefresh.finishLoadMore();
        dismissLoading();
        if (data.isSuccess()) {
            betRecordPage++;
            betRecordAdapter.addData(data.getData().getData());
            betRecords = betRecordAdapter.getData();
        } else {
            showToast(data.getMsg());
        }
    }

    public final void onBetRecordsFailed(String error) {
        betRecordsRefresh.finishRefresh();
        betRecordsRefresh.finishLoadMore();
        dismissLoading();
        showToast(error);
    }

    /**
     * Only the first entry's description is shown, as a single item. An empty list leaves whatever
     * the adapter already showed.
     */
    public final void onGameRulesLoaded(DataListBean resultBean) {

        dismissLoading();
        if (resultBean.isSuccess()) {
            if (!resultBean.getDataDTOS().isEmpty()) {
                List<String> items = Collections.singletonList(resultBean.getDataDTOS().get(0).getDes());
                gameRulesAdapter.setNewData(items);
            }
        } else {
            showToast(resultBean.getMsg());
        }
    }

    /**
     * As with bet records, a page is appended and pageNum moves forward only when the response
     * succeeds.
     */
    public final void onIssueRecordsLoaded(DataResponse data) {

        issueRecordsRefresh.finishRefresh();
        issueRecordsRefresh.finishLoadMore();
        dismissLoading();
        if (data.isSuccess()) {
            pageNum++;
            issueRecordAdapter.addData(data.getData().getData()); // 添加数据
        } else {
            showToast(data.getMsg());
        }
    }

    public final void onIssueRecordsFailed(String error) {

        issueRecordsRefresh.finishRefresh();
        issueRecordsRefresh.finishLoadMore();
        dismissLoading();  // 出错时隐藏加载对话框
        showToast(error); // 显示错误信息
    }

    public final void onLotteryDetailLoaded(ResultBean resultBean) {


        dismissLoading();
        if (resultBean.isSuccess()) {
            // The latest draw's numbers are split on commas. The zodiac labels are optional and
            // stay null when the description is null or empty.
            List<String> items = Arrays.asList((resultBean.getData().getIssuevo().getCodeJust()).split(","));
            List<String> zodiac = null;
            if (resultBean.getData().getIssuevo().getCodeJustDesc() != null && !resultBean.getData().getIssuevo().getCodeJustDesc().isEmpty()) {
                zodiac = Arrays.asList(resultBean.getData().getIssuevo().getCodeJustDesc().split(","));
            }
            BallBetAdapter mBallColorAdapter = new BallBetAdapter(R.layout.item_mark_six_latest_winner_issue_ball, items, zodiac);
            latestIssueRecycler.setAdapter(mBallColorAdapter);
            // 获取并生成方法名称列表
            List<MethodDataModel> methodDataModelList = resultBean.getData().getMethodDataModels();
            List<String> methodNamesList = new ArrayList<>();
            // Tab names follow the order of getMethodDataModels, which selectMethodTab relies on
            // when it indexes by tab position.
            for (int i = DEFAULT_VALUE; i < methodDataModelList.size(); i++) {
                methodNamesList.add(methodDataModelList.get(i).getMethod());
            }
            LinearLayoutManager gameTabsLayoutManager = new LinearLayoutManager(gameTabsRecycler.getContext(), (RecyclerView.HORIZONTAL), false);
            gameTabsRecycler.setLayoutManager(gameTabsLayoutManager);
            methodTabAdapter = new GameTabAdapter(methodNamesList);
            gameTabsRecycler.setAdapter(methodTabAdapter);
            // 缓存所有选项卡的视图
            gameTabsRecycler.setItemViewCacheSize(methodNamesList.size());
            methodTabAdapter.setOnItemClickListener(new ItemSelectListener(this, methodNamesList, resultBean, 2));


            // 如果有方法名称，自动选择第一个
            if (!methodNamesList.isEmpty()) {
                String firstMethod = methodNamesList.get(DEFAULT_VALUE);
                // Replaces the layout manager set a few lines above and receives the first play's
                // name and the whole response.
                CompletedLayoutManager completedLayoutManager = new CompletedLayoutManager(this, firstMethod, resultBean);
                gameTabsRecycler.setLayoutManager(completedLayoutManager);
            }

            int countdown = resultBean.getData().getIssuevo().getCountdown();
            if (countdown > DEFAULT_VALUE) {
                // countdown arrives in seconds, so 90 becomes 90000 ms both in countdownMillis and
                // in the long value passed to the timer; zero or a negative value starts no timer.
                countdownMillis = countdown * 1000;
                countDownTimer.start3(countdown * 1000L, new CountdownCallbacks(this));
            }
            // Stores the game models of the first data entry of the play at index 6 in a static
            // field on MyApplication. A response with fewer than seven plays, or an empty data
            // list there, throws IndexOutOfBoundsException.
            MyApplication.gameModels = ((MethodDataDTO) resultBean.getData().getMethodDataModels().get(6).getDataDTOS().get(DEFAULT_VALUE)).getGameModels();
        } else {
            showToast(resultBean.getMsg());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so the full-screen flag and the transparent
        // background of the Material bottom-sheet container are applied here.
        Window window = getDialog().getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    public final void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public final void showLoading() {
        // 加载自定义布局文件
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated on every call but used only when a new dialog is built.
        View layout = inflater.inflate(R.layout.dialog_loading, null);
        // 如果LoadingDialog还未初始化
        if (loadingDialog == null) {
            // 创建加载对话框的构造器
            LoadingDialogBuilder loadBuilder = new LoadingDialogBuilder(getActivity(), R.style.transparentDialog);
            // 设置对话框的视图
            loadBuilder.setView(layout);
            loadingDialog = loadBuilder.create();
            // 禁止点击外部或返回键关闭
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
        }

        // Shows only when not already showing, so overlapping requests share one dialog, and the
        // first callback that calls dismissLoading hides it.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
            Window window = loadingDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                loadingDialog.getWindow().setDimAmount(0.8f);
                lp.gravity = Gravity.CENTER;
                // The window is centred and set to 200 by 200 pixels, with the background dimmed
                // to 0.8.
                lp.width = 200;
                lp.height = 200;
                loadingDialog.getWindow().setAttributes(lp);
            }
        }
    }

    public final void dismissLoading() {
        // Does nothing when no dialog exists. Clearing the field lets placeBet's repeat-tap check
        // see that nothing is pending.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
