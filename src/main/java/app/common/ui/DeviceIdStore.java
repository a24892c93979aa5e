package app.common.ui;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * The device id sent with the logins and install reports.
 */
public final class DeviceIdStore {
    private final Context context;

    public DeviceIdStore(Context context) {
        this.context = context;
    }

    /**
     * The system's ANDROID_ID; the app's stored uuid where the system gives none.
     */
    public String getDeviceId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? AppHelper.getDeviceUuid() : id;
    }
}
