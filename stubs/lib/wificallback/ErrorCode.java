// Stand-in for the Wi-Fi connector's error codes (wificallback.ErrorCode; the connector follows the
// WifiUtils connect API): why a connect attempt failed.
package wificallback;

public enum ErrorCode {
    /** Wi-Fi is off (apps may not switch it on themselves). */
    COULD_NOT_ENABLE_WIFI,
    /** The platform refused the network configuration. */
    COULD_NOT_CONNECT,
    /** The phone was not on the network when the timeout ran out. */
    TIMEOUT_OCCURRED
}
