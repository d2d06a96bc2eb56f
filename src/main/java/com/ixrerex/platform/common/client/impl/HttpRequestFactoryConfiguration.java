/*
 * Immutable set of connection settings shared by every request-factory path in the selector. Only
 * the nested Builder can create one, and it starts from the defaults declared here. No value is
 * checked, so zero or negative numbers pass straight to the HTTP client.
 */
package com.ixrerex.platform.common.client.impl;

public class HttpRequestFactoryConfiguration {
    /**
     * In milliseconds: 30 * 1000 = 30000, which is 30 seconds. It is the default for the connect,
     * read and socket timeouts alike.
     */
    public static final int HTTP_CLIENT_TIMEOUT = 30 * 1000;
    public static final int HTTP_CLIENT_SOCKET_BUFFER_SIZE = 8192;
    public static final int DEFAULT_MAX_PER_ROUTE = 100;
    public static final int MAX_TOTAL_CONNECTIONS = 500;

    /**
     * connectTimeout and readTimeout feed the JDK, OkHttp and pooled paths. soTimeout and
     * socketBufferSize feed only the Android path. defaultMaxPerRoute and maxTotal feed only the
     * pooled path.
     */
    private final int connectTimeout;
    private final int readTimeout;
    private final int soTimeout;
    private final int socketBufferSize;
    private final int defaultMaxPerRoute;
    private final int maxTotal;

    private HttpRequestFactoryConfiguration(int connectTimeout, int readTimeout, int soTimeout, int socketBufferSize, int defaultMaxPerRoute, int maxTotal) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.soTimeout = soTimeout;
        this.socketBufferSize = socketBufferSize;
        this.defaultMaxPerRoute = defaultMaxPerRoute;
        this.maxTotal = maxTotal;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getSoTimeout() {
        return soTimeout;
    }

    public int getSocketBufferSize() {
        return socketBufferSize;
    }

    public int getDefaultMaxPerRoute() {
        return defaultMaxPerRoute;
    }

    public int getMaxTotal() {
        return maxTotal;
    }

    /**
     * Each setter returns the builder for chaining, and any setting left unset keeps its default.
     * For example, new Builder().setReadTimeout(5000).build() gives a 5000 ms read timeout and
     * 30000 ms for the other two timeouts.
     */
    public static class Builder {
        private int connectTimeout = HTTP_CLIENT_TIMEOUT;
        private int readTimeout = HTTP_CLIENT_TIMEOUT;
        private int soTimeout = HTTP_CLIENT_TIMEOUT;
        private int socketBufferSize = HTTP_CLIENT_SOCKET_BUFFER_SIZE;
        private int defaultMaxPerRoute = DEFAULT_MAX_PER_ROUTE;
        private int maxTotal = MAX_TOTAL_CONNECTIONS;

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setSoTimeout(int soTimeout) {
            this.soTimeout = soTimeout;
            return this;
        }

        public Builder setSocketBufferSize(int socketBufferSize) {
            this.socketBufferSize = socketBufferSize;
            return this;
        }

        public Builder setDefaultMaxPerRoute(int defaultMaxPerRoute) {
            this.defaultMaxPerRoute = defaultMaxPerRoute;
            return this;
        }

        public Builder setMaxTotal(int maxTotal) {
            this.maxTotal = maxTotal;
            return this;
        }

        /**
         * Takes a snapshot of the builder's current fields. Setting a field later does not affect
         * configurations that were already built.
         */
        public HttpRequestFactoryConfiguration build() {
            return new HttpRequestFactoryConfiguration(connectTimeout, readTimeout, soTimeout, socketBufferSize,
                    defaultMaxPerRoute, maxTotal);
        }
    }
}
