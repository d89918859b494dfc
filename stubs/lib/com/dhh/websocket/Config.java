// Stand-in for RxWebSocket's Config (com.dhh.websocket): the OkHttp client to connect with, the wait
// before reconnecting after the link drops, and whether to log.
package com.dhh.websocket;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class Config {
    final boolean showLog;
    final OkHttpClient client;
    final long reconnectInterval;
    final TimeUnit reconnectIntervalTimeUnit;

    private Config(Builder builder) {
        showLog = builder.showLog;
        client = builder.client;
        reconnectInterval = builder.reconnectInterval;
        reconnectIntervalTimeUnit = builder.reconnectIntervalTimeUnit;
    }

    public static class Builder {
        private boolean showLog;
        private OkHttpClient client = new OkHttpClient();
        private long reconnectInterval = 1;
        private TimeUnit reconnectIntervalTimeUnit = TimeUnit.SECONDS;

        public Builder setShowLog(boolean showLog) {
            this.showLog = showLog;
            return this;
        }

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder setReconnectInterval(long reconnectInterval, TimeUnit unit) {
            this.reconnectInterval = reconnectInterval;
            this.reconnectIntervalTimeUnit = unit;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
