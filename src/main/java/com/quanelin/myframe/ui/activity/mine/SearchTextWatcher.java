package com.quanelin.myframe.ui.activity.mine;

import android.view.View;

import app.common.ui.InputView;

/**
 * Each change of the search text searches again with it; the reset button shows while there is
 * text.
 */
final class SearchTextWatcher implements InputView {
    final LiveSerchActivity activity;

    SearchTextWatcher(LiveSerchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideInput() {
        activity.resetSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void showText(CharSequence text) {
        activity.searchRequest.setCondition(text.toString());
        LiveSerchActivity.refreshSearch(activity, activity.smartRefresh);
    }

    @Override
    public void clearText() {
        activity.resetSearch.setVisibility(View.GONE);
    }
}
