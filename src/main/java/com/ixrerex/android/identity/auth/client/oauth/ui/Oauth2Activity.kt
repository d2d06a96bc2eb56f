/*
 * Hosts an OAuth 2 sign-in page in a browser view and reports where it ended. On creation it reads
 * the AuthProvider from the intent extras, derives a callback prefix from the provider's auth URL,
 * then loads that URL. When a page starts at a URL matching the prefix, the URL is stored and the
 * activity finishes. Every finish() sends a local broadcast with the stored URL and the provider.
 * The HTTP auth dialog's cancel paths also finish, so the URL can be null.
 */
package com.ixrerex.android.identity.auth.client.oauth.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ixrerex.android.identity.auth.client.oauth.util.OAuth2Util
import com.ixrerex.identity.auth.client.sso.AuthProvider
import com.dalsalor.android.compasswidget.view.BrowserView

import evrevex.android_client_oauth.R

class Oauth2Activity : WebViewActivity() {

    private lateinit var provider: AuthProvider
    private lateinit var callbackUrl: String
    /**
     * Stays null until a callback URL is seen; only broadcastCallback reads it.
     */
    private var receivedCallback: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before loadProvider, which reads provider, and before page events reach
        // isCallback, which reads callbackUrl.
        readParameters()
        setupWebView()

        loadProvider()
    }

    /**
     * Broadcasting inside finish() means each call, from the callback, the negative button or a
     * dialog cancel, notifies receivers before the activity closes.
     */
    override fun finish() {
        broadcastCallback()
        super.finish()
    }

    private fun readParameters() {
        // Both the extras bundle and the provider are required; either missing throws at startup
        // through the non-null assertions.
        val arg = intent.extras!!
        provider = arg.getParcelable<AuthProvider>(PARAM_PROVIDER)!!
        val authUrl = provider.authUrl()

        callbackUrl = OAuth2Util.getRedirectUri(authUrl)

    }

    private fun setupWebView() {
        // Keeps the browser's existing user agent and appends the marker token after one space.
        browserView.userAgent = "${browserView.userAgent} $USER_AGENT_WEB_VIEW_MTT"
        browserView.setBrowserViewListener(browserViewListener)
    }

    private fun loadProvider() {
        browserView.loadUrl(provider.authUrl())
    }

    private fun isCallback(url: String): Boolean {
        // A prefix match means a redirect carrying query parameters after the callback address
        // still counts as a callback.
        return url.toLowerCase().startsWith(callbackUrl)
    }

    private fun handleCallbackUrl(callback: String) {
        receivedCallback = callback
        finish()
    }


    private fun broadcastCallback() {
        val intent = Intent(BROADCAST_CALLBACK).apply {
            putExtra(RES_URL, receivedCallback)
            putExtra(RES_PROVIDER, provider)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private val browserViewListener = object : BrowserView.BrowserViewListener() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // Checked when a page starts, so the callback is caught before its content is shown.
            if (isCallback(url)) {
                handleCallbackUrl(url)
                browserView.visibility = View.GONE
            }
        }

        override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler, host: String, realm: String?) {

            showDialogForCredentials(host, handler)
        }

        /**
         * Show a dialog window asking for http auth credentials
         */
        @SuppressLint("InflateParams")
        private fun showDialogForCredentials(host: String, handler: HttpAuthHandler) {
            val v = layoutInflater.inflate(R.layout.dialog_webview_auth, null)
            val username = v.findViewById<EditText>(R.id.sso_webview_dialog_username)
            val password = v.findViewById<EditText>(R.id.sso_webview_dialog_password)
            val message = v.findViewById<TextView>(R.id.sso_webview_dialog_message)

            message.text = getString(R.string.idn_webWrapper_basicAuthenticationAlert_message, host)

            val dialog = AlertDialog.Builder(this@Oauth2Activity)
                .setView(v)
                .setNegativeButton(R.string.idn_webWrapper_basicAuthenticationAlert_negative_button,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            // Declining ends the flow; the broadcast then carries whatever URL was
                            // stored, normally null here.
                            finish()
                        }
                    }
                )
                .setPositiveButton(R.string.idn_webWrapper_basicAuthenticationAlert_positive_button,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            val usr = username.text.toString()
                            val pwd = password.text.toString()
                            // Hands the typed values to the pending HTTP auth request; the button
                            // is enabled only when both fields are non-empty.
                            handler.proceed(usr, pwd)
                        }
                    }
                )
                .setOnCancelListener(object : DialogInterface.OnCancelListener {
                    override fun onCancel(dialog: DialogInterface?) {
                        finish()
                    }
                })
                .create()
            // Outside touches no longer dismiss the dialog; the back key still cancels it and
            // reaches the cancel listener.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

            // disable positive button until credentials are typed
            val b = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            b?.isEnabled = false

            val w = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    b?.let {
                        // The same watcher is on both fields, so each keystroke re-evaluates both;
                        // a filled username with an empty password keeps the button disabled.
                        b.isEnabled = !TextUtils.isEmpty(username.text) && !TextUtils.isEmpty(password.text)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            }

            username.addTextChangedListener(w)
            password.addTextChangedListener(w)
        }
    }

    companion object {
        /**
         * PARAM_PROVIDER and RES_PROVIDER share the key "provider": one names the incoming extra,
         * the other the broadcast's extra.
         */
        val PARAM_PROVIDER = "provider"
        val BROADCAST_CALLBACK = Oauth2Activity::class.java.name
        val RES_URL = "url"
        val RES_PROVIDER = "provider"

        val USER_AGENT_WEB_VIEW_MTT = "wv mtt"
    }


}
