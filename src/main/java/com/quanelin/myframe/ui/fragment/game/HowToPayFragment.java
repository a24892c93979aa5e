/*
 * Loads the rules for one ruleId through HowToPayPresenter and lists them vertically. initViews
 * registers the presenter, initData sends the request, and onRulesLoaded binds a RuleAdapter or
 * shows the error message. ruleId comes from the int constructor, so the no-argument constructor
 * requests id 0.
 */
package com.quanelin.myframe.ui.fragment.game;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import api.request.LotteryRecordRequest;

import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import model.RulesResult;

import toast.ToastUtil;

import app.game.view.HowToPayView;

import app.game.presenter.HowToPayPresenter;

import adapter.RuleAdapter;

import app.main.res.R;

public class HowToPayFragment extends BaseMvpFragment<HowToPayPresenter> implements HowToPayView {
  private int ruleId;
  @BindView(R.id.rule_recycler)
  RecyclerView ruleRecycler;

  public HowToPayFragment() {
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.fragment_howtopay;
  }

  @Override
  protected final void initData() {
    LotteryRecordRequest lotteryRecordRequest = new LotteryRecordRequest();
    // 1 is LinearLayoutManager's vertical orientation, and false keeps the items unreversed.
    this.ruleRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
    lotteryRecordRequest.setId(this.ruleId);
    ((HowToPayPresenter) this.presenter).requestRules(lotteryRecordRequest);
  }

  @Override
  protected final void initViews() {
    BaseMvpFragment.initFragmentConfig();
    HowToPayPresenter howToPayPresenter = new HowToPayPresenter();
    PresenterInjector.setPresenter(this, howToPayPresenter);
  }

  public final void onRulesLoaded(RulesResult rulesResult) {
    // Code 0 replaces the adapter with the new rules. Any other code leaves the list as it was and
    // only shows the message.
    if (rulesResult.getCode() == 0) {
      RuleAdapter ruleAdapter = new RuleAdapter(R.layout.item_rule, 1, rulesResult.getData());
      this.ruleRecycler.setAdapter(ruleAdapter);
    } else {
      ToastUtil.show(rulesResult.getMsg());
    }
  }

  public HowToPayFragment(int ruleId) {
    this.ruleId = ruleId;
  }
}
