/*
 * Adds a User-Agent header to each outgoing OkHttp request, replacing any value already set. The
 * header value is built once per interceptor from the tenant id, app version, Android version and
 * device name.
 */
package com.ixrerex.android.fusion.network.interceptors

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.ixrerex.android.fusion.core.utils.StringUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class UserAgentInterceptor(private val context: Context, private val tenantId: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        requestBuilder.header(USER_AGENT_HEADER, userAgent)
        return chain.proceed(requestBuilder.build())
    }

    /**
     * The value is lazy, so the package lookup and string building run on the first intercepted
     * request, and every later request reuses the same string.
     */
    private val userAgent: String by lazy { buildUserAgent(context, tenantId) }

    companion object {

        private const val USER_AGENT_HEADER = "User-Agent"
        private const val PLATFORM_NAME = "Android"

        /**
         * Builds the User-Agent header value sent with every request:
         * tenant id and app version, Android release and SDK level, then the device manufacturer and model.
         */
        fun buildUserAgent(context: Context, tenantId: String): String {
            val pm = context.packageManager
            val versionName: Any? = try {
                val pi = pm.getPackageInfo(context.packageName, 0)
                pi.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.e("Version Name was not found")
            }
            // For example, tenant "acme" with version 2.3.1 gives "acme 2.3.1", and the full value
            // reads like "acme 2.3.1, Android 13, SDK 33" followed by the normalized manufacturer
            // and model.
            val applicationPart = "$tenantId $versionName"
            val androidPart = "$PLATFORM_NAME ${Build.VERSION.RELEASE}, SDK ${Build.VERSION.SDK_INT}"
            val devicePart = StringUtils.normalizeString("${Build.MANUFACTURER} ${Build.MODEL}")
            return "$applicationPart, $androidPart, $devicePart"
        }
    }
}
