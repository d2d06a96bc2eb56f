/*
 * Adds a bearer token to outgoing OkHttp requests that do not already carry an Authorization
 * header. The token comes from the identity client's current authentication, which is read under a
 * class-wide lock. If the lookup fails or yields no token, the request goes out unchanged.
 */
package com.ixrerex.android.identity.auth.client.network.interceptor;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.auth.client.exceptions.IdentityClientException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This interceptor will add authentication headers if authentication is exists.
 */
public class IdentityAuthTokenInterceptor implements Interceptor {

    public static final String AUTH_HEADER = "Authorization";
    /**
     * Static, so lookups from every instance of this interceptor are serialized against one
     * another, not only lookups within a single instance.
     */
    private static final Object LOCK = new Object();
    private IdentityAuthClient identityAuthClient;

    public IdentityAuthTokenInterceptor(IdentityAuthClient identityAuthClient) {
        this.identityAuthClient = identityAuthClient;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // A header set by the caller wins, so the request never carries a second Authorization
        // header.
        if (originalRequest.headers().get(AUTH_HEADER) != null) {
            return chain.proceed(originalRequest);
        }

        Authentication authentication = null;
        try {
            // An IdentityClientException leaves authentication null, so a failed lookup falls
            // through to sending the request without a header.
            synchronized (LOCK) {
                authentication = identityAuthClient.retrieveCurrentAuthentication();
            }
        } catch (IdentityClientException e) {
            // NOOP
        }

        if (authentication != null && authentication.getToken() != null) {
            Request.Builder builder = originalRequest.newBuilder();

            // For a token "abc", the header value is "Bearer abc".
            builder.addHeader(AUTH_HEADER, "Bearer " + authentication.getToken());
            return chain.proceed(builder.build());
        } else {
            return chain.proceed(chain.request());
        }
    }
}
