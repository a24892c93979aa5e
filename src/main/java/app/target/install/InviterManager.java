package app.target.install;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quanelin.myframe.InviterCallback;
import com.quanelin.myframe.MyApplication;

import java.util.Objects;

import toast.LocalStore;
import util.ListenerUtil;

/**
 * Referral/invitation code resolver. Central static entry point for invitation code
 * resolution.
 *
 * Resolution chain (startInviterLogic):
 *   (0) cached invitation code in the local store -> resolved immediately.
 *   (1) check the static boot code: non-empty and not "0" -> resolved immediately.
 *   (2) no target install URLs -> code "1005"; otherwise the listener is asked to
 *       run the target install flow.
 *
 * Rules in setInvitationCode: a code containing "888" is kept as is; the literal "0"
 * maps to "1000"; a null or empty value maps to "1004"; other codes longer than 30
 * chars are cut to 30, shorter ones are trimmed.
 */
public abstract class InviterManager {

    /**
     * Listener receiving the resolution callbacks. Assigned by startInviterLogic.
     */
    public static InviterListener listener;
    /** Identifier of the invitation code source. */
    public static String codeSource;
    /** Cache key under which a persisted invitation code is stored. */
    public static String cacheKey;
    /** Further persistence key; not read in this class. */
    public static String idKey;
    /**
     * The resolved invitation code (set by setInvitationCode).
     */
    private static String invitationCode;

    static {
        // resolve(1) is the default source; readClipboardCode switches it to resolve(3).
        codeSource = ListenerUtil.resolve(1);
        invitationCode = "";
        // getCachedCode reads this key, and a non-empty value short-circuits startInviterLogic.
        cacheKey = "0xxphpkey";
        idKey = "0dhwphpidkey";
    }

    /**
     * Reads an invitation code from the clipboard: text containing "code" yields that
     * text without "code"; anything else, or a failed read, yields "1006".
     *
     * @param activity used for the clipboard service lookup.
     * @param flag     opaque caller flag (recorded in the log only).
     */
    public static void readClipboardCode(Context activity, Boolean flag) {
        // The source is switched before reading, so it stays resolve(3) even when every read path
        // falls back to "1006".
        codeSource = ListenerUtil.resolve(3);
        Log.d("InviterManager", "(4) Getting Invitation Code From Clipboard" + flag);
        // A null service falls back to "1006".
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            try {
                ClipData primaryClip = clipboardManager.getPrimaryClip();
                if (primaryClip != null && primaryClip.getItemCount() > 0) {
                    ClipData.Item itemAt = primaryClip.getItemAt(0);
                    if (itemAt != null && itemAt.getText() != null) {
                        String textAsString = itemAt.getText().toString();
                        // Every occurrence of "code" is removed, so "code12345" gives "12345",
                        // which then goes through the rules in setInvitationCode.
                        if (textAsString.contains("code")) {
                            Log.d("InviterManager", "(4) Clipboard Invitation Code Success: " + invitationCode);
                            setInvitationCode(textAsString.replace("code", ""));
                        } else {
                            Log.d("InviterManager", "(4) Clipboard Invitation Code Failed: " + invitationCode);
                            setInvitationCode("1006");
                        }
                    } else {
                        Log.d("InviterManager", "(4) Clipboard Invitation Code Failed: " + invitationCode);
                        setInvitationCode("1006");
                    }
                } else {
                    setInvitationCode("1006");
                }
            } catch (Exception e) {
                // Any exception while reading the clip gives "1006" instead of propagating.
                setInvitationCode("1006");
            }
        } else {
            setInvitationCode("1006");
        }
    }

    /**
     * Main entry point. Drives the 3-step resolution chain.
     *
     * @param staticCode      the static invitation code baked at boot (empty or "0" when unset).
     * @param inviterListener callback invoked on resolution outcome.
     */
    public static void startInviterLogic(String staticCode, InviterCallback inviterListener) {
        listener = inviterListener;
        Log.d("InviterManager", " ========== StartInviterLogic ========== ");
        // The store's value must not be null, because isEmpty is called on it directly.
        String cached = getCachedCode();
        if (!cached.isEmpty()) {
            Log.d("InviterManager", "(0) Cache Invitation Key: " + getCachedCode());
            // A cached code is stored as it is, bypassing the 888 check, the cutting and the
            // trimming in setInvitationCode.
            invitationCode = getCachedCode();
            listener.onCodeFound();
            return;
        }
        Log.d("InviterManager", "(1) Check Static Invitation code: " + staticCode);
        // staticCode must not be null; "0" or an empty string means no static code is set.
        if (staticCode.equals("0") || staticCode.isEmpty()) {
            codeSource = ListenerUtil.resolve(1);
            if (MyApplication.eventList.isEmpty()) {
                Log.d("InviterManager", "(2) Target Install: NO URL ");
                // no configured addresses — fall back to sentinel "1005"
                setInvitationCode("1005");
                return;
            }
            Log.d("InviterManager", "(2) Initializing Target Install: ");
            // The code remains unset here; the listener is expected to run the install flow.
            listener.onInstallRequired();
            return;
        }
        // The static code goes through the normalizing rules before onCodeFound.
        setInvitationCode(staticCode);
        listener.onCodeFound();
    }

    /**
     * Resolves a raw code into {@link #invitationCode}:
     *   - a code containing "888" is kept unchanged.
     *   - literal "0" -> "1000".
     *   - null or empty -> sentinel "1004".
     * Other values longer than 30 characters are cut to 30; shorter ones are trimmed.
     */
    public static void setInvitationCode(String raw) {
        String code;
        // The 888 check comes first, so a 40-character code that contains "888" keeps all 40
        // characters, untrimmed.
        if (raw != null && raw.contains("888")) {
            invitationCode = raw;
            Log.d("InviterManager", "======  Final Invitation Code  ======\n" + invitationCode);
            return;
        }
        if (Objects.equals(raw, "0")) {
            code = "1000";
        } else if (TextUtils.isEmpty(raw)) {
            code = "1004";
        } else {
            code = raw == null ? "1006" : raw;
        }
        // Long codes are cut without trimming, so a 35-character code keeps its first 30
        // characters, spaces included. Trimming can also empty a code: "   " becomes "".
        if (code.length() > 30) {
            invitationCode = code.substring(0, 30);
        } else {
            invitationCode = code.trim();
        }
        Log.d("InviterManager", "======  Final Invitation Code  ======\n" + invitationCode);
    }

    /**
     * @return the currently resolved invitation code (may be empty).
     */
    public static String getInvitationCode() {
        // Stays empty until a resolution step assigns it.
        return invitationCode;
    }

    /**
     * Reads a persisted invitation code from the key-value store.
     *
     * @return the cached code (possibly empty).
     */
    public static String getCachedCode() {
        return LocalStore.getInstance().get(cacheKey);
    }
}
