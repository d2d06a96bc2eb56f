/*
 * Hosts the 3-D Secure 1 web authorization screen. After injection it puts the scoped web view in
 * the layout, makes this activity the view's listener and binds the view to the presenter. It then
 * starts authorization with the purchase data and callback URL from the intent. Two
 * shared-preference flags are reset on create, and onStop closes the screen once the web flow has
 * set the finish flag. Back presses go to the presenter.
 */
package com.evrevex.android.payment.ui.psdtwo.threedsone

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar
import com.ixrerex.flight.booking.PurchaseAuthentication
import com.evrevex.android.payment.PaymentProvider
import com.evrevex.android.payment.R
import com.evrevex.android.payment.databinding.ThreeDsOneActivityBinding
import com.evrevex.android.payment.ui.psdtwo.threedsone.builder.ThreeDSOneModule
import com.evrevex.android.payment.ui.psdtwo.threedsone.core.presenter.DefaultThreeDSOnePresenter
import com.evrevex.android.payment.ui.psdtwo.threedsone.core.view.ThreeDSOneWebViewAuthorizationListener
import com.evrevex.android.payment.ui.psdtwo.threedsone.core.view.ThreeDSWebView

import javax.inject.Inject
import javax.inject.Named

import rx.Observable

class ThreeDSOneWebActivity : AppCompatActivity(), ThreeDSOneWebViewAuthorizationListener {

    lateinit var purchaseAuthentication: PurchaseAuthentication
    lateinit var termUrl: String
    lateinit var binding: ThreeDsOneActivityBinding

    @Inject
    @Named(ThreeDSOneModule.THREE_DS_PREFS)
    lateinit var prefs: SharedPreferences

    @Inject
    lateinit var presenter: DefaultThreeDSOnePresenter

    @Inject
    lateinit var threeDSWebView: ThreeDSWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything else here, since the web view, presenter and prefs are lateinit
        // and would throw if read first.
        PaymentProvider.get().inject(this)
        binding = ThreeDsOneActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registers this activity as the authorization listener, which gives the view toolbar up
        // clicks through observeUpClicks.
        threeDSWebView.setCallback(this)
        threeDSWebView.bind(presenter)
        binding.webview.addView(threeDSWebView)

        setUpToolbar()

        // Both keys match newIntent, so the screen must be started through it: a missing purchase
        // extra fails the cast, and a missing URL fails the !! check.
        purchaseAuthentication = intent.getSerializableExtra("purchaseAuthenticationKey") as PurchaseAuthentication
        termUrl = intent.getStringExtra("callbackUrl")!!

        // Resets the flags before authorize, so a finish flag left true by an earlier run cannot
        // close this screen at its first onStop.
        initPrefs()
        threeDSWebView.authorize(purchaseAuthentication, termUrl)
    }

    // Closes the screen once the web view flow has flagged that it should finish.
    override fun onStop() {
        super.onStop()
        // With the default false, a stop before the flag is set leaves the activity alive.
        if (prefs.getBoolean("shouldFinishWebView", false)) {
            prefs.edit().putBoolean("isWebViewRunning", false).apply()
            finish()
        }
    }

    private fun initPrefs() {
        prefs.edit()
            .putBoolean("shouldFinishWebView", false)
            .putBoolean("isWebViewRunning", true)
            .apply()
    }

    override fun observeUpClicks(): Observable<Void> {
        return RxToolbar.navigationClicks(binding.appbarInclude.toolbar)
    }

    fun setUpToolbar() {
        binding.appbarInclude.toolbar.title = this.resources.getString(R.string.payment_psd2_title_label)
    }

    /**
     * super is not called, so the system back action does not close the screen by itself.
     */
    override fun onBackPressed() {
        presenter.navigateBack()
    }

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context, purchaseAuthentication: PurchaseAuthentication, termUrl: String
        ): Intent {
            return Intent(context, ThreeDSOneWebActivity::class.java).apply {
                putExtra("purchaseAuthenticationKey", purchaseAuthentication)
                putExtra("callbackUrl", termUrl)
            }
        }
    }
}
