/*
 * Drives a lottery betting screen. It loads the lottery's info and its recent draw records through
 * the presenter, lists the play methods, and swaps in one fragment for each method the user picks.
 * It also collects the picked options and keeps a live total of bet count and amount. initData
 * starts both requests, and the info response stores lotteryInfo, which selectGameMethod and
 * confirmBet read later, so those need a successful info response first. Confirming turns the
 * picked options into a saved bet, appends it to savedBets and opens the saved-bets screen, whose
 * returned list replaces savedBets.
 */
package com.quanelin.myframe.ui.activity.welverio.game_choice;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.welverio.parameter.BetParameter;
import com.quanelin.myframe.ui.activity.welverio.WelverioLotteryRulesActivity;
import com.quanelin.myframe.ui.fragment.welverio.WelveRioLotteryBetFragment;
import com.quanelin.myframe.ui.fragment.welverio.game_choices.CommonMultipleBallsFragment;
import com.quanelin.myframe.ui.fragment.welverio.game_choices.CommonOneBallFragment;
import com.quanelin.myframe.ui.fragment.welverio.game_choices.GameBothSidesFragment;
import com.quanelin.myframe.ui.fragment.welverio.game_choices.GameColorWaveFragment;
import com.quanelin.myframe.ui.fragment.welverio.game_choices.GameHeadTailNumbersFragment;
import com.quanelin.myframe.ui.fragment.welverio.game_choices.GameSpecialTwoSidesFragment;
import com.quanelin.myframe.ui.widget.WelverioHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.welverio.adapter.BallBetAdapter;
import app.welverio.adapter.GameChoiceAdapter;
import app.common.ui.AppHelper;
import app.common.ui.CountDownHelper;
import app.dispatch.MultiTaskHandler;
import app.bean.response.DataResponse;
import app.bean.response.DataWrapperBean;
import app.bean.response.ResultBean;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;

import model.DataModel;

import model.GameGroup;
import model.GameModel;
import live.BaccaratIssueInfo.IssueVo;
import model.MethodDataModel;
import app.result.ResultCountdownTimer;

import api.request.LotteryRecordRequest;

import module.GameModule;

import callback.MenuCallback;

import contract.LotteryView;
import base.BaseActivity;
import base.BaseMvpFragment;

import presenter.LotteryPresenter;

import app.util.TextHelper;

import base.LiuhecaiBaseActivity;

import xyyqyw.pnwynr.qwkesg.R;

public class LotteryGameChoiceActivity extends LiuhecaiBaseActivity implements LotteryView, BaseActivity {
	@BindView(R.id.is_reset) ConstraintLayout dialogWelverioIssueRecord;
	@BindView(R.id.tx_cur_close_draw) TextView txtCountDown;
	@BindView(R.id.tx_issue_number) TextView issueTv;
	@BindView(R.id.drawing_button) View btnShowIssueRecord;
	@BindView(R.id.record_recycle) RecyclerView rvIssueRecord;
	@BindView(R.id.recycler_item_lottery) RecyclerView itemLotteryContainer;
	@BindView(R.id.tv_round) TextView tvRecentDraw;
	@BindView(R.id.view_pager) FrameLayout fragmentContainer;
	@BindView(R.id.action_index) RecyclerView rvGameChoices;
	@BindView(R.id.widgetHaederNestedScrollView) RecyclerView chooseActionRecycler;
	@BindView(R.id.widgetHaederImageViewFooterlayout) View collapseDrawingView;
	@BindView(R.id.wg_amount) EditText edtSingleBet;
	@BindView(R.id.inputNumberTv) TextView btnAdditionalNote;
	@BindView(R.id.allBetsTextView) TextView btnClearBetAmount;
	@BindView(R.id.allBetsTextVifeiew) TextView tvTotalBetsQuantity;
	@BindView(R.id.bottomContainer) WelverioHeader header;
	@BindView(R.id.btn_inrease) View mainDim;
	/**
	 * The fragment last committed by selectGameMethod; resetBets clears its selection only when it
	 * is a BaseMvpFragment.
	 */
	private Fragment currentFragment;
	/**
	 * The picked item view and its first child, both marked selected; onGameChoiceClicked compares
	 * taps against selectedGroup.
	 */
	private ViewGroup selectedGroup; private View selectedChildView;
	private GameChoiceAdapter gameChoiceAdapter;
	/**
	 * Set only when the info response succeeds; selectGameMethod and confirmBet read method data
	 * and the issue from it.
	 */
	private ResultBean lotteryInfo;
	/**
	 * Started from the issue countdown in onLotteryInfoLoaded and cancelled in onDestroy.
	 */
	private CountDownHelper countDownTimer = new CountDownHelper();
	boolean issueChanged = false;
	/**
	 * lotteryId falls back to 0 when the extra is missing; lotteryName can be null, and the header
	 * then gets an empty title.
	 */
	private int lotteryId = 0; private String lotteryName = "";
	/**
	 * Raw list of GameModel in the order they were picked; toggleBetOption's contains check keeps
	 * each model in it at most once.
	 */
	private final ArrayList selectedOptions = new ArrayList();
	private PopupWindow moreMenuPopup = null;
	private String currentTabName = "";
	/**
	 * Grows by one entry per confirmed bet and is replaced by the list returned from
	 * SavedBetsActivity.
	 */
	private List savedBets = new ArrayList();
	/**
	 * Registered in a field initializer because the Activity Result API requires registration
	 * before the activity reaches STARTED.
	 */
	private ActivityResultLauncher savedBetsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MenuCallback(this, 2)) ;

	// 封盘时间
	int remainingTime = 0;

	// 连肖，连尾类型
	private String groupTitle = "";

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_lottery_game_choice;
	}

	@Override
	protected final void initInjector() {
		BaseMvpActivity.initActivityConfig();
		PresenterInjector.setPresenter(this, new LotteryPresenter());
		PresenterInjector.setSecondaryPresenter(this, new GameModule());
	}

	@Override
	protected final void onDestroy() {
		super.onDestroy();
		// Stops the countdown so no further ticks run once the activity is gone.
		countDownTimer.cancel();
	}

	@Override
	protected final void initData() {
		AppHelper.setTransparentStatusBar(this);
		lotteryId = getIntent().getIntExtra("LOTTERY_ID", 0);
		lotteryName = getIntent().getStringExtra("LOTTERY_NAME");
		setupFragmentPanel(chooseActionRecycler, fragmentContainer, header.getArrowImage(), mainDim, WelveRioLotteryBetFragment.class);
		header.setTitle(lotteryName != null ? lotteryName : "");
		header.setBackListener(new MenuCallback(this, 0));
		header.applyMode(5);
		header.setMoreMenuListener(new MenuCallback(this, 1));

		btnAdditionalNote.setOnClickListener(new GuardItemClickListener(this, 0));
		mainDim.setOnClickListener(new GuardItemClickListener(this, 1));
		btnClearBetAmount.setOnClickListener(new GuardItemClickListener(this, 2));
		btnShowIssueRecord.setOnClickListener(new GuardItemClickListener(this, 3));
		collapseDrawingView.setOnClickListener(new GuardItemClickListener(this, 4));
		edtSingleBet.addTextChangedListener(new DigitsOnlyWatcher(this));
		// Runs before any option is picked, so the line starts at 0 bets with the amount taken
		// from the field (empty counts as "0").
		updateTotalBetsQuantity();
		// 投注信息
		refreshLotteryData(this);
		// Created once and bound before loadIssueRecords runs, so onIssueRecordsLoaded always has
		// an adapter to fill.
		if (issueRecordAdapter == null) {
			issueRecordAdapter = new GameChoiceAdapter(new ArrayList(), 6);
		}
		rvIssueRecord.setAdapter(issueRecordAdapter);
		loadIssueRecords(this);
	}
	static void refreshLotteryData(LotteryGameChoiceActivity activity) {
		// The dialog is dismissed again in onLotteryInfoLoaded or onRequestFailed.
		activity.showCancelableLoadingDialog();
		LotteryRecordRequest request = new LotteryRecordRequest();
		// The info request is keyed with setId, while the record request below uses setLotteryId.
		request.setId(activity.lotteryId);
		((LotteryPresenter) activity.presenter).getLotteryInfo(request);
	}

	static void loadIssueRecords(LotteryGameChoiceActivity activity) {
		LotteryRecordRequest request = new LotteryRecordRequest();
		request.setLotteryId(activity.lotteryId);
		// Only the first page of 50 records is requested; nothing here asks for later pages.
		request.setPageNum(1);
		request.setPageSize(50);
		((LotteryPresenter) activity.presenter).loadIssueList(request);
	}

	@Override
	public final void onLotteryInfoLoaded(ResultBean result) {
		dismissLoadingDialog();

		// On failure the message is toasted and lotteryInfo keeps any earlier value.
		if (result.isSuccess()) {
			lotteryInfo = result;
			List<MethodDataModel> methodDataModels = result.getData().getMethodDataModels();
			ArrayList choiceNames = new ArrayList();
			// Names keep the order of methodDataModels, so a clicked position i indexes the same
			// model in selectGameMethod.
			for (int i = 0; i < methodDataModels.size(); i++) {
				choiceNames.add(methodDataModels.get(i).getMethod());
			}
			gameChoiceAdapter = new GameChoiceAdapter(choiceNames);
			gameChoiceAdapter.setOnItemClickListener(new MultiTaskHandler(15, this, choiceNames));
			rvGameChoices.setAdapter(gameChoiceAdapter);
			// The layout manager is set only when at least one method exists, and it receives the
			// first method's name.
			if (!choiceNames.isEmpty()) {
				String method = (String) choiceNames.get(0);
				rvGameChoices.setLayoutManager(new BankBindRequest(this, method));
			}
			// issue countdown
			IssueVo issuevo = lotteryInfo.getData().getIssuevo();
			issueTv.setText("距" + issuevo.getIssue() + "期截止时间");
			int countdown = issuevo.getCountdown();
			// The countdown is in seconds: 90 becomes 90000 ms. Zero or negative leaves
			// remainingTime as it was and starts no timer.
			if (countdown > 0) {
				// Convert seconds to milliseconds
				remainingTime = countdown * 1000;
				countDownTimer.start3(remainingTime, new IssueRecord(this, 0));
			} // 近期开奖
			// Shows the issue before the current one: issue "125" yields "第124期".
			tvRecentDraw.setText("第" + (Integer.valueOf(issuevo.getIssue()) - 1) + "期");
			// draw result
			String codeJust = issuevo.getCodeJust();
			String codeJustDesc = issuevo.getCodeJustDesc();
			// Draw codes are comma separated, so "3,17,42" becomes three balls. Descriptions are
			// split the same way, or passed as null when absent or empty.
			List list1 = Arrays.asList(codeJust.split(","));
			List desc;
			if (codeJustDesc == null || codeJustDesc.isEmpty()) {
				desc = null;
			} else {
				desc = Arrays.asList(codeJustDesc.split(","));
			}

			BallBetAdapter adapter = new BallBetAdapter(R.layout.item_welverio_winner_ball_bets, list1, desc);
			// Balls are laid out in one horizontal row.
			itemLotteryContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
			itemLotteryContainer.setAdapter(adapter);
			if (codeJustDesc != null) {
				Arrays.asList(codeJustDesc.split(","));
			}

			// Puts the game models of the first group of the method at index 6 into a static field
			// on the application.
			MyApplication.cachedList = ((GameGroup) result.getData().getMethodDataModels().get(6).getDataDTOS().get(0)).getGameModels();
		} else {
			showToast(result.getMsg());
		}
	}

	@Override
	public final void onDataLoaded(DataModel dataModel) {

	}

	@Override // 请求失败
	public final void onRequestFailed(String msg) {
		// Unlike onRequestError, this also closes the loading dialog opened by refreshLotteryData.
		dismissLoadingDialog();
		showToast(msg);
	}

	@Override
	public final void onRequestError(String msg) {
		showToast(msg);
	}

	@Override
	public final void onWarning(String msg) {

	}

	@Override
	public final void onInfo(String msg) {

	}

	// 游戏选择列表点击回调
	public static void onGameChoiceClicked(LotteryGameChoiceActivity activity, List list, View view, int i) {
		// A tap on the item already selected is ignored, so its fragment is not rebuilt and the
		// picks survive.
		if (view != activity.selectedGroup) {
			activity.selectGameMethod(i, view, (String) list.get(i));
		} }
	/**
	 * Moves the selection highlight to the tapped item, clears the picks and replaces the
	 * container's fragment with one built from that method's groups.
	 */
	final void selectGameMethod(int position, View itemView, String methodName) {
		// Both references are null before the first pick, so there is nothing to unhighlight then.
		if (selectedGroup != null && selectedChildView != null) {
			selectedGroup.setSelected(false);
			selectedChildView.setSelected(false);
		}
		ViewGroup group = (ViewGroup) itemView;
		// The item and its first child are both toggled so they show the selected state together.
		View child = group.getChildAt(0);
		group.setSelected(true);
		child.setSelected(true);
		selectedGroup = group;
		selectedChildView = child;
		currentTabName = methodName;
		List<GameGroup> dataDTOS = lotteryInfo.getData().getMethodDataModels().get(position).getDataDTOS();
		// Picks belong to the previous method's fragment, so they are dropped before the new one
		// is shown.
		selectedOptions.clear();

		Fragment fragment;
		// The method name picks the fragment. "特码" gets CommonOneBallFragment with false, "正码"
		// gets it with true, and any name not listed gets an empty Fragment.
		switch (methodName) {
			case "正码":
			case "自选不中":
			case "正码1-6":
			case "连码":
				fragment = new CommonOneBallFragment(dataDTOS, true);
				break;
			case "特码":
				fragment = new CommonOneBallFragment(dataDTOS, false);
				break;
			case "连肖":
			case "连尾":
			case "合肖":
			case "正肖":
			case "平特肖":
			case "平特尾数":
				fragment = new CommonMultipleBallsFragment(dataDTOS);
				break;
			case "特肖":
				fragment = new CommonMultipleBallsFragment(dataDTOS);
				break;
			case "正两面":
				fragment = new GameBothSidesFragment(dataDTOS);
				break;
			case "特两面":
				fragment = new GameSpecialTwoSidesFragment(dataDTOS);
				break;
			case "头尾数":
				fragment = new GameHeadTailNumbersFragment(dataDTOS);
				break;
			case "色波":
				fragment = new GameColorWaveFragment(dataDTOS);
				break;
			default:
				fragment = new Fragment();
				break; } FragmentTransaction fragmentTransaction =
				getSupportFragmentManager().beginTransaction();
		// replace removes whatever fragment the container held before.
		fragmentTransaction.replace(fragmentContainer.getId(), fragment);
		// commit schedules the transaction, so the fragment may not be attached yet when this
		// method returns.
		fragmentTransaction.commit();
		currentFragment = fragment; }

	/**
	 * The title drives getGroupCount, so the total is recomputed right away.
	 */
	public final void setGroupTitle(String title) {
		groupTitle = title;
		updateTotalBetsQuantity();
	}

	/**
	 * Picks in chain mode count as combinations of the distinct option infos for the group size;
	 * otherwise each pick is one bet. Example: 3 picks and "10" typed gives "共3注 总计30元". With 0
	 * bets the typed amount is shown unmultiplied, and text that Long cannot parse is logged and
	 * shown as typed.
	 */
	final void updateTotalBetsQuantity() {
		String text = edtSingleBet.getText().toString();
		int betQuantity;
		if (AppHelper.isChainMode(currentTabName)) {
			// 去除重复元素
			HashSet<String> uniqueInfos = new HashSet();
			for (GameModel model : (ArrayList<GameModel>) selectedOptions) {
				String info = model.getInfo();
				uniqueInfos.add(info);
			}
			betQuantity = AppHelper.countCombinations(getGroupCount(), uniqueInfos);
		} else {
			betQuantity = selectedOptions.size();
		}
		if (text.isEmpty()) {
			text = "0";
		}
		if (betQuantity != 0) {
			try {
				long parsedText = Long.parseLong(text);
				text = String.valueOf(parsedText * betQuantity);
			} catch (NumberFormatException e) {
				Log.d("Exception", "Invalid number format: " + e.getMessage());
			}
		}

		// The highlight color comes from the same string resource for both the count and the
		// amount.
		String formatted = String.format("<font color=#383333>共</font><font color=%s>%s</font><font color=#383333>注  总计</font> <font color=%s>%s</font><font color=#383333>元</font>",
				getResources().getString(R.string.welverio_bet_info_number), betQuantity, getResources().getString(R.string.welverio_bet_info_number), text);
		tvTotalBetsQuantity.setText(TextHelper.buildHtml(formatted));
	}

	/**
	 * When no fragment has been shown yet, the method returns before the amount field is cleared.
	 */
	public final void resetBets() {
		selectedOptions.clear();
		updateTotalBetsQuantity();
		if (currentFragment == null) {
			return;
		}
		if (currentFragment instanceof BaseMvpFragment) {
			BaseMvpFragment baseMvpFragment = (BaseMvpFragment) currentFragment;
			baseMvpFragment.clearSelection();
		}
		edtSingleBet.setText("");
	}

	/**
	 * Maps the chain title to its group size: "三连肖" gives 3. Any other title, including the empty
	 * default, gives 0.
	 */
	private int getGroupCount() {
		String gm = groupTitle;
				switch (gm) {
			case "二连肖":
				return 2;
			case "三连肖":
				return 3;
			case "四连肖":
				return 4;
			case "五连肖":
				return 5;
		} return 0;
	}

	/**
	 * contains and remove rely on GameModel equality, so an equal model tapped again unpicks it.
	 */
	public final void toggleBetOption(GameModel model) {
		if (selectedOptions.contains(model)) {
			selectedOptions.remove(model);
		} else {
			selectedOptions.add(model);
		} updateTotalBetsQuantity();
	}

	/** An option whose grid shows no painted cell (built again) leaves the bet. */
	public final void dropBetOption(GameModel model) {
		// remove reports whether the model was present, so the total is recomputed only when the
		// list changed.
		if (selectedOptions.remove(model)) {
			updateTotalBetsQuantity();
		}
	}

	/**
	 * Checks run in order: at least one option, enough options for the chain group size, and an
	 * amount that is neither empty nor "0" and fits an int. Only then is a bet built and saved.
	 */
	public static void confirmBet(LotteryGameChoiceActivity activity) {
		if (activity.selectedOptions.isEmpty()) {
			activity.showToast("投注号码选择不正确");
			return;
		} else if (AppHelper.isChainMode(activity.currentTabName) && activity.selectedOptions.size() < activity.getGroupCount()) {
			activity.showToast("当前投注选项不足，请再添加投注选项！");
			return;
		}else {
			if (activity.edtSingleBet.getText().toString().isEmpty() || activity.edtSingleBet.getText().toString().equals("0")) {
				activity.showToast("请输入投注金额");
				activity.edtSingleBet.requestFocus(); return;
			} else {
				BetParameter betParameter = new BetParameter();
				betParameter.setLotteryId(activity.lotteryId);
				try {
					// An amount beyond int range, such as "3000000000", fails parsing and gets the
					// same prompt as an empty amount.
					betParameter.setChip(Integer.parseInt(activity.edtSingleBet.getText().toString()));
				} catch (NumberFormatException e) {
					activity.showToast("请输入投注金额");
					activity.edtSingleBet.requestFocus(); return;
				}
				// Option ids are joined with "&": ids 5 and 9 give "5&9".
				StringBuilder sb = new StringBuilder();
				Iterator <GameModel> iterator = activity.selectedOptions.iterator();
				while (iterator.hasNext()) {
					GameModel model = iterator.next();
					if (sb.length() > 0) {
						sb.append("&");
					}
					sb.append(model.getId());
				}
				betParameter.setBetIds(sb.toString());
				// The method id is taken from the first picked option only.
				betParameter.setMethodId(!activity.selectedOptions.isEmpty() ? ((GameModel)activity.selectedOptions.get(0)).getMethodId() : null);
				ResultCountdownTimer savedBet = new ResultCountdownTimer();
				savedBet.setTabName(activity.currentTabName);
				savedBet.setTitle(activity.groupTitle);
				savedBet.setParam(betParameter);
				savedBet.setGroupCount(activity.getGroupCount());
				StringBuilder sbInfo = new StringBuilder();
				// Display text joins option infos with " & ", e.g. "A & B".
				for (GameModel model : (ArrayList<GameModel>) activity.selectedOptions) {
					if (sbInfo.length() > 0) {
						sbInfo.append(" & ");
					}
					sbInfo.append(model.getInfo());
				} savedBet.setBetInfo(sbInfo.toString());
				// The whole accumulated list is sent, not just the new bet, and onSavedBetsResult
				// takes the list back.
				activity.savedBets.add(savedBet);
				Intent intent = new Intent(activity, SavedBetsActivity.class);
				intent.putExtra("savedBets", (Serializable) activity.savedBets);
				intent.putExtra("issueNumber", activity.lotteryInfo.getData().getIssuevo().getIssue());
				// remainingTime is in milliseconds, as set in onLotteryInfoLoaded.
				intent.putExtra("currentRemainingTime", activity.remainingTime);
				intent.putExtra("LOTTERY_ID", activity.lotteryId);
				intent.putExtra("LOTTERY_NAME", activity.lotteryName);
				activity.savedBetsLauncher.launch(intent);
				// After launching, the picks and the amount are cleared for the next bet.
				activity.resetBets();
			}
		}
	}

	public static void onSavedBetsResult(LotteryGameChoiceActivity activity, ActivityResult result) {
		// Replaces the list with the one SavedBetsActivity returns, keeping edits made there.
		activity.savedBets = (List)result.getData().getSerializableExtra("savedBets");
	}

	/**
	 * Hides the issue record panel and the action list first. The popup is built on first use and
	 * reused after that. -2 is WRAP_CONTENT.
	 */
	public final void toggleMoreMenu() {
		dialogWelverioIssueRecord.setVisibility(View.GONE);
		chooseActionRecycler.setVisibility(View.GONE);
		if (moreMenuPopup == null) {
			View inflatedView = LayoutInflater.from(this).inflate(R.layout.dialog_menu_more, null);
			View achieveView = inflatedView.findViewById(R.id.btnDailyAchieve);
			View bettingRecordView = inflatedView.findViewById(R.id.btnLotteryRecord);
			View gameNotesView = inflatedView.findViewById(R.id.btnGameNotes);
			moreMenuPopup = new PopupWindow(inflatedView, -2, -2);
			bettingRecordView.setOnClickListener(new GuardItemClickListener(this, 5));
			moreMenuPopup.setOnDismissListener(new PlaybackInfo(this));
			achieveView.setOnClickListener(new GuardItemClickListener(this, 6));
			gameNotesView.setOnClickListener(new GuardItemClickListener(this, 7));
		}
		// The popup toggles: a second press dismisses it, and the dim view is visible only while
		// it is open.
		if (moreMenuPopup.isShowing()) {
			moreMenuPopup.dismiss();
			mainDim.setVisibility(View.GONE);
		} else {
			mainDim.setVisibility(View.VISIBLE);
			moreMenuPopup.setElevation(0.5f);
			moreMenuPopup.showAtLocation(header, 8388661, 0, header.getHeight() - 90);
		}
	}

	public static void openRulesPage(LotteryGameChoiceActivity activity) {
		Intent intent = new Intent(activity, WelverioLotteryRulesActivity.class);
		intent.putExtra("LOTTERY_ID", activity.lotteryId);
		activity.startActivity(intent);
		activity.moreMenuPopup.dismiss();
	}

	public static void openBettingRecord(LotteryGameChoiceActivity activity) {
		Intent intent = new Intent(activity, BettingRecordActivity.class);
		intent.putExtra("LOTTERY_ID", activity.lotteryId);
		intent.putExtra("LOTTERY_NAME", activity.lotteryName);
		activity.startActivity(intent);
		activity.moreMenuPopup.dismiss();
	}

	public static void openIssueRecord(LotteryGameChoiceActivity activity) {
		Intent intent = new Intent(activity, IssueRecordActivity.class);
		intent.putExtra("LOTTERY_ID", activity.lotteryId);
		activity.startActivity(intent);
		activity.moreMenuPopup.dismiss();
	}

	/**
	 * Filled lazily in initData and read by onIssueRecordsLoaded.
	 */
	private GameChoiceAdapter issueRecordAdapter = null;

	/**
	 * Unlike the open* helpers, this checks that the popup exists and is showing before dismissing
	 * it.
	 */
	public static void closeMoreMenu(LotteryGameChoiceActivity activity) {
		activity.setMoreMenuShown(false);
		if (activity.moreMenuPopup != null && activity.moreMenuPopup.isShowing()) {
			activity.moreMenuPopup.dismiss();
		}
	}

	static void markIssueChanged(LotteryGameChoiceActivity activity) {
		activity.issueChanged = true;
	}

	/**
	 * Always selects position 0 with the given view and name.
	 */
	static void selectFirstGameMethod(LotteryGameChoiceActivity activity, View view, String methodName) {
		activity.selectGameMethod(0, view, methodName);
	}

	@Override
	public final void onWrapperLoaded(DataWrapperBean wrapper) {

	}

	@Override
	public final void onIssueRecordsLoaded(DataResponse response) {
		// Records replace the adapter's data only on success; a failure just toasts the message.
		if (response.isSuccess()) {
			// draw result

			issueRecordAdapter.setData(response.getData().getData());
		} else {
			showToast(response.getMsg());
		}
	}
}
