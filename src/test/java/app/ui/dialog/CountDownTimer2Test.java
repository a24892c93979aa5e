/*
 * Checks CountDownTimer2 on Robolectric's main looper with a 1000 ms interval; an anonymous
 * subclass records each tick's remaining time and counts finishes, so the tests can inspect them
 * after advancing the looper clock.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimer2Test {

    private final List<Long> ticks = new ArrayList<>();
    private int finished;

    private CountDownTimer2 timer(long millis) {
        return new CountDownTimer2(millis, 1000) {
            @Override public void onFinish() { finished++; }
            @Override public void onTick(long remaining) { ticks.add(remaining); }
        };
    }

    @Test
    public void ticksEachIntervalThenFinishesOnce() {
        timer(3000).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A 3000 ms timer ticks at 3000, 2000 and 1000 remaining, then finishes once; five seconds
        // of looper time covers it all.
        assertEquals(3, ticks.size());
        assertEquals(3000L, (long) ticks.get(0));
        assertEquals(1000L, (long) ticks.get(2));
        assertEquals(1, finished);
    }

    @Test
    public void cancelDropsPendingTicks() {
        CountDownTimer2 t = timer(3000);
        t.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        t.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Cancelling at 1500 ms leaves only the ticks at 3000 and 2000, and no finish arrives
        // afterwards.
        assertEquals(2, ticks.size());
        assertEquals(0, finished);
    }
}
