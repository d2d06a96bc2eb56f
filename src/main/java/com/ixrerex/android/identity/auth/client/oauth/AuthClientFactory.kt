package com.ixrerex.android.identity.auth.client.oauth

import com.ixrerex.android.identity.auth.client.oauth.clients.AuthClientGeneric
import com.ixrerex.android.identity.auth.client.oauth.clients.DefaultOAuth2Client
import com.ixrerex.identity.auth.client.sso.AuthProvider

/**
 * Used to provide common providers to handle the login process
 */
object AuthClientFactory {

    /**
     * Returns the respective [AuthClientGeneric] for the specified
     * [AuthProvider]
     *
     * @param provider the [AuthProvider] object
     */
    @JvmStatic
    fun getAuthClient(provider: AuthProvider): AuthClientGeneric? {
        val respectiveClient = getRespectiveClient(provider)
        return if (respectiveClient != null) AuthClientGeneric(provider, respectiveClient) else null
    }

    private fun getRespectiveClient(provider: AuthProvider): AuthClient? {
        return when {
            "oauth2".equals(provider.strategy(), ignoreCase = true) -> DefaultOAuth2Client(provider)
            else -> null
        }
    }
}
