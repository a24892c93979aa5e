/*
 * Repaints the two tabs of an OpenGuardDialog's TabLayout on each selection. The chosen tab gets
 * the orange-to-red drawable and the other gets a transparent background.
 */
package com.quanelin.dialog;

import com.google.android.material.tabs.TabLayout;

import xyyqyw.pnwynr.qwkesg.R;

final class GuardTabSelectedListener implements TabLayout.OnTabSelectedListener {
	final OpenGuardDialog dialog;

	GuardTabSelectedListener(OpenGuardDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
        final int index = tab.getPosition();
        {
            // Any position other than 0 counts as tab 1, so the layout must hold at least two tabs
            // for getTabAt to return non-null.
            if(index==0){
                dialog.bottomSheetTabLayout.getTabAt(0).view.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);
                dialog.bottomSheetTabLayout.getTabAt(1).view.setBackgroundResource(R.color.transparent);
            }else {
                dialog.bottomSheetTabLayout.getTabAt(1).view.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);
                dialog.bottomSheetTabLayout.getTabAt(0).view.setBackgroundResource(R.color.transparent);
            }
        }
    }

	/**
	 * Nothing is needed here, because onTabSelected resets both backgrounds.
	 */
	@Override
	public void onTabUnselected(TabLayout.Tab tab) {}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {}
}
