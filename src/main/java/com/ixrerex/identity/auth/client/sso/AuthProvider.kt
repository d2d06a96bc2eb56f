package com.ixrerex.identity.auth.client.sso

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * An external login provider: its connection name at the identity service, the URL of its login
 * page and the login strategy it uses (e.g. "oauth2").
 */
@Parcelize
class AuthProvider(
    private val connectionName: String,
    private val loginUrl: String,
    private val strategy: String
) : Parcelable {

    fun name(): String = connectionName

    fun authUrl(): String = loginUrl

    fun strategy(): String = strategy
}
