/*
 * Puts the host's OkHttpClient into the graph for the Boo operations to use.
 */
package com.evrevex.android.seatmaps.app.builder.modules

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class OkHttpModule(private val okHttpClient: OkHttpClient) {
    @Provides
    fun okHttpClient(): OkHttpClient {
        return okHttpClient
    }
}
