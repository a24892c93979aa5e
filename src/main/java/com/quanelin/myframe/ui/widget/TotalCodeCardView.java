/*
 * Card that inflates total_code_card into itself and lists data in its RecyclerView. setData wraps
 * the list in a LotteryChoiceAdapter. show and hide switch the visibility of the inner parent
 * layout only.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.lottery.LotteryChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

import com.quanelin.myframe.R;

public class TotalCodeCardView extends ConstraintLayout implements android.view.View.OnClickListener {
    private ConstraintLayout parentLayout;

    private RecyclerView recyclerView;

    public TotalCodeCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        List data = new ArrayList<>();

        View view = View.inflate(context, R.layout.total_code_card,null);
        parentLayout = view.findViewById(R.id.parentLayout);
        recyclerView = view.findViewById(R.id.totalCoderecyclerView);
        // Full width with wrap-content height, so the card's height follows its list.
        addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public final void setData(List data){

        // Every call replaces the current adapter with a new one. The detail layout and the 4 are
        // handed to LotteryChoiceAdapter.
        LotteryChoiceAdapter mAdapter = new LotteryChoiceAdapter(R.layout.item_total_code_detail, 4, data);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public final void onClick(View v) {

    }

    public final void show() {
        parentLayout.setVisibility(View.VISIBLE);
    }

    public final void hide() {
        // GONE drops the inner layout from the layout, while this card's own visibility is
        // unchanged.
        parentLayout.setVisibility(View.GONE);
    }
}
