package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts as the manifest names it, with its configuration from native-lib. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startsWithNativeConfiguration() {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.application);
        assertFalse(MyApplication.agentName.isEmpty());
        assertEquals(MyApplication.stringAGENT(), MyApplication.agentCode);
        // The resolver's lines and the install service's address pool are native-lib's list.
        assertEquals(MyApplication.stringConfig().split(",")[0], MyApplication.eventList.get(0));
    }
}
