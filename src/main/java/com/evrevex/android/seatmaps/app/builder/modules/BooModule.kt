/*
 * Builds the chain that gives the graph its RxBooService. The Gson and the host's HTTP and auth
 * clients go into AndroidBooOperations, which is wrapped in an RxAndroidBooClient and then in a
 * BooServiceProvider.
 */
package com.evrevex.android.seatmaps.app.builder.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixrerex.android.boo.api.client.AndroidBooOperations
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient
import com.ixrerex.android.retrofit.client.gson.Gsons
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.evrevex.android.seatmaps.SeatMapConfig
import com.evrevex.android.seatmaps.network.boo.BooServiceProvider
import com.evrevex.android.seatmaps.network.boo.RxBooService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class BooModule(private val seatMapConfig: SeatMapConfig?) {

    @Provides
    fun provideBooService(booClient: RxAndroidBooClient): RxBooService {
        return BooServiceProvider(booClient)
    }

    @Provides
    fun provideRxBooClient(booOperations: AndroidBooOperations): RxAndroidBooClient {
        return RxAndroidBooClient(booOperations)
    }

    @Provides
    fun provideAndroidBooOperations(okHttpClient: OkHttpClient,
                                    identityAuthClient: IdentityAuthClient,
                                    gson: Gson): AndroidBooOperations {
        // The `!!` throws a NullPointerException if the config or its booEndpoint is null. Once it
        // passes, seatMapConfig is known to be non-null, which lets the next line read tenantID
        // without a safe call.
        return AndroidBooOperations(seatMapConfig?.booEndpoint!!,
                seatMapConfig.tenantID,
                okHttpClient,
                gson,
                identityAuthClient)
    }

    /**
     * The method is not scoped, so each request builds a new Gson with the adapters that
     * Gsons.registerAll adds. This same binding feeds provideAndroidBooOperations.
     */
    @Provides
    fun provideBooGson(): Gson {
        val gsonBuilder = GsonBuilder()
        Gsons.registerAll(gsonBuilder)
        return gsonBuilder.create()
    }
}
