package com.zalsalia.whisperlink.transport;

import com.zalsalia.whisperlink.service.Route;

/**
 * What a channel factory needs to open a transport: the route and the connect and read timeouts.
 */
public class TransportOptions {
    public Route connInfo;
    public int connectTimeout;
    public int readTimeout;

    public static class Builder {
        private final TransportOptions options = new TransportOptions();

        public Builder connInfo(Route route) {
            options.connInfo = route;
            return this;
        }

        public Builder connectTimeout(int timeout) {
            options.connectTimeout = timeout;
            return this;
        }

        public Builder readTimeout(int timeout) {
            options.readTimeout = timeout;
            return this;
        }

        public TransportOptions build() {
            return options;
        }
    }
}
