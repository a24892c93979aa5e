/*
 * Builds a tabbed screen in one call: it sets the layout, writes the title, makes back finish the
 * activity, then gives the pager its fragments and titles and links the tabs.
 */
package pager;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Fills a screen with a title, a back button and tabbed pages of the given fragments.
 */
public final class TabPages {
    private TabPages() {
    }

    public static void show(final FragmentActivity activity, String title, ArrayList fragments, ArrayList titles) {
        // Must come before the lookups below, which find their views only in this layout.
        activity.setContentView(R.layout.activity_personal_report);
        ((TextView) activity.findViewById(R.id.head_title)).setText(title);
        activity.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setAdapter(new ActionPagerAdapter(activity.getSupportFragmentManager(), fragments, titles));
        ((XTabLayout) activity.findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }
}
