/*
 * Shows a WebView login page and watches its navigations until one matches the redirect URI, then
 * passes that URL's code query parameter to ProfileLoginWebViewModel.login. The view model's
 * loginState drives the result: SUCCESS finishes with RESULT_OK, ERROR offers a reload or a
 * cancel, and LOADING shows the progress dialog. The login URL and redirect URI come from the
 * intent extras set by init, falling back to STUB when absent. They must be read before the
 * toolbar and WebView are set up.
 */
package com.dalsalor.android.loyalty.ui.profilelogin

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.norrito.android.R
import com.norrito.android.databinding.ActivityProfileLoginWebBinding
import com.dalsalor.android.loyalty.LoyaltyProvider
import com.dalsalor.android.loyalty.util.applyThemedNavigationIconColorFilter
import javax.inject.Inject

/**
 * Query parameter on the redirect URL whose value is passed to login.
 */
private const val QUERY_PARAMETER_CODE = "code"
private const val STUB = "stub"

class ProfileLoginWebActivity : AppCompatActivity() {

    companion object {
        fun init(
            callerActivity: Activity,
            bundle: Bundle
        ) {
            // The caller's bundle becomes the intent extras, so getExtra sees the same keys the
            // fragment was created with.
            Intent(callerActivity, ProfileLoginWebActivity::class.java)
                .apply {
                    putExtras(bundle)
                }.also {
                    callerActivity.startActivityForResult(
                        it,
                        ProfileLoginFragment.OAUTH_TWO_LOGIN_REQUEST_CODE
                    )
                }
        }
    }

    private lateinit var binding: ActivityProfileLoginWebBinding

    @Inject
    lateinit var factory: ProfileLoginWebViewModelFactory
    private var loading: ProgressDialog? = null

    /**
     * Built lazily by the injected factory, so injection must happen before observe first reads
     * viewModel.
     */
    private val viewModel by viewModels<ProfileLoginWebViewModel> { factory }
    private var url = ""
    private var uri = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LoyaltyProvider.get().inject(this)

        binding = ActivityProfileLoginWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initProgressDialog()
        loading?.show(true)
        // getExtra must run before initToolbar and configureWebView, which both read url and would
        // otherwise get its unset initial value.
        getExtra()

        initToolbar(url)
        configureWebView(url)
        observe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving the activity's window. Setting it to
        // null makes any later loading?.show calls from WebView callbacks do nothing.
        loading?.dismiss()
        loading = null
    }

    private fun getExtra() {
        url = intent.getStringExtra(ProfileLoginFragment.OAUTH_TWO_LOGIN_URL_KEY) ?: STUB
        uri = intent.getStringExtra(ProfileLoginFragment.OAUTH_TWO_REDIRECT_URI_KEY) ?: STUB
    }

    private fun initToolbar(toolbarTitle: String) {
        binding.toolbar.apply {
            setSupportActionBar(this)
            setTitleTextColor(ContextCompat.getColor(baseContext, R.color.category15Color))
            supportActionBar?.title = toolbarTitle
            applyThemedNavigationIconColorFilter()
            setNavigationOnClickListener {
                // Closing from the navigation icon sets no result, so the caller receives
                // RESULT_CANCELED by default.
                finish()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(url: String) {
        binding.webview.apply {
            // These settings are applied before loadUrl, so the first page already loads with no
            // cache and no geolocation.
            settings.javaScriptEnabled = true
            // Don't cache anything
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.setGeolocationEnabled(false)
            webViewClient = getClient()
            loadUrl(url)
        }
    }

    /**
     * Observes the login state
     */
    private fun observe() {
        viewModel.loginState.observe(this) {

            when(it) {
                ProfileLoginWebViewModel.LoginState.SUCCESS -> {
                   // We logged in successfully so finish with a "success" code
                    loading?.show(false)
                    // The result is set before finish so the startActivityForResult caller
                    // receives RESULT_OK.
                    setResult(RESULT_OK)
                    finish()
                }
                ProfileLoginWebViewModel.LoginState.LOADING -> {
                    loading?.show(true)
                }
                ProfileLoginWebViewModel.LoginState.ERROR -> {
                    loading?.show(false)
                    showErrorDialog()
                }
            }
        }
    }

    private fun showErrorDialog() {

        // Try again reloads the original login URL, so the flow restarts from the sign-in page.
        // Dismiss ends the activity with RESULT_CANCELED.
        AlertDialog.Builder(this)
            .setTitle(R.string.common_alert_title_error)
            .setMessage(R.string.common_error_offline_message2)
            .setPositiveButton(R.string.loyalty_dashboard_emptyState_tryAgain) { dialog: DialogInterface, which: Int ->
                binding.webview.loadUrl(url)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.common_alert_dismiss) { dialog: DialogInterface, which: Int ->
                setResult(RESULT_CANCELED)
                finish()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Creates webview client. Will listen to get useful information on url's start
     */
    private fun getClient(): WebViewClient =
        object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null URL is not intercepted; returning false lets the WebView load normally.
                url ?: return false
                return checkUrl(Uri.parse(url))
            }

            /**
             * Shows the loading dialog while a page loads
             */
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                loading?.show(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                loading?.show(false)
            }
        }

    /**
     * Checks if an URL is relevant as a detection received by the browser
     * E.g : After sign in, does this url indicate we have succeeded or not
     */
    private fun checkUrl(url: Uri): Boolean {
        if (url.toString().startsWith(uri)) {
            url.getQueryParameter(QUERY_PARAMETER_CODE)?.let(viewModel::login)
            return true
        }
        return false
    }

    private fun initProgressDialog() {
        loading = ProgressDialog(this).apply {
            setMessage(resources.getString(R.string.loyalty_login_action_loggingYouIn))
            isIndeterminate = true
        }
    }

    private fun ConstraintLayout.show(value: Boolean) {
        visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Boolean overload used by every loading?.show(...) call: true shows the dialog and false
     * dismisses it.
     */
    private fun ProgressDialog.show(value: Boolean) {
        if (value) {
            show()
        } else {
            dismiss()
        }
    }
}
