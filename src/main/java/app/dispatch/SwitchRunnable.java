/*
 * Defers one of several unrelated actions to whoever runs it, selected by a fixed kind code. One
 * branch fetches the caller's public IP as JSON from ipinfo.io and reports the result through a
 * callback. The others forward to a native symbol refresh, a parse error callback, a ranking
 * screen's scroll state or a wallet refresh.
 */
package app.dispatch;

import com.bugsnag.android.ndk.NativeBridge;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import money.WalletDetails;

import network.BaseCallback;

import model.IpInfo;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Runs one action picked by kind, and target's type must match that kind. Any kind not listed is
 * treated as WalletDetails.
 */
public final class SwitchRunnable implements Runnable {
    
    public final Object target;
    public final int kind;
    
    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 4:
                ((NativeBridge) this.target).refreshSymbolTable();
                return;
            case 5:
                ((SVGAParser.ParseCompletion) this.target).onError();
                return;
            case 6:
                FragmentRoomRanking ranking = (FragmentRoomRanking) this.target;
                SmartRefreshLayout smartRefreshLayout = ranking.smartRefresh;
                // The shared view pager's scrolling is re-enabled unless the ranking list is mid
                // load-more; while Loading it is left as it is.
                if (smartRefreshLayout == null) {
                    RoomMainActivity.viewPagerManager.setScrollEnabled(true);
                    return;
                } else if (smartRefreshLayout.getState() != RefreshState.Loading) {
                    RoomMainActivity.viewPagerManager.setScrollEnabled(true);
                    return;
                } else {
                    return;
                }
            case 7:
                BaseCallback callback = (BaseCallback) this.target;
                HttpURLConnection connection = null;
                String ip = null;
                try {
                    URL url = new URL("https://ipinfo.io/?token=YOUR_IPINFO_TOKEN");
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    // Ten-second connect and read limits send a stalled request into the catch
                    // block as a timeout exception.
                    connection.setConnectTimeout(10000); // 设置连接超时
                    connection.setReadTimeout(10000); // 设置读取超时
                    // try-with-resources closes the reader before the connection is dropped in
                    // finally.
                    try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                        StringBuilder response = new StringBuilder();
                        String line;
                        // Lines are joined without separators, which leaves the JSON body intact
                        // for parsing.
                        while ((line = in.readLine()) != null) {
                            response.append(line);
                        }
                        IpInfo ipInfo = new Gson().fromJson(response.toString(), IpInfo.class);
                        // A missing or empty ip reports onFailure and returns; the finally block
                        // still disconnects, and ip stays null so onSuccess is skipped.
                        if (ipInfo != null && ipInfo.getIp() != null && !ipInfo.getIp().isEmpty()) {
                            ip = ipInfo.getIp(); // 成功获取IP，在连接关闭后回调
                        } else {
                            callback.onFailure(new Exception("Empty IP from ipinfo"), "Empty IP response from ipinfo.io");
                            return;
                        }
                    }
                } catch (Exception e) {
                    // onSuccess is called after the try, so its exceptions do not land here.
                    // The connection is closed in every case.
                    e.printStackTrace();
                    callback.onFailure(e, "Failed to retrieve IP from all sources.");
                } finally {
                    if (connection != null) connection.disconnect();
                }
                // ip is set only on the success path, so onSuccess never follows an onFailure from
                // this fetch.
                if (ip != null) callback.onSuccess(ip);
                return;
            default:
                WalletDetails.enableRefresh((WalletDetails) this.target);
        }
    }
}
