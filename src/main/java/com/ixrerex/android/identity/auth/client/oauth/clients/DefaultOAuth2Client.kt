/*
 * Runs an OAuth2 login for one AuthProvider, either in Oauth2Activity or in a Custom Tab, and
 * turns the callback URL that comes back into an AuthResult for every registered observer.
 * Observers are added by register or by either start method, and stay in a set until unregister.
 * The WebView path registers a local receiver for Oauth2Activity.BROADCAST_CALLBACK before it
 * starts the activity. The Custom Tab path needs the host to pass the redirect intent to
 * handleCallbackFromCustomTab. Both paths end in handleCallbackCode.
 */
package com.ixrerex.android.identity.auth.client.oauth.clients

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ixrerex.android.identity.auth.client.oauth.AuthClient
import com.ixrerex.android.identity.auth.client.oauth.ui.Oauth2Activity
import com.ixrerex.android.identity.auth.client.oauth.util.CustomTabUtil
import com.ixrerex.android.identity.auth.client.oauth.util.OAuth2Util
import com.ixrerex.android.identity.auth.client.oauth.util.WebViewHelper
import com.ixrerex.identity.auth.client.sso.AuthProvider
import com.ixrerex.identity.auth.client.sso.AuthResult

/**
 * Implementation of default OAuth2 login for the identity providers.
 * [WebView] will be used during the login phase
 */
class DefaultOAuth2Client(val provider: AuthProvider) : AuthClient {

    /**
     * Because this is a set, an observer registered twice is still notified only once per
     * callback.
     */
    private val observers: HashSet<AuthClient.AuthObserver>
    /**
     * Kept between logins so that a repeated startLoginProvider replaces the earlier registration
     * instead of adding a second one.
     */
    private var callbackReceiver: CallbackReceiver? = null

    /**
     * Class constructor
     */
    init {
        observers = HashSet(2)
    }

    override fun startLoginProvider(context: Context, observer: AuthClient.AuthObserver) {
        // The observer and the receiver are in place before the activity starts, so no callback
        // can arrive before them.
        register(observer)
        registerBroadcastReceiver(context)
        startWebViewOAuth2(context, provider)
    }

    override fun logout(context: Context) {
        WebViewHelper.clearAllCookies(context)
    }

    override fun handleCallbackCode(callback: String?) {
        // A null callback, or one with no code that getCodeFromCallback can extract, gives
        // AuthResult(false, null) to each observer. With no observers, nothing is delivered.
        val code: String? = if (callback != null) OAuth2Util.getCodeFromCallback(callback) else null
        for (observer in observers) {
            observer.onResult(provider, AuthResult(code != null, code))
        }
    }

    override fun handleCallbackFromCustomTab(intent: Intent?): Boolean {
        return when {
            // For a null intent the action is null, so the check fails and the method returns
            // false. This means the !! below only ever runs on a non-null intent.
            !Intent.ACTION_VIEW.equals(intent?.action) -> false
            else -> {
                // A VIEW intent with no data still returns true, and the observers get a failed
                // result.
                val uri: Uri? = intent!!.data
                handleCallbackCode(uri?.toString())
                true
            }
        }
    }

    override fun startLoginProviderCustomTab(context: Context, observer: AuthClient.AuthObserver, customTabBuilder: CustomTabsIntent.Builder?) {
        val connection: CustomTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                val session: CustomTabsSession = client.newSession(CustomTabSessionCallback())
                // A builder passed in by the caller is used as it is, so the session created above
                // is not attached to it.
                val builder = customTabBuilder ?: CustomTabsIntent.Builder(session)
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(context, Uri.parse(provider.authUrl()))
                // Unbinds right after the single launch, so each connection opens the tab only
                // once.
                context.unbindService(this)
            }
            override fun onServiceDisconnected(name: ComponentName) {}
        }
        val customTabsPackages = CustomTabUtil.getCustomTabsPackages(context)
        // When no installed package supports Custom Tabs, falls back to the WebView flow, which
        // registers the observer itself.
        if (customTabsPackages.size == 0) {
            startLoginProvider(context, observer)
        } else {
            register(observer)
            // Binds to the first package returned by getCustomTabsPackages.
            CustomTabsClient.bindCustomTabsService(context, customTabsPackages[0].activityInfo.packageName, connection)
        }
    }

    override fun register(observer: AuthClient.AuthObserver) {
        observers.add(observer)
    }

    override fun unregister(observer: AuthClient.AuthObserver) {
        observers.remove(observer)
    }

    /**
     * Allow to start [Oauth2Activity] in order to get the authorization code after
     * a successful login
     *
     * @param context  the application context
     * @param provider the [AuthProvider] object
     */
    @VisibleForTesting
    fun startWebViewOAuth2(context: Context, provider: AuthProvider) {
        val intent = Intent(context, Oauth2Activity::class.java)
        val extras = Bundle()
        extras.putParcelable(Oauth2Activity.PARAM_PROVIDER, provider)
        intent.putExtras(extras)
        context.startActivity(intent)
    }

    /**
     * Allow to register a [BroadcastReceiver]
     *
     * @param context the application context
     */
    private fun registerBroadcastReceiver(context: Context) {
        val intentFilter = IntentFilter(Oauth2Activity.BROADCAST_CALLBACK)
        if (callbackReceiver == null) {
            callbackReceiver = CallbackReceiver(this)
        } else {
            // Removes the existing registration first, so the one receiver is registered at most
            // once.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(callbackReceiver!!)
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(callbackReceiver!!, intentFilter)
    }

    /**
     * Receives the callback URL broadcast by [Oauth2Activity] and forwards it to the auth client
     */
    class CallbackReceiver(private val authClient: AuthClient) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            authClient.handleCallbackCode(intent.getStringExtra(Oauth2Activity.RES_URL))
            // Unregisters itself after the first broadcast, so each login handles one callback.
            // The next startLoginProvider registers the receiver again.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
        }
    }

    companion object {

        /**
         * AuthClientGeneric.filterProvidersBySupportedStrategy compares provider strategies
         * against this value.
         */
        const val STRATEGY = "oauth2"
    }

}
