/*
 * Drives TargetInstallManager.submitPrimary against the StubServer: with the server up the report
 * must succeed with code 0, and with it stopped the callback must report a failure. The callback
 * writes into two AtomicReferences that report polls while idling the main looper.
 */
package app.target.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import api.request.AppInfoRequest;
import java.util.concurrent.atomic.AtomicReference;
import model.DiscountResult;
import network.BaseCallback;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

/** The install report goes through the address pool's ping to the server and comes back as a model. */
@RunWith(RobolectricTestRunner.class)
public class TargetInstallManagerTest {

    private final AtomicReference<Object> result = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();

    @After
    public void stopServer() {
        StubServer.startDefault().stop();
    }

    private void report(String device) throws InterruptedException {
        AppInfoRequest request = new AppInfoRequest();
        request.setUuid(device);
        request.setInvitationCode("1003");
        new TargetInstallManager().submitPrimary(request, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                result.set(o);
            }

            @Override
            public void onFailure(Throwable e, String message) {
                failure.set(message);
            }
        });
        // Polls up to 500 times with 10 ms sleeps, about five seconds plus looper work, stopping
        // once either reference is set; idling the main looper lets posted callbacks run.
        for (int i = 0; i < 500 && result.get() == null && failure.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void installReportIsAnsweredByTheServer() throws Exception {
        StubServer.startDefault().reset();
        report("device-1");
        // The failure message is passed as the assertion message, so a failed call shows why
        // result stayed null.
        assertNotNull(failure.get(), result.get());
        assertEquals(0, ((DiscountResult) result.get()).getCode());
    }

    @Test
    public void unreachablePoolFailsAfterTryingEachAddress() throws Exception {
        // Stopping the server makes the pool's addresses unreachable, so the report must end in
        // onFailure rather than run out the polling loop.
        StubServer.startDefault().stop();
        report("device-2");
        assertTrue(failure.get() != null);
    }
}
