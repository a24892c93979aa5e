/*
 * Keeps edtSingleBet digits-only and recomputes the bet total on every edit. onTextChanged filters
 * out non-digit characters. If any were dropped, it writes the filtered text back and puts the
 * cursor at the end. It then always calls updateTotalBetsQuantity. The before and after callbacks
 * do nothing.
 */
package com.quanelin.myframe.ui.activity.welverio.game_choice;

import android.text.Editable;
import android.text.TextWatcher;

final class DigitsOnlyWatcher implements TextWatcher {
    final LotteryGameChoiceActivity activity;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        StringBuilder filteredText = new StringBuilder();
        String input = charSequence.toString();

        // Character.isDigit also accepts Unicode digits from other scripts, not only 0 to 9.
        for (int i4 = 0; i4 < input.length(); i4++) {
            final char c = input.charAt(i4);

            if (Character.isDigit(c)) {
                filteredText.append(c);
            }
        }

        // The text is replaced whenever a non-digit was removed, e.g. "a1b2" becomes "12" and "ab" becomes "".
        if (!filteredText.toString()
                .equals(input)) {
            final LotteryGameChoiceActivity lotteryGameChoiceActivity = activity;

            // Detach while replacing the text so this watcher is not re-triggered
            lotteryGameChoiceActivity.edtSingleBet.removeTextChangedListener(this);
            lotteryGameChoiceActivity.edtSingleBet.setText(filteredText.toString());
            // Places the cursor after the last kept digit; for "12" the selection becomes 2.
            lotteryGameChoiceActivity.edtSingleBet.setSelection(filteredText.length());
            lotteryGameChoiceActivity.edtSingleBet.addTextChangedListener(this);
        }

        // Runs on every change, including right after a replacement.
        activity.updateTotalBetsQuantity();
    }

    DigitsOnlyWatcher(LotteryGameChoiceActivity lotteryGameChoiceActivity) {
        activity = lotteryGameChoiceActivity;
    }
}
