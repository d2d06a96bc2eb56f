/*
 * Builds the passenger details screen's wireframe, view, form adapter, interactor and presenter
 * from settings and repositories passed in once through the constructor. The presenter is
 * assembled from the view, wireframe and interactor, and the view from the adapter, so the
 * component resolves those first. The activity goes to the wireframe, view, adapter and
 * interactor, and the country repository goes to both the adapter and the interactor. Each method
 * creates a new object when called; keeping one per screen relies on the component caching results
 * for PassengerDetailsScope.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.builder;

import android.app.Activity;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.FlightBookingConfig;
import com.ixrerex.android.fusion.bookingretrieval.network.CountryRepository;
import com.ixrerex.android.fusion.bookingretrieval.network.LoyaltyProgramRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.analytics.AnalyticsManagerCallback;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.adapter.PassengerDetailsFormAdapter;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.interactor.DefaultPassengerDetailsInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.interactor.PassengerDetailsInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.presenter.DefaultPassengerDetailsPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.presenter.PassengerDetailsPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.view.DefaultPassengerDetailsView;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.view.PassengerDetailsView;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.wireframe.DefaultPassengerDetailsWireframe;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.wireframe.PassengerDetailsWireframe;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringKeyBuilder;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader;
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class PassengerDetailsModule {

    /**
     * Flags and collaborators are stored only to be forwarded to the objects built below; none of
     * them is changed here after construction.
     */
    private final boolean hideAddressFieldsForUSNationals;
    private final BagsEnableConfiguration bagsEnableConfiguration;
    private final ContactUsLinksRepository contactUsLinksRepository;
    private final boolean allowAjaxScripts;
    private final AnalyticsManagerCallback analyticsManagerCallback;
    private boolean checkInForceSeatSelection;
    private FlightBookingConfig flightBookingConfig;
    private CountryRepository countryRepository;
    private LoyaltyProgramRepository loyaltyProgramRepository;
    private Activity activity;
    private final boolean isDocumentScanEnabled;

    /**
     * Arguments are stored without null checks. If the country repository or bags configuration is
     * null, the matching pass-through provider fails with a NullPointerException when it is called
     * through its factory.
     */
    public PassengerDetailsModule(Activity activity,
                                  FlightBookingConfig flightBookingConfig,
                                  CountryRepository countryRepository,
                                  LoyaltyProgramRepository loyaltyProgramRepository,
                                  BagsEnableConfiguration bagsEnableConfiguration,
                                  boolean hideAddressFieldsForUSNationals,
                                  boolean checkInForceSeatSelection,
                                  ContactUsLinksRepository contactUsLinksRepository,
                                  boolean allowAjaxScripts,
                                  AnalyticsManagerCallback analyticsManagerCallback,
                                  boolean isDocumentScanEnabled) {
        this.activity = activity;
        this.flightBookingConfig = flightBookingConfig;
        this.bagsEnableConfiguration = bagsEnableConfiguration;
        this.countryRepository = countryRepository;
        this.loyaltyProgramRepository = loyaltyProgramRepository;
        this.hideAddressFieldsForUSNationals = hideAddressFieldsForUSNationals;
        this.checkInForceSeatSelection = checkInForceSeatSelection;
        this.contactUsLinksRepository = contactUsLinksRepository;
        this.allowAjaxScripts = allowAjaxScripts;
        this.analyticsManagerCallback = analyticsManagerCallback;
        this.isDocumentScanEnabled = isDocumentScanEnabled;
    }

    @Provides
    @PassengerDetailsScope
    public PassengerDetailsWireframe provideWireframe() {
        return new DefaultPassengerDetailsWireframe(activity, bagsEnableConfiguration, checkInForceSeatSelection, contactUsLinksRepository, allowAjaxScripts);
    }

    @Provides
    @PassengerDetailsScope
    public PassengerDetailsView provideView(PassengerDetailsWireframe wireframe,
                                            PassengerDetailsFormAdapter passengerDetailsFormAdapter) {
        return new DefaultPassengerDetailsView(activity,
                passengerDetailsFormAdapter);
    }

    @Provides
    @PassengerDetailsScope
    public PassengerDetailsPresenter providePassengerDetailsPresenter(
            PassengerDetailsView view,
            PassengerDetailsWireframe wireFrame,
            PassengerDetailsInteractor interactor
    ) {
        return new DefaultPassengerDetailsPresenter(view, interactor, wireFrame, analyticsManagerCallback);
    }

    @Provides
    @PassengerDetailsScope
    public PassengerDetailsFormAdapter provideAdapter(StringKeyBuilder stringKeyBuilder,
                                                      StringLoader stringLoader) {
        return new PassengerDetailsFormAdapter(activity, stringKeyBuilder, stringLoader, countryRepository,
                loyaltyProgramRepository, hideAddressFieldsForUSNationals, isDocumentScanEnabled);
    }

    @Provides
    @PassengerDetailsScope
    public PassengerDetailsInteractor provideInteractor(MttAnalyticsClient mttAnalyticsClient) {
        return new DefaultPassengerDetailsInteractor(activity, flightBookingConfig, countryRepository, mttAnalyticsClient);
    }

    @Provides
    @PassengerDetailsScope
    public CountryRepository provideCountryRepository() {
        return this.countryRepository;
    }

    @Provides
    @PassengerDetailsScope
    public BagsEnableConfiguration provideBagsEnableConfiguration() {
        return this.bagsEnableConfiguration;
    }
}
