package com.ixrerex.android.identity.auth.client.oauth.clients

import android.content.Context
import android.content.Intent

import androidx.browser.customtabs.CustomTabsIntent

import com.ixrerex.android.identity.auth.client.oauth.AuthClient
import com.ixrerex.android.identity.auth.client.oauth.observers.IasObserver
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.ixrerex.identity.auth.client.sso.AuthProvider

class AuthClientGeneric(val provider: AuthProvider, private val client: AuthClient) :
    AuthClient {

    companion object {

        val SUPPORTED_STRATEGIES = arrayOf(DefaultOAuth2Client.STRATEGY)

        @JvmStatic
        fun filterProvidersBySupportedStrategy(providers: List<AuthProvider>): List<AuthProvider> {
            return providers.filter { SUPPORTED_STRATEGIES.contains(it.strategy()) }
        }
    }

    fun startLoginProvider(context: Context, identity: IdentityAuthClient) {
        client.startLoginProvider(context, IasObserver(identity))
    }

    fun startLoginProviderCustomTab(context: Context, identity: IdentityAuthClient, customTabBuilder: CustomTabsIntent.Builder?) {
        client.startLoginProviderCustomTab(context, IasObserver(identity), customTabBuilder)
    }

    override fun startLoginProvider(context: Context, observer: AuthClient.AuthObserver) {
        client.startLoginProvider(context, observer)
    }

    /**
     * Allow to perform a logout on each [AuthProvider]
     *
     * @param context the application context
     */
    override fun logout(context: Context) {
        client.logout(context);
    }

    /**
     * Allow to start the login process of a specified [AuthProvider] using Chrome Custom Tabs
     *
     * @param context the application context
     * @param observer the [AuthClient.AuthObserver] to listen to login events
     * @param customTabBuilder Optional custom tabs builder containing a custom configuration
     */
    override fun startLoginProviderCustomTab(context: Context,
                                             observer: AuthClient.AuthObserver,
                                             customTabBuilder: CustomTabsIntent.Builder?) {
        client.startLoginProviderCustomTab(context, observer, customTabBuilder)
    }

    override fun register(observer: AuthClient.AuthObserver) {
        client.register(observer)
    }

    override fun unregister(observer: AuthClient.AuthObserver) {
        client.unregister(observer)
    }

    /**
     * Handle the callback URL of the web auth and notify the observers with the extracted code
     */
    override fun handleCallbackCode(callback: String?) {
        client.handleCallbackCode(callback)
    }

    /**
     * Allow to parse the [CustomTabsIntent] and process the callback from the web auth
     *
     * @param intent the [CustomTabsIntent] redirected after the user logs in successfully
     */
    override fun handleCallbackFromCustomTab(intent: Intent?) : Boolean = client.handleCallbackFromCustomTab(intent)
}
