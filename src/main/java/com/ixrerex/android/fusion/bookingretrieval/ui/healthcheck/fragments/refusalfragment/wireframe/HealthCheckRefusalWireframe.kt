/*
 * Handles navigation away from the refusal screen through the hosting activity. It either ends
 * that activity with a result code, or opens a link in WebViewActivity with a title taken from the
 * link's query string.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.wireframe

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.wireframe.HealthCheckWireframeCommon
import com.ixrerex.android.fusion.core.ui.activity.WebViewActivity
import com.ixrerex.android.fusion.core.utils.StringUtils
import timber.log.Timber

class HealthCheckRefusalWireframe(private val activity: FragmentActivity) :
    HealthCheckWireframeCommon(activity) {


    fun restartCheckInFlow() {
        activity.setResult(HEALTH_CHECK_RESULT_CODE)
        activity.finish()
    }

    fun redirectToTenantDetailsUrl(url: String?) {
        // Any exception from parsing is logged, and screenName keeps the empty default. For
        // example, "…?screenTitle=Help" yields "Help", and a URL without that parameter yields
        // null.
        var screenName: String? = StringUtils.empty()
        try {
            val uri = Uri.parse(url)
            screenName = uri.getQueryParameter(SCREEN_NAME_URL_PARAM)
        } catch (e: Exception) {
            Timber.d(e)
        }

        WebViewActivity.init(activity, url, false, true, screenName)
    }

    companion object {
        const val HEALTH_CHECK_REQUEST_CODE = 177
        const val HEALTH_CHECK_RESULT_CODE = 153
        const val SCREEN_NAME_URL_PARAM = "screenTitle"
    }
}
