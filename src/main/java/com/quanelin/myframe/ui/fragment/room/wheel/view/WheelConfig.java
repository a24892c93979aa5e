/*
 * Holds the settings that WheelSurfView.applyConfig passes to the wheel. There a zero or null
 * value is not forwarded, so the constructor's zeros and the null arrays and list leave every
 * option unset until a setter is called.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.view;

import java.util.ArrayList;
import java.util.List;

public final class WheelConfig {
    Integer bgColor;
    List bitmaps;
    Integer[] icons;
    String[] labels;
    int offset;
    int rounds;
    int startPosition;
    Integer textColor;

    public WheelConfig() {
        int zero = 0;
        this.startPosition = zero;
        this.rounds = zero;
        this.textColor = Integer.valueOf(zero);
        this.bgColor = Integer.valueOf(zero);
        this.offset = zero;
    }

    public final void setBgColor(Integer bgColor) {
        this.bgColor = bgColor;
    }

    public final void setBitmaps(ArrayList bitmaps) {
        this.bitmaps = bitmaps;
    }

    /**
     * Takes no argument and always sets 10 rounds.
     */
    public final void setRounds() {
        this.rounds = 10;
    }

    /**
     * Takes no argument and always sets start position 1, a non-zero value that applyConfig will
     * forward.
     */
    public final void setStartPosition() {
        this.startPosition = 1;
    }

    public final void setIcons(Integer[] icons) {
        this.icons = icons;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final void setLabels(String[] labels) {
        this.labels = labels;
    }
}
