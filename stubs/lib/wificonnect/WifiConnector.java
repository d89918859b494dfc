// Stand-in for the Wi-Fi connector (wificonnect.WifiConnector; the WifiUtils connect API:
// withContext(..).connectWith(ssid, password).setTimeout(ms).onConnectionResult(cb).start()). It asks
// WifiManager to join the network and reports what the platform reports: success once the current
// connection is that SSID, else a failure (Wi-Fi off, configuration refused, or timeout).
package wificonnect;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import wificallback.ConnectCallback;
import wificallback.ErrorCode;

/**
 * Setters only store values; start reads them once, so connectWith and onConnectionResult must be
 * called first, and with no callback every result is dropped. Once the network is enabled, a
 * main-looper runnable rechecks the current SSID, with the platform's surrounding quotes stripped,
 * every 500 ms. The last wait is cut short to end at the deadline, so the default 30000 ms gives
 * checks at about 0, 500, …, 30000 ms before TIMEOUT_OCCURRED.
 */
public class WifiConnector {
    private static final long POLL_MS = 500;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String ssid;
    private String password;
    private long timeoutMillis = 30000;
    private ConnectCallback callback;

    private WifiConnector(Context context) {
        this.context = context;
    }

    public static WifiConnector withContext(Context context) {
        return new WifiConnector(context);
    }

    public WifiConnector connectWith(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        return this;
    }

    /** In milliseconds. */
    public WifiConnector setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public WifiConnector onConnectionResult(ConnectCallback callback) {
        this.callback = callback;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void start() {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            report(ErrorCode.COULD_NOT_ENABLE_WIFI);
            return;
        }
        if (isConnectedTo(wifiManager)) {
            report(null);
            return;
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (password == null || password.isEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        int networkId = wifiManager.addNetwork(config);
        if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
            report(ErrorCode.COULD_NOT_CONNECT);
            return;
        }
        final long deadline = SystemClock.uptimeMillis() + timeoutMillis;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isConnectedTo(wifiManager)) {
                    report(null);
                } else if (SystemClock.uptimeMillis() >= deadline) {
                    report(ErrorCode.TIMEOUT_OCCURRED);
                } else {
                    handler.postDelayed(this, Math.min(POLL_MS, Math.max(1, deadline - SystemClock.uptimeMillis())));
                }
            }
        });
    }

    @SuppressWarnings("deprecation")
    private boolean isConnectedTo(WifiManager wifiManager) {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return false;
        }
        String current = info.getSSID();
        if (current.length() >= 2 && current.startsWith("\"") && current.endsWith("\"")) {
            current = current.substring(1, current.length() - 1);
        }
        return current.equals(ssid);
    }

    /** Null means success. Results reach the callback on the main thread. */
    private void report(final ErrorCode errorCode) {
        if (callback == null) {
            return;
        }
        handler.post(() -> {
            if (errorCode == null) {
                callback.success();
            } else {
                callback.failed(errorCode);
            }
        });
    }
}
