package com.ixrerex.android.identity.auth.client.oauth

import android.content.Context
import android.content.Intent

import androidx.browser.customtabs.CustomTabsIntent

import com.ixrerex.identity.auth.client.sso.AuthProvider
import com.ixrerex.identity.auth.client.sso.AuthResult

/**
 * Provide access to common OAuth2 login-related functions and the callback handling of the
 * respective authorization server
 */
interface AuthClient {
    /**
     * Allow to start the login process of a specified [AuthProvider].
     *
     * @param context the application context
     * @param observer the [AuthClient.AuthObserver] to listen to login events
     */
    fun startLoginProvider(context: Context, observer: AuthObserver)

    /**
     * Allow to start the login process of a specified [AuthProvider] using Chrome Custom Tabs
     *
     * @param context the application context
     * @param observer the [AuthClient.AuthObserver] to listen to login events
     * @param customTabBuilder Optional custom tabs builder containing a custom configuration
     */
    fun startLoginProviderCustomTab(context: Context, observer: AuthObserver, customTabBuilder: CustomTabsIntent.Builder? = null)

    /**
     * Handle the callback URL of the web auth and notify the observers with the extracted code
     *
     * @param callback the callback URL, or null if none was received
     */
    fun handleCallbackCode(callback: String?)

    /**
     * Allow to parse the [CustomTabsIntent] and process the callback from the web auth
     *
     * @param intent the [CustomTabsIntent] redirected after the user logs in successfully
     */
    fun handleCallbackFromCustomTab(intent: Intent?) : Boolean

    /**
     * Allow to perform a logout on each [AuthProvider]
     *
     * @param context the application context
     */
    fun logout(context: Context)

    /**
     * Allow to register an [AuthObserver]
     *
     * @param observer the [AuthClient.AuthObserver] to register
     */
    fun register(observer: AuthObserver)

    /**
     * Allow to unregister an [AuthObserver]
     *
     * @param observer the [AuthClient.AuthObserver] to unregister
     */
    fun unregister(observer: AuthObserver)


    /**
     * The interface for the observers in the [AuthClient] layer
     */
    interface AuthObserver {

        /**
         * On Provider [AuthResult]
         *
         * @param provider the [AuthProvider] object
         * @param result the [AuthResult] object
         */
        fun onResult(provider: AuthProvider, result: AuthResult)

    }
}
