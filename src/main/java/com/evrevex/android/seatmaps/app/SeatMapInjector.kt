/*
 * Declares the entry point through which the host app builds the seat map dependency graph from
 * its own context, auth client, HTTP client, config and analytics client, then injects the seat
 * selection screen and info overlay from that graph.
 */
package com.evrevex.android.seatmaps.app

import android.content.Context
import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.evrevex.android.seatmaps.SeatMapConfig
import com.evrevex.android.seatmaps.SeatMapProvider
import com.evrevex.android.seatmaps.app.builder.SeatMapComponent
import com.evrevex.android.seatmaps.ui.infooverlay.InfoOverlayBottomSheetDialogFragment
import com.evrevex.android.seatmaps.ui.seatselection.SeatSelectionActivity
import okhttp3.OkHttpClient

interface SeatMapInjector {
    fun inject(activity: SeatSelectionActivity)
    fun inject(fragment: InfoOverlayBottomSheetDialogFragment)
    fun getComponent(): SeatMapComponent
    fun setCallback(callback: SeatMapProvider.Callback)
    /**
     * These five arguments are what the constructors of SeatMapModule, IdentityAuthClientModule,
     * OkHttpModule and BooModule take.
     */
    fun buildSeatMapComponent(context: Context,
                              identityAuthClient: IdentityAuthClient,
                              okHttpClient: OkHttpClient,
                              seatMapConfig: SeatMapConfig,
                              analyticsClient: MttAnalyticsClient): SeatMapComponent
}
