/*
 * Puts a given text on the clipboard, lets InviterManager read it and checks the invitation code
 * it then reports, covering a marked code, unmarked text and an empty clipboard.
 */
package app.target.install;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The inviter code read from the clipboard: "code" marks it, anything else gives the sentinel 1006. */
@RunWith(RobolectricTestRunner.class)
public class InviterManagerTest {

    private static String read(String clip) {
        Context app = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null clears the clipboard to test the empty case, instead of setting empty text.
        if (clip == null) {
            clipboard.clearPrimaryClip();
        } else {
            clipboard.setPrimaryClip(ClipData.newPlainText("", clip));
        }
        InviterManager.readClipboardCode(app, false);
        return InviterManager.getInvitationCode();
    }

    @Test
    public void theClipboardGivesTheCodeOrTheSentinel() {
        assertEquals("100001", read(" code100001 "));
        assertEquals("1006", read("100001"));
        assertEquals("1006", read(null));
        // The 888-prefixed 43-character code comes back whole, while the same 40 digits without
        // 888 are expected cut to their first 30.
        String agent = "888" + "0123456789012345678901234567890123456789";
        assertEquals(agent, read("code" + agent));
        assertEquals("012345678901234567890123456789", read("code" + agent.substring(3)));
    }
}
