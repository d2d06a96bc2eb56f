/*
 * Puts the host's context, seat map config and analytics client into the graph.
 */
package com.evrevex.android.seatmaps.app.builder.modules

import android.content.Context
import com.ixrerex.android.analytics.MttAnalyticsClient
import com.evrevex.android.seatmaps.SeatMapConfig
import dagger.Module
import dagger.Provides

@Module
class SeatMapModule(context: Context,
                    private val seatMapConfig: SeatMapConfig,
                    private val analyticsClient: MttAnalyticsClient) {

    /**
     * Only the application context is kept, so passing an Activity here does not hold that
     * Activity for as long as the module lives.
     */
    private val context: Context = context.applicationContext

    @Provides
    fun provideContext(): Context {
        return context
    }

    @Provides
    fun provideSeatMapConfig(): SeatMapConfig {
        return seatMapConfig
    }

    @Provides
    @JvmName("provideAnalytics\$seatmap_release")
    internal fun provideAnalytics(): MttAnalyticsClient {
        return analyticsClient
    }

}
