/*
 * Dagger component that joins the seat map modules into one graph under SeatMapScope. The modules
 * hand out host-supplied objects or build them from other bindings. The provision methods below
 * expose chosen bindings to any code that holds the component.
 */
package com.evrevex.android.seatmaps.app.builder

import android.content.Context
import com.google.gson.Gson
import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.evrevex.android.seatmaps.app.builder.modules.AirportModule
import com.evrevex.android.seatmaps.app.builder.modules.BooModule
import com.evrevex.android.seatmaps.app.builder.modules.ContactUsModule
import com.evrevex.android.seatmaps.app.builder.modules.IdentityAuthClientModule
import com.evrevex.android.seatmaps.app.builder.modules.OkHttpModule
import com.evrevex.android.seatmaps.app.builder.modules.RxModule
import com.evrevex.android.seatmaps.app.builder.modules.SeatMapModule
import com.evrevex.android.seatmaps.network.airport.AirportRepository
import com.evrevex.android.seatmaps.network.boo.RxBooService
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository
import com.evrevex.android.seatmaps.ui.seatselection.builder.SeatSelectionModule
import com.twistedequations.mvl.rx.AndroidRxSchedulers
import dagger.Component

/**
 * Every listed module except RxModule has constructor arguments, so the generated builder must be
 * given an instance of each of those modules. RxModule has a no-argument constructor.
 */
@SeatMapScope
@Component(modules = [
    (SeatMapModule::class),
    (IdentityAuthClientModule::class),
    (OkHttpModule::class),
    (BooModule::class),
    (SeatSelectionModule::class),
    (RxModule::class),
    (AirportModule::class),
    (ContactUsModule::class)
])
/**
 * Scoped bindings live as long as this component instance. None of the provide methods shown carry
 * the scope, so each call creates or returns a value afresh.
 */
interface SeatMapComponent {
    fun context(): Context
    fun mttAnalyticsClient(): MttAnalyticsClient
    fun identityAuthClient(): IdentityAuthClient
    /**
     * Resolves to the Gson built by BooModule.provideBooGson.
     */
    fun gson(): Gson
    fun booService(): RxBooService
    fun airportRepository(): AirportRepository
    fun contactUsRepository(): ContactUsLinksRepository
    fun androidRxSchedulers(): AndroidRxSchedulers
}
