/*
 * Forwards sign-in results from an AuthClient observer to the identity auth client, calling login
 * only when the result reports success.
 */
package com.ixrerex.android.identity.auth.client.oauth.observers

import com.ixrerex.android.identity.auth.client.oauth.AuthClient
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.ixrerex.identity.auth.client.sso.AuthProvider
import com.ixrerex.identity.auth.client.sso.AuthResult

open class IasObserver(private val identityAuthClient: IdentityAuthClient) : AuthClient.AuthObserver {
    override fun onResult(provider: AuthProvider, result: AuthResult) {
        // Failed results are dropped without any call.
        if (result.isSuccess) {
            identityAuthClient.login(provider, result)
        }
    }
}
