// Stand-in for the Wi-Fi connector's result callback (wificallback.ConnectCallback; WifiUtils'
// connection listener shape): success() once the phone is on the network, else failed(code).
package wificallback;

public interface ConnectCallback {
    void success();

    void failed(ErrorCode errorCode);
}
