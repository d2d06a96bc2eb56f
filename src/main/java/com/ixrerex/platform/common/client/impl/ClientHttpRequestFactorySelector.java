/*
 * Picks and configures a Spring ClientHttpRequestFactory based on which HTTP libraries are on the
 * classpath and whether the code is running on Android. The three detection flags are computed
 * once, when the class is initialized. createRequestFactory walks a fixed preference order and
 * hands the shared configuration to a nested creator. Each creator copies into its client only the
 * settings that its library uses. The JDK-based factory is the last resort when no preferred
 * library matches.
 */
package com.ixrerex.platform.common.client.impl;

import org.apache.http.client.HttpClient;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.NoConnectionReuseStrategy;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.util.ClassUtils;

public final class ClientHttpRequestFactorySelector {
    /**
     * Each check asks the selector's own class loader whether a marker class exists. The results
     * never change for the life of the class.
     */
    private static final boolean ANDROID_ENVIRONMENT = ClassUtils.isPresent("android.os.Build",
            ClientHttpRequestFactorySelector.class.getClassLoader());
    private static final boolean OK_HTTP_AVAILABLE = ClassUtils.isPresent("com.squareup.okhttp.OkHttpClient",
            ClientHttpRequestFactorySelector.class.getClassLoader());
    private static final boolean HTTP_COMPONENTS_AVAILABLE = ClassUtils.isPresent("org.apache.http.client.HttpClient",
            ClientHttpRequestFactorySelector.class.getClassLoader());

    private ClientHttpRequestFactorySelector() {
    }

    public static ClientHttpRequestFactory createRequestFactory() {
        return createRequestFactory(new HttpRequestFactoryConfiguration.Builder().build());
    }

    /**
     * Android with OkHttp uses OkHttp. Android without OkHttp but with HttpComponents uses the
     * Android HttpClient path. Elsewhere, HttpComponents uses the pooled client. Any other
     * combination, including Android with neither library, falls through to the JDK factory below.
     */
    public static ClientHttpRequestFactory createRequestFactory(HttpRequestFactoryConfiguration httpRequestFactoryConfiguration) {
        if (ANDROID_ENVIRONMENT) {
            if (OK_HTTP_AVAILABLE) {
                // If the environment is Android, and the OkHttp dependency is on the path, use OkHttp
                return OkHttpRequestFactoryCreator.createOkHttpRequestFactory(httpRequestFactoryConfiguration);
            } else if (HTTP_COMPONENTS_AVAILABLE) {
                // Otherwise if HttpComponents is present, use Apache HTTP Client
                return AndroidHttpClientRequestFactoryCreator.createRequestFactory(httpRequestFactoryConfiguration);
            }
        } else {
            // If not executing in Android, but with HttpComponents available, use that
            if (HTTP_COMPONENTS_AVAILABLE) {
                return ServerHttpClientRequestFactoryCreator.createRequestFactory(httpRequestFactoryConfiguration);
            }
        }


        // Reached when no preferred library matched, so this call needs no optional dependency.
        return createSimpleClientHttpRequestFactory(httpRequestFactoryConfiguration);
    }

    /**
     * The fallback applies only the connect and read timeouts. The socket buffer size, soTimeout
     * and pool limits are ignored here.
     */
    private static SimpleClientHttpRequestFactory createSimpleClientHttpRequestFactory(HttpRequestFactoryConfiguration httpRequestFactoryConfiguration) {
        SimpleClientHttpRequestFactory simpleClientHttpRequestFactory = new SimpleClientHttpRequestFactory();

        simpleClientHttpRequestFactory.setConnectTimeout(httpRequestFactoryConfiguration.getConnectTimeout());
        simpleClientHttpRequestFactory.setReadTimeout(httpRequestFactoryConfiguration.getReadTimeout());

        return simpleClientHttpRequestFactory;
    }

    /**
     * Keeps the code that touches OkHttp in its own nested class. That class is initialized only
     * when the OkHttp branch first calls it.
     */
    private static class OkHttpRequestFactoryCreator {
        static OkHttpRequestFactory createOkHttpRequestFactory(HttpRequestFactoryConfiguration httpRequestFactoryConfiguration) {
            OkHttpRequestFactory okHttpRequestFactory = new OkHttpRequestFactory();
            okHttpRequestFactory.setConnectTimeout(httpRequestFactoryConfiguration.getConnectTimeout());
            okHttpRequestFactory.setReadTimeout(httpRequestFactoryConfiguration.getReadTimeout());
            return okHttpRequestFactory;
        }
    }

    private static class AndroidHttpClientRequestFactoryCreator {
        private static final int HTTP_CLIENT_HTTP_PORT = 80;
        private static final int HTTP_CLIENT_HTTPS_PORT = 443;

        /**
         * Builds a legacy DefaultHttpClient. Stale checking and redirects are off, and soTimeout,
         * not readTimeout, bounds how long a socket read may wait.
         */
        private static DefaultHttpClient createDefaultHttpClient(HttpRequestFactoryConfiguration httpRequestFactoryConfiguration) {
            BasicHttpParams params = new BasicHttpParams();
            /*
             * HTTP Client parameters
             */
            // Disable stale connection check
            HttpConnectionParams.setStaleCheckingEnabled(params, false);
            // Connect timeout and socket timeout are in milliseconds, 30000 each by default. The
            // buffer size defaults to 8192 bytes.
            HttpConnectionParams.setConnectionTimeout(params, httpRequestFactoryConfiguration.getConnectTimeout());
            HttpConnectionParams.setSoTimeout(params, httpRequestFactoryConfiguration.getSoTimeout());
            HttpConnectionParams.setSocketBufferSize(params, httpRequestFactoryConfiguration.getSocketBufferSize());

            // Disable Redirect by default.
            HttpClientParams.setRedirecting(params, false);


            // Register the default ports
            SchemeRegistry registry = new SchemeRegistry();
            // Maps each scheme to its default port, so URLs without an explicit port use 80 for
            // http and 443 for https.
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), HTTP_CLIENT_HTTP_PORT));
            registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), HTTP_CLIENT_HTTPS_PORT));

            // Thread-safe connection manager using the schemes above
            ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager(params, registry);

            // The manager and the params are shared, so one client can serve requests from several
            // threads.
            return new DefaultHttpClient(manager, params);
        }

        /**
         * No timeouts are set on the Spring factory here; the client params above carry them.
         */
        static ClientHttpRequestFactory createRequestFactory(HttpRequestFactoryConfiguration httpRequestFactoryConfiguration) {
            return new HttpComponentsClientHttpRequestFactory(createDefaultHttpClient(httpRequestFactoryConfiguration));
        }
    }

    private static class ServerHttpClientRequestFactoryCreator {
        private static HttpClient createHttpClient(HttpRequestFactoryConfiguration httpRequestFactoryConfiguration) {
            // A pooled manager bounded by the configured limits, which default to 100 connections
            // per route and 500 in total.
            PoolingHttpClientConnectionManager cm = new PoolingHttpClientConnectionManager();

            cm.setDefaultMaxPerRoute(httpRequestFactoryConfiguration.getDefaultMaxPerRoute());
            cm.setMaxTotal(httpRequestFactoryConfiguration.getMaxTotal());

            // NoConnectionReuseStrategy tells the client not to keep any connection alive after
            // its response, so each request opens a fresh connection.
            return HttpClientBuilder.create().setConnectionManager(cm).setConnectionReuseStrategy(new NoConnectionReuseStrategy()).build();
        }

        static ClientHttpRequestFactory createRequestFactory(HttpRequestFactoryConfiguration httpRequestFactoryConfiguration) {
            // Here the connect and read timeouts go on the Spring factory, which applies them per
            // request, not on the pooled client.
            HttpComponentsClientHttpRequestFactory httpComponentsClientHttpRequestFactory = new HttpComponentsClientHttpRequestFactory(createHttpClient(httpRequestFactoryConfiguration));
            httpComponentsClientHttpRequestFactory.setConnectTimeout(httpRequestFactoryConfiguration.getConnectTimeout());
            httpComponentsClientHttpRequestFactory.setReadTimeout(httpRequestFactoryConfiguration.getReadTimeout());

            return httpComponentsClientHttpRequestFactory;
        }
    }
}
