/*
 * Keeps references to views found in its inflated layout and changes them on request. applyMode
 * switches menu and container visibility by mode number, and setTitle shows and fills the title.
 * The three listener setters each attach a HeaderClickListener wrapping the given callback to one
 * view. The remaining looked-up views are only stored or exposed, such as the arrow image through
 * getArrowImage.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.betting.Action;
import app.ui.betting.HeaderClickListener;

import callback.MenuCallback;

import attrs.MarqueeAttrs;

import app.main.res.R;

/**
 * Header bar inflated from welverio_header_layout. applyMode decides which menus are shown.
 */
public class WelverioHeader extends ConstraintLayout implements View.OnClickListener  {
    private TextView titleView;
    private View backView;
    private ImageView arrowImage;
    private View coinMenu;
    private View gameMenu;
    private View moreMenu;
    private View settingMenu;
    private ConstraintLayout choicesContainer;
    private TextView sideLabel;
    private View chooseActionButton;

    public static final int DEFAULT_MODE = 0;

    public WelverioHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflated without a parent, then added below with match-parent width and wrap-content
        // height (-1, -2).
        View v = View.inflate(context, R.layout.welverio_header_layout, null);
        titleView = v.findViewById(com.youth.banner.R.id.title);
        backView = v.findViewById(R.id.backHeader);
        arrowImage = v.findViewById(R.id.imgArrow);
        coinMenu = v.findViewById(R.id.menu_coin);
        gameMenu = v.findViewById(R.id.menu_game);
        moreMenu = v.findViewById(R.id.menu_more);
        settingMenu = v.findViewById(R.id.menu_setting);
        choicesContainer = v.findViewById(R.id.choicesContainer);
        TextView dropDownLabel = v.findViewById(R.id.dropDownLabel);
        sideLabel = v.findViewById(R.id.sideLabel);
        chooseActionButton = v.findViewById(R.id.chooseActionBtn);
        LinearLayout llArrow = v.findViewById(R.id.llArrow);
        LinearLayout menuContainer = v.findViewById(R.id.menuContainer);
        this.addView(v, new ViewGroup.LayoutParams(-1,-2) );
        context.obtainStyledAttributes(attrs, MarqueeAttrs.HEADER_ATTRS).recycle();

    }

    /**
     * Mode 1 shows the side label and the coin, more and game menus. Mode 2 hides those four and
     * the setting menu. Mode 3 hides the same five and also choicesContainer. Mode 4 shows only
     * the more and game menus, and mode 5 only the more menu; both hide choicesContainer. Any
     * other value, including DEFAULT_MODE 0, shows only the setting menu and shifts
     * choicesContainer 10 px left. choicesContainer changes only in modes 3 to 5, and this class
     * never resets its shift, so earlier changes persist; for example, mode 3 then mode 1 leaves
     * it hidden.
     */
    public final void applyMode(int mode) {
        if (mode == 1) {
            sideLabel.setVisibility(View.VISIBLE);
            coinMenu.setVisibility(View.VISIBLE);
            moreMenu.setVisibility(View.VISIBLE);
            gameMenu.setVisibility(View.VISIBLE);
            settingMenu.setVisibility(View.GONE);
        } else if (mode == 2) {
            sideLabel.setVisibility(View.GONE);
            coinMenu.setVisibility(View.GONE);
            moreMenu.setVisibility(View.GONE);
            gameMenu.setVisibility(View.GONE);
            settingMenu.setVisibility(View.GONE);
        } else if (mode == 3) {
            sideLabel.setVisibility(View.GONE);
            coinMenu.setVisibility(View.GONE);
            moreMenu.setVisibility(View.GONE);
            gameMenu.setVisibility(View.GONE);
            settingMenu.setVisibility(View.GONE);
            choicesContainer.setVisibility(View.GONE);
        } else if (mode == 4) {
            sideLabel.setVisibility(View.GONE);
            coinMenu.setVisibility(View.GONE);
            moreMenu.setVisibility(View.VISIBLE);
            gameMenu.setVisibility(View.VISIBLE);
            settingMenu.setVisibility(View.GONE);
            choicesContainer.setVisibility(View.GONE);
        } else if (mode == 5) {
            sideLabel.setVisibility(View.GONE);
            coinMenu.setVisibility(View.GONE);
            moreMenu.setVisibility(View.VISIBLE);
            gameMenu.setVisibility(View.GONE);
            settingMenu.setVisibility(View.GONE);
            choicesContainer.setVisibility(View.GONE);
        } else {
            sideLabel.setVisibility(View.GONE);
            coinMenu.setVisibility(View.GONE);
            moreMenu.setVisibility(View.GONE);
            gameMenu.setVisibility(View.GONE);
            settingMenu.setVisibility(View.VISIBLE);
            choicesContainer.setTranslationX(-10f);
        }
    }

    public final void setTitle(String title) {
        // Makes the title visible on each call, so a title hidden in the layout appears once it is
        // set.
        titleView.setVisibility(VISIBLE);
        titleView.setText(title);
    }
    @Override
    public void onClick(View v) {

    }

    public final void setChooseActionListener(Action onClick) {
        // Each setter wraps its callback with a different second argument (0 here, then 1 and 2
        // below) and replaces any click listener the view had.
        chooseActionButton.setOnClickListener((new HeaderClickListener(onClick, 0)));
    }

    public final ImageView getArrowImage() {
        return this.arrowImage;
    }

    public final void setMoreMenuListener(MenuCallback onClick) {
        moreMenu.setOnClickListener((new HeaderClickListener(onClick, 1)));
    }

    public final void setBackListener(Action onClick) {
        backView.setOnClickListener((new HeaderClickListener(onClick, 2)));
    }

}
