package com.ixrerex.identity.auth.client.sso

/**
 * Outcome of a provider login: whether it succeeded and the authorization code it gave.
 */
class AuthResult(@JvmField val isSuccess: Boolean, var authCode: String?) {

    fun authCode(): String? = authCode
}
