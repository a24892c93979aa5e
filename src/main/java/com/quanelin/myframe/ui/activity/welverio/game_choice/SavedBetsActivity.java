package com.quanelin.myframe.ui.activity.welverio.game_choice;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.betslip.BetSlip;
import app.lottery.SavedBetsAdapter;
import app.ui.BaseMvpActivity;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * The bet slip: lists the saved bets and hands the list, with any removed, back to the game
 * screen on leaving.
 */
public class SavedBetsActivity extends BaseMvpActivity {
    private List savedBets;
    private SavedBetsAdapter adapter;

    public static void remove(List bets, int position) {
        if (position >= 0 && position < bets.size()) {
            bets.remove(position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welverio_saved_bets;
    }

    @Override
    protected void initView() {
        List bets = (List) getIntent().getSerializableExtra("savedBets");
        savedBets = bets != null ? bets : new ArrayList();
        adapter = new SavedBetsAdapter(savedBets);
        adapter.setBetSlip(new BetSlip(savedBets));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.ic_back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent().putExtra("savedBets", (Serializable) savedBets));
        super.onBackPressed();
    }
}
