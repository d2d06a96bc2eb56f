/*
 * Builds the seat map feature's dependency graphs from clients, repositories and config supplied
 * by the host. The injector builds one shared SeatMapComponent the first time it is needed and
 * reuses it. On top of that component it builds a fresh component for each seat selection activity
 * or info overlay fragment it injects. Builder gathers the dependencies, creates the injector and
 * runs verify before returning it. setCallback must run before a SeatSelectionActivity is
 * injected; otherwise that activity is finished instead of injected.
 */
package com.evrevex.android.seatmaps.app

import android.content.Context
import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.evrevex.android.seatmaps.SeatMapConfig
import com.evrevex.android.seatmaps.SeatMapProvider
import com.evrevex.android.seatmaps.app.builder.DaggerSeatMapComponent
import com.evrevex.android.seatmaps.app.builder.SeatMapComponent
import com.evrevex.android.seatmaps.app.builder.modules.AirportModule
import com.evrevex.android.seatmaps.app.builder.modules.BooModule
import com.evrevex.android.seatmaps.app.builder.modules.ContactUsModule
import com.evrevex.android.seatmaps.app.builder.modules.IdentityAuthClientModule
import com.evrevex.android.seatmaps.app.builder.modules.OkHttpModule
import com.evrevex.android.seatmaps.app.builder.modules.SeatMapModule
import com.evrevex.android.seatmaps.network.airport.AirportRepository
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository
import com.evrevex.android.seatmaps.ui.common.builder.ThemedContextModule
import com.evrevex.android.seatmaps.ui.infooverlay.InfoOverlayBottomSheetDialogFragment
import com.evrevex.android.seatmaps.ui.infooverlay.builder.DaggerInfoOverlayComponent
import com.evrevex.android.seatmaps.ui.infooverlay.builder.InfoOverlayModule
import com.evrevex.android.seatmaps.ui.seatselection.SeatSelectionActivity
import com.evrevex.android.seatmaps.ui.seatselection.builder.DaggerSeatSelectionComponent
import com.evrevex.android.seatmaps.ui.seatselection.builder.SeatSelectionModule
import com.evrevex.android.seatmaps.utils.PreConditions
import okhttp3.OkHttpClient

/**
 * Holds every dependency the graphs need; rowsToReorder and allowAjaxScripts reach only the seat
 * selection screen, through SeatSelectionModule.
 */
class DefaultSeatMapInjector(
    var context: Context,
    var identityAuthClient: IdentityAuthClient,
    var okHttpClient: OkHttpClient,
    private var analyticsClient: MttAnalyticsClient,
    var seatMapConfig: SeatMapConfig,
    var airportRepository: AirportRepository,
    private var contactUsLinksRepository: ContactUsLinksRepository,
    private var rowsToReorder: List<Int> = emptyList(),
    private val allowAjaxScripts: Boolean
) : SeatMapInjector {

    /**
     * Set only through setCallback; inject(activity) checks isInitialized so reading it unset
     * never happens there.
     */
    private lateinit var callback: SeatMapProvider.Callback

    /**
     * Null until the first getComponent call, then reused by every later injection of either
     * screen.
     */
    private var component: SeatMapComponent? = null

    /**
     * Creates the component lazily from the injector's own fields, so changes to those var fields
     * after the first call do not reach the cached component.
     */
    override fun getComponent(): SeatMapComponent {
        if (component == null) {
            component = buildSeatMapComponent(
                context,
                identityAuthClient,
                okHttpClient,
                seatMapConfig,
                analyticsClient
            )
        }

        // The cast only converts the nullable field to the non-null return type; the branch above
        // has assigned it whenever it was null.
        return component as SeatMapComponent
    }

    /**
     * Each setter replaces one constructor value and returns this same instance for chaining;
     * rowsToReorder is a val with no setter, so it can be set only through the constructor.
     */
    data class Builder(
        var context: Context,
        var identityAuthClient: IdentityAuthClient,
        var okHttpClient: OkHttpClient,
        var analyticsClient: MttAnalyticsClient,
        var airportRepository: AirportRepository,
        var seatMapConfig: SeatMapConfig,
        var contactUsLinksRepository: ContactUsLinksRepository,
        val rowsToReorder: List<Int> = emptyList(),
        var allowAjaxScripts: Boolean
    ) {

        fun context(context: Context): Builder {
            this.context = context
            return this
        }

        fun identityAuthClient(identityAuthClient: IdentityAuthClient): Builder {
            this.identityAuthClient = identityAuthClient
            return this
        }

        fun okHttpClient(okHttpClient: OkHttpClient): Builder {
            this.okHttpClient = okHttpClient
            return this
        }

        fun analyticsClient(analyticsClient: MttAnalyticsClient): Builder {
            this.analyticsClient = analyticsClient
            return this
        }

        fun seatMapConfig(seatMapConfig: SeatMapConfig): Builder {
            this.seatMapConfig = seatMapConfig
            return this
        }

        fun airportRepository(airportRepository: AirportRepository): Builder {
            this.airportRepository = airportRepository
            return this
        }

        fun contactUsLinksRepository(contactUsLinksRepository: ContactUsLinksRepository): Builder {
            this.contactUsLinksRepository = contactUsLinksRepository
            return this
        }

        fun allowAjaxScripts(allowAjaxScripts: Boolean): Builder {
            this.allowAjaxScripts = allowAjaxScripts
            return this
        }

        /**
         * Passes the Builder's current values positionally in the injector's constructor order,
         * then verifies before handing the injector out.
         */
        fun build(): DefaultSeatMapInjector {
            val defaultSeatMapInjector = DefaultSeatMapInjector(
                context,
                identityAuthClient,
                okHttpClient,
                analyticsClient,
                seatMapConfig,
                airportRepository,
                contactUsLinksRepository,
                rowsToReorder,
                allowAjaxScripts
            )

            // Verification runs on the finished injector, so any failure surfaces at build time
            // rather than at first injection.
            defaultSeatMapInjector.verify()

            return defaultSeatMapInjector
        }
    }

    /**
     * Checks each dependency with PreConditions, then delegates to the config's own verify, which
     * runs only after the dependency checks.
     */
    private fun verify() {
        PreConditions.checkNonNull("identityAuthClient cant be null", identityAuthClient)
        PreConditions.checkNonNull("context cant be null", context)
        PreConditions.checkNonNull("okHttpClient cant be null", okHttpClient)
        PreConditions.checkNonNull("analyticsClient cant be null", analyticsClient)
        PreConditions.checkNonNull("seatMapConfig cant be null", seatMapConfig)
        PreConditions.checkNonNull("airportRepository cant be null", airportRepository)
        PreConditions.checkNonNull("contactUsLinksRepository cant be null", contactUsLinksRepository)

        seatMapConfig.verify()
    }

    /**
     * The module for the shared graph takes the Android context from the context field, not from
     * the applicationContext parameter. The contact-us and airport repositories also come from
     * fields rather than parameters.
     */
    override fun buildSeatMapComponent(
        applicationContext: Context,
        identityAuthClient: IdentityAuthClient,
        okHttpClient: OkHttpClient,
        seatMapConfig: SeatMapConfig,
        analyticsClient: MttAnalyticsClient
    ): SeatMapComponent {
        // seatMapConfig is handed to both SeatMapModule and BooModule, so both modules receive the
        // same config instance.
        return DaggerSeatMapComponent.builder()
            .seatMapModule(
                SeatMapModule(
                    context.applicationContext,
                    seatMapConfig,
                    analyticsClient
                )
            )
            .okHttpModule(OkHttpModule(okHttpClient))
            .identityAuthClientModule(IdentityAuthClientModule(identityAuthClient))
            .booModule(BooModule(seatMapConfig))
            .contactUsModule(
                ContactUsModule(contactUsLinksRepository)
            )
            .airportModule(AirportModule(airportRepository))
            .build()
    }

    override fun inject(activity: SeatSelectionActivity) {
        // Without a callback there is nothing to report the selection to, so the screen is closed
        if (::callback.isInitialized) {
            // Each call builds a new SeatSelectionComponent on top of the shared component. It is
            // given the callback current at this moment, so a later setCallback only affects
            // activities injected afterwards.
            DaggerSeatSelectionComponent.builder()
                .seatMapComponent(getComponent())
                .seatSelectionModule(
                    SeatSelectionModule(
                        activity,
                        callback,
                        seatMapConfig,
                        rowsToReorder,
                        allowAjaxScripts
                    )
                )
                .themedContextModule(
                    ThemedContextModule(
                        activity
                    )
                )
                .build()
                .inject(activity)
        } else {
            activity.finish()
        }
    }

    override fun inject(fragment: InfoOverlayBottomSheetDialogFragment) {
        // Unlike the seat selection path, no callback is required here, so the overlay is always
        // injected.
        DaggerInfoOverlayComponent.builder()
            .seatMapComponent(getComponent())
            .infoOverlayModule(
                InfoOverlayModule(
                    fragment,
                    seatMapConfig
                )
            )
            .themedContextModule(ThemedContextModule(fragment.activity))
            .build()
            .inject(fragment)
    }

    /**
     * May be called repeatedly; the latest callback replaces the previous one for future
     * injections.
     */
    override fun setCallback(callback: SeatMapProvider.Callback) {
        this.callback = callback
    }
}
