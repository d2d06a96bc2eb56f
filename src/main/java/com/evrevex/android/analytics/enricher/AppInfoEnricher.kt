/*
 * Fills each event's common section with the app's label, version name and version code. These are
 * read once from the package manager on first use and reused afterwards.
 */
package com.evrevex.android.analytics.enricher

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Build
import com.evrevex.android.analytics.model.AppInfo
import com.evrevex.android.analytics.model.EvreVexRichEvent

class AppInfoEnricher(val application: Application) : Enricher() {

    private val appInfo: AppInfo by lazy {
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        val applicationInfo = packageInfo.applicationInfo
        val labelRes: Int = applicationInfo.labelRes
        // A zero labelRes means there is no string resource, so the raw label is used; otherwise
        // the resource is resolved in the current locale.
        val nonLocalizedLabel: CharSequence? = if (labelRes == 0) applicationInfo.nonLocalizedLabel else application.getString(labelRes)
        AppInfo(nonLocalizedLabel?.toString(), packageInfo.versionName, getVersionCode(packageInfo))
    }

    /**
     * Requires common to be non-null, since the !! throws otherwise.
     */
    override fun enrich(event: EvreVexRichEvent) = event.apply { common!!.app = appInfo }

    private fun getVersionCode(packageInfo: PackageInfo?) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo?.longVersionCode?.toString() else packageInfo?.versionCode?.toString()

}
