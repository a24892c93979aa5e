package com.quanelin.myframe.ui.activity.welverio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.ui.AppHelper;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** The combination and odds rules of the six-mark plays. */
public class CombinationRulesTest {

    @Test
    public void onlyChainPlaysBetOnGroups() {
        assertTrue(AppHelper.isChainMode("连肖"));
        assertTrue(AppHelper.isChainMode("连尾"));
        assertFalse(AppHelper.isChainMode("合肖"));
        assertFalse(AppHelper.isChainMode(""));
    }

    @Test
    public void groupsAreCountedAmongThePickedOptions() {
        assertEquals(3, AppHelper.countCombinations(2, Arrays.asList("鼠", "牛", "虎")));
        assertEquals(1, AppHelper.countCombinations(3, Arrays.asList("鼠", "牛", "虎")));
        assertEquals(792, AppHelper.countCombinations(5, Arrays.asList("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")));
        // too few options, or no group size (a play that is no chain): no group at all
        assertEquals(0, AppHelper.countCombinations(4, Arrays.asList("鼠", "牛", "虎")));
        assertEquals(0, AppHelper.countCombinations(0, Arrays.asList("鼠", "牛", "虎")));
        assertEquals(0, AppHelper.countCombinations(2, Collections.emptyList()));
    }

    @Test
    public void aWinningGroupPaysAtLeastItsLowestOdds() {
        assertEquals(35.0, AppHelper.calculateMinCombinationProfit(Arrays.asList(3.8, 3.5, 4.2), 2, 3, 10), 1e-9);
        assertEquals(38.0, AppHelper.calculateMinCombinationProfit(Collections.singletonList(3.8), 1, 1, 10), 1e-9);
        assertEquals(0.0, AppHelper.calculateMinCombinationProfit(Arrays.asList(3.8, 3.5), 3, 0, 10), 1e-9);
        assertEquals(0.0, AppHelper.calculateMinCombinationProfit(Arrays.asList(3.8, 3.5, 4.2), 2, 0, 10), 1e-9);
        assertEquals(0.0, AppHelper.calculateMinCombinationProfit(Collections.emptyList(), 0, 0, 10), 1e-9);
    }
}
