/*
 * Supplies the AR bag scan screen's model drawer helper, view, interactor, wireframe and
 * presenter, built from the activity, itinerary config and booking service passed to the
 * constructor. Every provider is scoped, so one component instance holds a single object of each.
 * The presenter receives those same scoped view, interactor and wireframe instances. The
 * interactor's trip values come from the launching intent's extras.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.builder

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.ar.sceneform.rendering.Color
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig
import com.ixrerex.conciergelibrary.R
import com.ixrerex.conciergelibrary.network.trip.RxBooService
import com.ixrerex.conciergelibrary.screens.arbagscan.arhalper.ArModelDrawerHelper
import com.ixrerex.conciergelibrary.screens.arbagscan.core.interactor.ArBagScanInteractor
import com.ixrerex.conciergelibrary.screens.arbagscan.core.interactor.DefaultArBagScanInteractor
import com.ixrerex.conciergelibrary.screens.arbagscan.core.presenter.ArBagScanPresenter
import com.ixrerex.conciergelibrary.screens.arbagscan.core.presenter.DefaultArBagScanPresenter
import com.ixrerex.conciergelibrary.screens.arbagscan.core.view.ArBagScanView
import com.ixrerex.conciergelibrary.screens.arbagscan.core.view.DefaultArBagScanView
import com.ixrerex.conciergelibrary.screens.arbagscan.wireframe.ArBagScanWireframe
import com.ixrerex.conciergelibrary.screens.arbagscan.wireframe.DefaultArBagScanWireframe
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContext
import com.twistedequations.mvl.rx.AndroidRxSchedulers
import dagger.Module
import dagger.Provides

@Module
class ArBagScanModule(
        val activity: AppCompatActivity,
        private val conciergeItineraryConfig: ConciergeItineraryConfig,
        private val rxBooService: RxBooService
) {
    /**
     * Resolved once at construction from the secondary brand colour resource. Both the drawer
     * helper and the view get this value, so they draw with the same accent.
     */
    private val mainAccentColor: Color = Color(ContextCompat.getColor(activity.baseContext, R.color.secondaryBrandColor))

    /**
     * Intent extra keys read by provideArBagScanInteractor. Code that launches the screen must
     * store the trip values under these names.
     */
    companion object {
        const val UPSELL_TRIP_PNR_KEY = "pnr"
        const val UPSELL_TRIP_SURNAME_KEY = "surname"
        const val UPSELL_SEGMENT_ID = "segmentId"
    }

    @ArBagScanScope
    @Provides
    fun provideArModelDrawerHelper(@ThemedContext context: Context): ArModelDrawerHelper {
        // The scope means the view provider below receives this same helper instance.
        return ArModelDrawerHelper(context, mainAccentColor)
    }

    @ArBagScanScope
    @Provides
    fun provideArBagScanView(@ThemedContext context: Context, arModelDrawerHelper: ArModelDrawerHelper): ArBagScanView {
        val supportFragmentManager = activity.supportFragmentManager
        val arBagScanDetailsList = conciergeItineraryConfig.arBagScanDetailsList
        return DefaultArBagScanView(context, supportFragmentManager, arBagScanDetailsList, arModelDrawerHelper, mainAccentColor)
    }

    @ArBagScanScope
    @Provides
    fun provideArBagScanInteractor(): ArBagScanInteractor {
        // Each extra is read through a safe call, so a missing intent or extra passes null. A null
        // segment id later makes shouldShowAddLuggageButton return false.
        return DefaultArBagScanInteractor(conciergeItineraryConfig, rxBooService, activity.intent?.getStringExtra(UPSELL_TRIP_PNR_KEY),
                activity.intent?.getStringExtra(UPSELL_TRIP_SURNAME_KEY), activity.intent?.getStringExtra(UPSELL_SEGMENT_ID))
    }

    @ArBagScanScope
    @Provides
    fun provideArBagScanWireframe(): ArBagScanWireframe {
        return DefaultArBagScanWireframe(activity)
    }

    @ArBagScanScope
    @Provides
    fun provideArBagScanPresenter(arBagScanBagScanView: ArBagScanView,
                                        arBagsScanInteractor: ArBagScanInteractor,
                                        arBagScanWireframe: ArBagScanWireframe,
                                        androidRxSchedulers: AndroidRxSchedulers): ArBagScanPresenter {
        // The arguments are the scoped instances from the providers above, so the presenter shares
        // them with any other injection point in this component.
        return DefaultArBagScanPresenter(arBagScanBagScanView, arBagsScanInteractor, arBagScanWireframe, androidRxSchedulers)
    }
}
