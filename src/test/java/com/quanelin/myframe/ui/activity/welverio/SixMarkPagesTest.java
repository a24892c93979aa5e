/*
 * Builds each six-mark screen on its own with Robolectric and checks its fragments and views
 * without any server. The page helper polls the fragment manager until a fragment of the wanted
 * type is present with a view, and later steps read views out of it. Two tests drive time by hand:
 * one idles the main looper between taps because clicks are debounced, the other idles it for a
 * minute to move the countdown on.
 */
package com.quanelin.myframe.ui.activity.welverio;

import static com.quanelin.myframe.Shown.tap;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.quanelin.myframe.ui.fragment.welverio.ColorIntroductionFragment;
import com.quanelin.myframe.ui.fragment.welverio.GamePlayDescriptionFragment;
import com.quanelin.myframe.ui.fragment.welverio.GamePlayRulesFragment;
import com.quanelin.myframe.ui.fragment.welverio.TrendFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import xyyqyw.pnwynr.qwkesg.R;

/** The six-mark screens that nothing starts: play descriptions, trends, coupons and the betting countdown. */
@RunWith(RobolectricTestRunner.class)
public class SixMarkPagesTest {

    /**
     * A fragment can be found before its view is made, so the wait checks both; the return does a
     * fresh lookup rather than reusing one from the poll.
     */
    private static <T extends Fragment> T page(androidx.fragment.app.FragmentActivity activity, Class<T> type) throws InterruptedException {
        waitFor(() -> find(activity.getSupportFragmentManager(), type) != null && find(activity.getSupportFragmentManager(), type).getView() != null);
        return find(activity.getSupportFragmentManager(), type);
    }

    @Test
    public void playDescriptionSwitchesBetweenItsPages() throws Exception {
        // Built without extras, which gives the description of type 0.
        GamePlayDescriptionActivity activity = Robolectric.buildActivity(GamePlayDescriptionActivity.class).setup().get();
        GamePlayDescriptionFragment description = page(activity, GamePlayDescriptionFragment.class);
        assertEquals(0, description.getArguments().getInt("type"));
        // Type 0 opens on the colour introduction page.
        assertTrue(page(activity, ColorIntroductionFragment.class).isVisible());

        // The choose button shows the chooser list; tapping an entry hides it again.
        tap(activity.findViewById(R.id.chooseActionBtn));
        RecyclerView chooser = activity.findViewById(R.id.chooseActionRecycler);
        assertEquals(View.VISIBLE, chooser.getVisibility());
        tap(chooser, 6);
        assertEquals(View.GONE, chooser.getVisibility());
        // Waits until the found description is a different instance; without this, page() could
        // return the old type-0 fragment before the replacement lands.
        waitFor(() -> find(activity.getSupportFragmentManager(), GamePlayDescriptionFragment.class) != description);
        GamePlayDescriptionFragment markSix = page(activity, GamePlayDescriptionFragment.class);
        assertEquals(6, markSix.getArguments().getInt("type"));
        // Inside the type-6 description, the second radio button switches to the rules page.
        tap(markSix.getView().findViewById(R.id.rb_2));
        assertTrue(page(activity, GamePlayRulesFragment.class).isVisible());
    }

    @Test
    public void trendShowsOneCardAtATime() throws Exception {
        TrendChartActivity activity = Robolectric.buildActivity(TrendChartActivity.class).setup().get();
        View trend = page(activity, TrendFragment.class).getView();
        RecyclerView sums = trend.findViewById(R.id.sumTotalrecyclerView);
        // Both trend lists bind 11 rows.
        assertEquals(11, sums.getAdapter().getItemCount());
        assertEquals(11, ((RecyclerView) trend.findViewById(R.id.totalCoderecyclerView)).getAdapter().getItemCount());
        // viewBet shows the code list and hides the sums list; viewWait swaps them back.
        tap(trend.findViewById(R.id.viewBet));
        assertFalse(sums.isShown());
        assertTrue(trend.findViewById(R.id.totalCoderecyclerView).isShown());
        // Running the looper here clears the first click's debounce, so the viewWait tap below is
        // not ignored.
        shadowOf(Looper.getMainLooper()).idle();
        tap(trend.findViewById(R.id.viewWait));
        // the clicks are debounced until the main looper runs again
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sums.isShown());
        assertFalse(trend.findViewById(R.id.totalCoderecyclerView).isShown());
    }

    @Test
    public void couponsHaveTheirTabsAndDescription() throws Exception {
        SelectCouponActivity coupons = Robolectric.buildActivity(SelectCouponActivity.class).setup().get();
        ViewPager pager = coupons.findViewById(R.id.viewpager);
        // Titles are read by pager position: 0 is the available coupons tab, 1 the unavailable
        // one.
        assertEquals("可用优惠券", pager.getAdapter().getPageTitle(0));
        assertEquals("不可用优惠券", pager.getAdapter().getPageTitle(1));
        CouponDescriptionActivity description = Robolectric.buildActivity(CouponDescriptionActivity.class).setup().get();
        // The header's title view uses an id from the banner library's R class, not the app's.
        assertEquals("优惠券说明", ((TextView) description.findViewById(com.youth.banner.R.id.title)).getText().toString());
    }

    @Test
    public void bettingCountdownRunsDownFromADay() throws Exception {
        LiuHeiCaiBettingActivity activity = Robolectric.buildActivity(LiuHeiCaiBettingActivity.class).setup().get();
        // Advances the main looper's clock by 60 s so the countdown ticks without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // 23:58:59 is 86400 s less 61 s, one second further than the 60 s idled, so the countdown
        // shows one tick beyond the idled time.
        assertEquals("23:58:59", activity.timeStamp.getText().toString());
    }
}
