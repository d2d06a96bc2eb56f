/*
 * Attaches the signed-in user's tokens to each outgoing OkHttp request as two headers, then passes
 * the request down the chain.
 */
package com.dalsalor.android.loyalty.dashboard.network.profile

import com.ixrerex.identity.auth.client.IdentityAuthClient
import okhttp3.Interceptor
import okhttp3.Response

class ProfileInterceptor(private val identityAuthClient: IdentityAuthClient) : Interceptor {
    companion object {
        private const val AUTHORIZATION_KEY = "Authorization"
        private const val REFRESH_TOKEN_KEY = "Refresh-Token"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Any exception from the auth client is swallowed, so the request still goes out, just
        // without headers. Headers are added only when both token and refresh token are present,
        // never one alone.
        runCatching { identityAuthClient.retrieveCurrentAuthentication() }
            .getOrNull()?.takeIf { it.token != null && it.refreshToken != null }
            ?.also { identityAuthentication ->
                request = request.newBuilder()
                    .addHeader(AUTHORIZATION_KEY, identityAuthentication.token)
                    .addHeader(REFRESH_TOKEN_KEY, identityAuthentication.refreshToken)
                    .build()
            }
        return chain.proceed(request)
    }

}
