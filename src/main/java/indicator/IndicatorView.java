/*
 * Swaps its image, its LinearLayout size and its margins between the config's normal and selected
 * values each time the config is set or the selected state changes.
 */
package indicator;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.playback.PlaybackInfo;

/**
 * One indicator item: the config's normal drawable, or its wider selected drawable when selected.
 */
public class IndicatorView extends ImageView implements PlaybackInfo {
    private IndicatorConfig config;

    public IndicatorView(Context context) {
        super(context);
    }

    public void setConfig(IndicatorConfig config) {
        this.config = config;
        apply();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        apply();
    }

    private void apply() {
        // A setSelected call before setConfig does nothing; setConfig later applies the current
        // state.
        if (config == null) {
            return;
        }
        setImageResource(isSelected() ? config.selectedDrawable : config.normalDrawable);
        // Fresh LinearLayout params are built each time, so the parent must be a LinearLayout;
        // only the width changes with selection.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                isSelected() ? config.selectedWidth : config.itemWidth, config.itemHeight);
        params.setMarginStart(config.marginStart);
        params.setMarginEnd(config.marginEnd);
        setLayoutParams(params);
    }
}
