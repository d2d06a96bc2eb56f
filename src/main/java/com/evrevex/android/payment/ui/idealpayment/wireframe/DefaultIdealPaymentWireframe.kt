/*
 * Handles navigation for the iDEAL payment screen. It binds to Chrome's Custom Tabs service when
 * it is created, opens payment URLs in a Chrome tab with the resulting session, and ends the
 * activity with result codes the caller reads. The tab callback writes whether the tab is showing
 * to shared preferences. A companion LiveData shared by every instance gets false when a tab opens
 * and true from each finishing method. The service binding is released in the activity's
 * onDestroy.
 */
package com.evrevex.android.payment.ui.idealpayment.wireframe

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle

import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixrerex.boo.helper.utils.StringUtils
import com.ixrerex.flight.booking.Bookings
import com.evrevex.android.payment.R
import com.evrevex.android.payment.ui.idealpayment.IdealPaymentActivity
import com.evrevex.android.payment.ui.paymentselect.PaymentSelectActivity

class DefaultIdealPaymentWireframe(activity: IdealPaymentActivity) : IdealPaymentWireframe {

    private val sharedPreferences: SharedPreferences
    private val activity: Activity
    /**
     * Null until onCustomTabsServiceConnected runs, and it stays null if no client is delivered. A
     * tab opened in that state has no session, so its navigation events do not reach the callback.
     */
    private var session: CustomTabsSession? = null

    init {
        this.activity = activity
        sharedPreferences = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val connection = getConnection()
        // Binding is asynchronous and limited to the Chrome package; the session arrives later
        // through the connection.
        CustomTabsClient.bindCustomTabsService(activity, "com.android.chrome", connection)
        // The service stays bound only as long as the activity lives.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                activity.unbindService(connection)
            }
        })
    }

    private fun getCustomTabsCallback() : CustomTabsCallback {
        return object : CustomTabsCallback() {
            override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
                // Only TAB_SHOWN and TAB_HIDDEN change the stored flag; all other navigation
                // events are ignored.
                when(navigationEvent) {
                    CustomTabsCallback.TAB_SHOWN -> {
                        sharedPreferences.edit()
                                .putBoolean(IS_APPLICATION_RUNNING_KEY, true).apply()
                    }
                    CustomTabsCallback.TAB_HIDDEN ->
                        sharedPreferences.edit()
                            .putBoolean(IS_APPLICATION_RUNNING_KEY, false).apply()
                }
            }
        }
    }

    private fun getConnection() : CustomTabsServiceConnection {
        return object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName?, client: CustomTabsClient?) {
                // A null client leaves session null.
                session = client?.newSession(getCustomTabsCallback())
            }

            override fun onServiceDisconnected(name: ComponentName?) {

            }
        }
    }

    override fun openChromeCustomTab(url: String) {
        val intent = setChromeTabsAttributes(CustomTabsIntent.Builder(session)).build()

        // Setting the package makes the link open in Chrome rather than another browser.
        intent.intent.setPackage("com.android.chrome")
        intent.intent.data = Uri.parse(url)
        // Tells observers that the app is handing off to the tab; each exit path below posts true
        // again.
        enableApplicationLifeCycle.postValue(false)
        activity.startActivity(intent.intent)
    }

    private fun setChromeTabsAttributes(builder: CustomTabsIntent.Builder) : CustomTabsIntent.Builder {
        return builder
                .setToolbarColor(ContextCompat.getColor(activity, R.color.category11Color))
                .setSecondaryToolbarColor(ContextCompat.getColor(activity, R.color.category15Color))
                .setShowTitle(true)
                .setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left)
                .setExitAnimations(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    /**
     * A null or blank signature sets no result, so the activity finishes with any result set
     * earlier, or RESULT_CANCELED if none was set. A non-blank signature is returned as an extra
     * with code 787.
     */
    override fun back(signature: String?) {
        if (!StringUtils.isBlank(signature)) {
            val resultData = Intent()
            resultData.putExtra("com.evrevex.android.payment.extras.PAYMENT_SIGNATURE", signature)
            activity.setResult(787, resultData)
        }
        enableApplicationLifeCycle.postValue(true)
        this.activity.finish()
    }

    override fun finishPayment(bookings: Bookings,
                               hasFailed: Boolean,
                               isCancelled: Boolean) {
        // Failure and cancellation share code 791 and carry no data. Only success returns the
        // bookings, under code 786.
        if (hasFailed || isCancelled) {
            activity.setResult(791)
        } else {
            val resultData = Intent()
            resultData.putExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS", bookings)
            activity.setResult(786, resultData)
        }
        enableApplicationLifeCycle.postValue(true)
        activity.finish()
    }

    /**
     * Like the other finishing methods, this posts true before finishing; only the result code
     * differs.
     */
    override fun navigateToContactUs() {
        activity.setResult(PaymentSelectActivity.PAYMENT_NAVIGATE_TO_CONTACT_US_CODE)
        enableApplicationLifeCycle.postValue(true)
        activity.finish()
    }

    override fun finishWithPendingResult() {
        activity.setResult(PaymentSelectActivity.PAYMENT_RETURN_TO_TRIP_LIST_CODE)
        enableApplicationLifeCycle.postValue(true)
        activity.finish()
    }
    companion object {
        private const val PREFS_NAME = "fusion_app_prefs"
        private const val  IS_APPLICATION_RUNNING_KEY = "isApplicationRunningKey"

        /**
         * Lives in the companion, so it is one instance for the whole process. A value posted by
         * one wireframe reaches observers subscribed through any other.
         */
        private val enableApplicationLifeCycle: MutableLiveData<Boolean> = MutableLiveData()
        val enableApplicationLifeCycleLiveData: LiveData<Boolean> = enableApplicationLifeCycle

    }
}
