/*
 * Builds the Dagger object graphs for the check-in screens and injects each screen with its
 * dependencies. The constructor checks and stores shared services, repositories and feature flags.
 * getComponent builds one parent CheckInComponent on first use and reuses it afterwards. Each
 * inject overload builds a new screen component on top of that parent, with a module that carries
 * the screen, the caller's arguments and the stored values that screen needs, then injects the
 * screen. The country and loyalty-program lists are the exception: their components stand alone
 * and never touch the parent graph.
 */
package com.ixrerex.android.fusion.bookingretrieval.app;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.FlightBookingConfig;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.DaggerCheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.modules.CheckInModule;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.modules.IdentityAuthClientModule;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.modules.OkHttpModule;
import com.ixrerex.android.fusion.bookingretrieval.helper.HealthCheckRepository;
import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList;
import com.ixrerex.android.fusion.bookingretrieval.network.AppRatingHelper;
import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.android.fusion.bookingretrieval.network.CountryRepository;
import com.ixrerex.android.fusion.bookingretrieval.network.LoyaltyProgramRepository;
import com.ixrerex.android.fusion.bookingretrieval.passbook.builder.PassbookModule;
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.AcknowledgementsActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.builder.AcknowledgementsModule;
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.builder.DaggerAcknowledgementsComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.analytics.AnalyticsManagerCallback;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.BoardingPassActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.di.BoardingPassModule;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.di.DaggerBoardingPassComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.builder.CheckInCompleteModule;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.builder.DaggerCheckInCompleteComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.CheckInSummaryActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.builder.CheckInSummaryModule;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.builder.DaggerCheckInSummaryComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.builder.DaggerFlightSummaryComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.builder.FlightSummaryModule;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.builder.DaggerHazMatComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.builder.HazMatModule;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.view.HazmatLinkCallback;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.ui.HazMatActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.wireframe.DefaultHazMatWireframe;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.HealthCheckActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.builder.DaggerHealthCheckComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.builder.HealthCheckModule;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.HealthCheckLandingFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.builder.DaggerLandingFragmentComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.builder.LandingFragmentModule;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.HealthCheckQuestionsFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.builder.DaggerQuestionsFragmentComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.builder.QuestionsFragmentModule;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.HealthCheckRefusalFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.builder.DaggerRefusalFragmentComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.builder.RefusalFragmentModule;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableCountryListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableLoyaltyProgramListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.builder.CheckInCountriesModule;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.builder.CheckInLoyaltyProgramsModule;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.builder.DaggerCheckInCountriesComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.builder.DaggerCheckInLoyaltyProgramsComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.PassengerDetailsActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.builder.DaggerPassengerDetailsComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.builder.PassengerDetailsModule;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.PassengerListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.builder.DaggerPassengerListComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.builder.PassengerListModule;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.RetrieveBookingFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.builder.DaggerRetrieveBookingComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.builder.RetrieveBookingModule;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.SecurityQuestionsActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.builder.DaggerSecurityQuestionsComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.builder.SecurityQuestionsModule;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.model.SecurityQuestionsRepository;
import com.evrevex.android.gdpr_client.utils.PreConditions;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

import okhttp3.OkHttpClient;

/**
 * Long-lived holder of check-in dependencies. Create it once; the inject calls then read its
 * fields and never change them, apart from the cached component.
 */
public class DefaultCheckInInjector implements CheckInInjector {

    private final Context context;
    private final RxBooService rxBooService;
    private final OkHttpClient okHttpClient;
    /**
     * Passed to the passenger-details and flight-summary modules and to every hazmat wireframe.
     */
    private final boolean allowAjaxScripts;
    private final boolean isDocumentScanEnabled;
    /**
     * Null until getComponent first runs, then holds the shared parent graph for every screen
     * component built here.
     */
    private CheckInComponent component;
    private final IdentityAuthClient identityAuthClient;
    private final BagsEnableConfiguration bagsEnableConfiguration;
    /**
     * Not final, but only the constructor assigns it. It has already passed verify() by the time
     * any module receives it.
     */
    private FlightBookingConfig flightBookingConfig;
    /**
     * Not final and assigned only in the constructor. It reaches the screens only through
     * CheckInModule when the parent component is built.
     */
    private CheckInProvider.Callback callback;
    private final MttAnalyticsClient analyticsClient;
    private final CheckInFlowAirportRepository airportRepository;
    private final CountryRepository countryRepository;
    /**
     * Passed to the retrieve-booking and flight-summary modules.
     */
    private final boolean allowAgencyRecordLocator;
    private final LoyaltyProgramRepository loyaltyProgramRepository;
    private final boolean isSecurityQuestionsEnabled;
    private final boolean isAcknowledgementsEnabled;
    private final boolean hideAddressFieldsForUSNationals;
    /**
     * May be null when isSecurityQuestionsEnabled is false, because the constructor checks it only
     * when that flag is set.
     */
    private final SecurityQuestionsRepository securityQuestionsRepository;
    private final boolean checkInForceSeatSelection;
    private final ContactUsLinksRepository contactUsLinksRepository;
    private final AppRatingHelper appRatingHelper;
    private final String currentAppVersion;
    private final SharedPreferences sharedPreferences;
    private final HazmatLinkCallback hazmatLinkCallback;
    private final Gson gson;
    private final AnalyticsManagerCallback analyticsManagerCallback;
    /**
     * Passed with isAcknowledgementsEnabled and healthCheckRepository to the passenger-list
     * module.
     */
    private final String acknowledgementType;
    /**
     * May be null when isAcknowledgementsEnabled is false, because the constructor checks it only
     * in that case.
     */
    private HealthCheckRepository healthCheckRepository;
    /**
     * A callback object despite its flag-like name. It is handed unchanged to the boarding-pass
     * module.
     */
    private final IsBoardingPassV2Callback isBoardingPassV2Enabled;

    /**
     * rxBooService, bagsEnableConfiguration, callback, currentAppVersion,
     * analyticsManagerCallback, acknowledgementType and isBoardingPassV2Enabled are stored without
     * a null check, and so are the two conditional repositories when their flags are off.
     */
    public DefaultCheckInInjector(Context context,
                                  RxBooService rxBooService,
                                  IdentityAuthClient identityAuthClient,
                                  OkHttpClient okHttpClient,
                                  MttAnalyticsClient analyticsClient,
                                  FlightBookingConfig config,
                                  BagsEnableConfiguration bagsEnableConfiguration,
                                  CountryRepository countryRepository,
                                  CheckInFlowAirportRepository airportRepository,
                                  LoyaltyProgramRepository loyaltyProgramRepository,
                                  boolean isSecurityQuestionsEnabled,
                                  boolean isAcknowledgementsEnabled,
                                  boolean hideAddressFieldsForUSNationals,
                                  SecurityQuestionsRepository securityQuestionsRepository,
                                  CheckInProvider.Callback callback,
                                  boolean checkInForceSeatSelection,
                                  ContactUsLinksRepository contactUsLinksRepository,
                                  boolean allowAjaxScripts,
                                  boolean allowAgencyRecordLocator,
                                  AppRatingHelper appRatingHelper,
                                  String currentAppVersion,
                                  SharedPreferences sharedPreferences,
                                  HazmatLinkCallback hazmatLinkCallback,
                                  Gson gson,
                                  AnalyticsManagerCallback analyticsManagerCallback,
                                  String acknowledgementType,
                                  HealthCheckRepository healthCheckRepository,
                                  boolean isDocumentScanEnabled,
                                  IsBoardingPassV2Callback isBoardingPassV2Enabled) {

        // Every check runs before any field is assigned.
        PreConditions.checkNonNull("identityAuthClient cant be null", identityAuthClient);
        PreConditions.checkNonNull("context cant be null", context);
        PreConditions.checkNonNull("okHttpClient cant be null", okHttpClient);
        PreConditions.checkNonNull("analyticsClient cant be null", analyticsClient);
        PreConditions.checkNonNull("flightBookingConfig cant be null", config);
        PreConditions.checkNonNull("countryRepository cant be null", countryRepository);
        PreConditions.checkNonNull("airportRepository cant be null", airportRepository);
        PreConditions.checkNonNull("loyaltyProgramRepository cant be null", loyaltyProgramRepository);
        PreConditions.checkNonNull("contactUsLinksRepository cant be null", contactUsLinksRepository);
        PreConditions.checkNonNull("AppRatingHelper cant be null", appRatingHelper);
        PreConditions.checkNonNull("sharedPreferences cant be null", sharedPreferences);
        PreConditions.checkNonNull("hazmatLinkCallback cant be null", hazmatLinkCallback);
        PreConditions.checkNonNull("gson cant be null", gson);

        // healthCheckRepository is required only with acknowledgements on. It is passed to the
        // passenger-list module alongside that flag.
        if (isAcknowledgementsEnabled) {
            PreConditions.checkNonNull("healthCheckRepository cant be null", healthCheckRepository);
        }

        // securityQuestionsRepository is required only with security questions on. In this class
        // the security-questions screen is reached from the hazmat wireframe only when the same
        // flag is set.
        if (isSecurityQuestionsEnabled) {
            PreConditions.checkNonNull("securityQuestionsRepository cant be null", securityQuestionsRepository);
        }

        // Runs after config has passed its null check, so verify() is never called on null. It
        // runs before any field is stored.
        config.verify();

        // Keeps the application context rather than the one passed in, which may be an Activity.
        // This avoids a long-lived injector holding on to a screen.
        this.context = context.getApplicationContext();
        this.rxBooService = rxBooService;
        this.identityAuthClient = identityAuthClient;
        this.okHttpClient = okHttpClient;
        this.analyticsClient = analyticsClient;
        this.flightBookingConfig = config;
        this.bagsEnableConfiguration = bagsEnableConfiguration;
        this.countryRepository = countryRepository;
        this.airportRepository = airportRepository;
        this.loyaltyProgramRepository = loyaltyProgramRepository;
        this.isSecurityQuestionsEnabled = isSecurityQuestionsEnabled;
        this.isAcknowledgementsEnabled = isAcknowledgementsEnabled;
        this.hideAddressFieldsForUSNationals = hideAddressFieldsForUSNationals;
        this.securityQuestionsRepository = securityQuestionsRepository;
        this.callback = callback;
        this.checkInForceSeatSelection = checkInForceSeatSelection;
        this.contactUsLinksRepository = contactUsLinksRepository;
        this.allowAjaxScripts = allowAjaxScripts;
        this.allowAgencyRecordLocator = allowAgencyRecordLocator;
        this.appRatingHelper = appRatingHelper;
        this.currentAppVersion = currentAppVersion;
        this.sharedPreferences = sharedPreferences;
        this.hazmatLinkCallback = hazmatLinkCallback;
        this.gson = gson;
        this.analyticsManagerCallback = analyticsManagerCallback;
        this.acknowledgementType = acknowledgementType;
        this.healthCheckRepository = healthCheckRepository;
        this.isDocumentScanEnabled = isDocumentScanEnabled;
        this.isBoardingPassV2Enabled = isBoardingPassV2Enabled;
    }

    /**
     * Every inject overload except the two list screens calls this. As a result, all their
     * components share the single CheckInComponent it caches.
     */
    @Override
    public CheckInComponent getComponent() {
        // The first call builds the component from the stored fields. Later calls return the same
        // instance, so values created in the parent graph are shared across screens.
        if (component == null) {
            component = buildCheckInComponent(context, identityAuthClient, okHttpClient, flightBookingConfig, callback,
                analyticsClient);
        }
        return component;
    }

    /**
     * Builds a new parent component from the given arguments and never caches it; only
     * getComponent stores the result. bagsEnableConfiguration comes from the field, not from a
     * parameter.
     */
    @Override
    public CheckInComponent buildCheckInComponent(Context context,
                                                  IdentityAuthClient identityAuthClient,
                                                  OkHttpClient okHttpClient,
                                                  FlightBookingConfig config,
                                                  CheckInProvider.Callback callback,
                                                  MttAnalyticsClient analyticsClient) {
        // Reduces the given context to its application context again, because a caller of this
        // public method may pass an Activity. PassbookModule receives the config argument together
        // with the stored bags configuration.
        return DaggerCheckInComponent.builder()
            .checkInModule(new CheckInModule(context.getApplicationContext(), config, callback, analyticsClient))
            .okHttpModule(new OkHttpModule(okHttpClient))
            .identityAuthClientModule(new IdentityAuthClientModule(identityAuthClient))
            .passbookModule(new PassbookModule(config, bagsEnableConfiguration))
            .build();
    }

    /**
     * bookingRetrievalDelayMillis and the agency record-locator flag are passed straight into the
     * module. The fragment is both the module's view and the injection target.
     */
    @Override
    public void inject(RetrieveBookingFragment fragment, RetrieveBookingWireframe wireframe, int bookingRetrievalDelayMillis) {
        // A new retrieve-booking component is built on every call, so injecting the fragment again
        // gives it fresh module-provided objects. The shared parent stays the same.
        DaggerRetrieveBookingComponent.builder()
            .checkInComponent(getComponent())
            .retrieveBookingModule(
                new RetrieveBookingModule(rxBooService, fragment, wireframe, bookingRetrievalDelayMillis, allowAgencyRecordLocator, gson))
            .build()
            .inject(fragment);
    }

    /**
     * The user's booking selections come from the caller. The acknowledgement flag, its type and
     * the health-check repository come from the constructor.
     */
    @Override
    public void inject(PassengerListActivity activity, UserBookingSelections userBookingSelections) {
        // healthCheckRepository may be null here when acknowledgements are disabled. The module
        // receives the flag so it can tell the two cases apart.
        DaggerPassengerListComponent.builder()
            .checkInComponent(getComponent())
            .passengerListModule(new PassengerListModule(activity, userBookingSelections, isAcknowledgementsEnabled, acknowledgementType, healthCheckRepository))
            .build()
            .inject(activity);
    }

    /**
     * Takes only the activity. Everything else the module needs is read from the injector's
     * fields.
     */
    @Override
    public void inject(PassengerDetailsActivity activity) {
        // This module receives the largest share of the configuration: the flight config, country
        // and loyalty repositories, bags configuration, address-hiding and forced-seat flags,
        // contact links, the AJAX flag, the analytics callback and the document-scan flag.
        DaggerPassengerDetailsComponent.builder()
            .checkInComponent(getComponent())
            .passengerDetailsModule(
                new PassengerDetailsModule(activity, flightBookingConfig, countryRepository, loyaltyProgramRepository, bagsEnableConfiguration,
                    hideAddressFieldsForUSNationals, checkInForceSeatSelection, contactUsLinksRepository, allowAjaxScripts,
                    analyticsManagerCallback, isDocumentScanEnabled))
            .build()
            .inject(activity);
    }

    /**
     * No check-in parent is attached, so this call does not build the shared CheckInComponent. The
     * country list depends only on countryRepository.
     */
    @Override
    public void inject(SearchableCountryListActivity activity) {
        DaggerCheckInCountriesComponent.builder()
            .checkInCountriesModule(new CheckInCountriesModule(countryRepository))
            .build()
            .inject(activity);
    }

    /**
     * Like the country list, this component has no parent and is built from
     * loyaltyProgramRepository alone.
     */
    @Override
    public void inject(SearchableLoyaltyProgramListActivity activity) {
        DaggerCheckInLoyaltyProgramsComponent.builder()
            .checkInLoyaltyProgramsModule(new CheckInLoyaltyProgramsModule(loyaltyProgramRepository))
            .build()
            .inject(activity);
    }

    /**
     * Booking selections and analytics dimensions are per-call inputs from the caller. The airport
     * repository is the stored instance shared with the completion, flight-summary and
     * boarding-pass screens.
     */
    @Override
    public void inject(CheckInSummaryActivity activity, UserBookingSelections userBookingSelections,
                       CheckInAnalyticsDimensions analyticsDimensions) {
        // Builds a fresh summary component on each call, parented on the shared check-in graph.
        DaggerCheckInSummaryComponent.builder()
            .checkInComponent(getComponent())
            .checkInSummaryModule(
                new CheckInSummaryModule(activity, userBookingSelections, analyticsDimensions, airportRepository))
            .build()
            .inject(activity);
    }

    /**
     * userBookingSelections, pnr and lastname may each be null. They are passed to the
     * module unchanged, so any handling of null happens there.
     */
    @Override
    public void inject(CheckInCompleteActivity activity, @Nullable UserBookingSelections userBookingSelections,
                       @Nullable String pnr, @Nullable String lastname,
                       CheckInAnalyticsDimensions analyticsDimensions, String boardingParentScreenName) {
        // Combines the nullable booking inputs with stored rating, version and preferences values.
        // boardingParentScreenName is passed through unchanged.
        DaggerCheckInCompleteComponent.builder()
            .checkInComponent(getComponent())
            .checkInCompleteModule(new CheckInCompleteModule(activity, rxBooService, userBookingSelections, pnr,
                lastname, analyticsDimensions, airportRepository, appRatingHelper, currentAppVersion, sharedPreferences, boardingParentScreenName))
            .build()
            .inject(activity);
    }

    /**
     * The bookings argument is supplied by the caller. The flight-summary module also receives
     * rxBooService and the stored link and locator flags.
     */
    @Override
    public void inject(FlightSummaryActivity flightSummaryActivity, Bookings bookings) {
        // allowAjaxScripts and allowAgencyRecordLocator reach this module from the same fields the
        // passenger-details and retrieve-booking modules use.
        DaggerFlightSummaryComponent.builder()
            .checkInComponent(getComponent())
            .flightSummaryModule(new FlightSummaryModule(flightSummaryActivity, rxBooService, bookings, airportRepository, contactUsLinksRepository, allowAjaxScripts, allowAgencyRecordLocator, bookings))
            .build()
            .inject(flightSummaryActivity);
    }

    /**
     * The parameters are final so the anonymous wireframe below can capture them for later
     * navigation.
     */
    @Override
    public void inject(HazMatActivity activity, final UserBookingSelections userBookingSelections,
                       final CheckInAnalyticsDimensions analyticsDimensions) {

        // Chosen once per injection from the constructor flag. The hazmat module then receives
        // whichever wireframe was picked.
        final DefaultHazMatWireframe wireframe;

        // With security questions enabled, the step after hazmat is redirected to the
        // security-questions screen.
        if (isSecurityQuestionsEnabled) {
            // Anonymous subclass that keeps the base wireframe's constructor inputs and replaces
            // only navigateToNextStep.
            wireframe = new DefaultHazMatWireframe(activity, userBookingSelections, analyticsDimensions, allowAjaxScripts) {
                @Override
                public void navigateToNextStep() {
                    // Starts the security-questions flow with the same activity, selections and
                    // dimensions this hazmat screen received. That screen is then injected through
                    // the security-questions overload below.
                    SecurityQuestionsActivity.init(activity, userBookingSelections, analyticsDimensions);
                }
            };
        } else {
            // With the flag off, the base wireframe's own navigateToNextStep is used unchanged.
            wireframe = new DefaultHazMatWireframe(activity, userBookingSelections, analyticsDimensions, allowAjaxScripts);
        }

        // hazmatLinkCallback comes from the constructor, where it was checked for null. It is
        // given to the module together with the chosen wireframe.
        DaggerHazMatComponent.builder()
            .checkInComponent(getComponent())
            .hazMatModule(new HazMatModule(activity, wireframe, hazmatLinkCallback))
            .build()
            .inject(activity);
    }

    /**
     * Reached through the hazmat wireframe override above when security questions are enabled.
     * securityQuestionsRepository is then guaranteed non-null by the constructor check.
     */
    @Override
    public void inject(SecurityQuestionsActivity activity, UserBookingSelections userBookingSelections,
                       CheckInAnalyticsDimensions analyticsDimensions) {
        // isAcknowledgementsEnabled is passed on so the security-questions module also receives
        // the acknowledgement flag.
        DaggerSecurityQuestionsComponent.builder()
            .checkInComponent(getComponent())
            .securityQuestionsModule(new SecurityQuestionsModule(activity, userBookingSelections, analyticsDimensions,
                securityQuestionsRepository, isAcknowledgementsEnabled))
            .build()
            .inject(activity);
    }

    /**
     * Takes the same selections and dimensions as the other flow screens. Unlike the passenger
     * list, its module gets no stored acknowledgement settings.
     */
    @Override
    public void inject(AcknowledgementsActivity activity, UserBookingSelections userBookingSelections, CheckInAnalyticsDimensions analyticsDimensions) {
        // Parented on the shared check-in graph and rebuilt on every call.
        DaggerAcknowledgementsComponent.builder()
            .checkInComponent(getComponent())
            .acknowledgementsModule(new AcknowledgementsModule(activity, userBookingSelections, analyticsDimensions))
            .build()
            .inject(activity);
    }

    /**
     * Takes only the activity. The airport repository, flight config, analytics client and
     * boarding-pass callback all come from the constructor.
     */
    @Override
    public void inject(BoardingPassActivity activity) {
        // The callback named isBoardingPassV2Enabled is passed as an object, not evaluated here.
        // Whatever it decides happens inside the module.
        DaggerBoardingPassComponent.builder()
            .checkInComponent(getComponent())
            .boardingPassModule(new BoardingPassModule(activity, airportRepository, flightBookingConfig, analyticsClient, isBoardingPassV2Enabled))
            .build()
            .inject(activity);
    }

    /**
     * Health-check host screen. Its module is built from the activity, and the component is
     * parented on the shared check-in graph like the other screens.
     */
    @Override
    public void inject(HealthCheckActivity activity, UserBookingSelections userBookingSelections,
                       CheckInAnalyticsDimensions analyticsDimensions, HealthCheckList healthCheckList) {
        // The fragment overloads below each build their own components. The host activity and its
        // fragments therefore share only the parent graph, not each other's module objects.
        DaggerHealthCheckComponent.builder()
                .checkInComponent(getComponent())
                .healthCheckModule(new HealthCheckModule(activity))
                .build()
                .inject(activity);
    }

    /**
     * The landing fragment receives the health-check list directly from the caller, not from
     * healthCheckRepository.
     */
    @Override
    public void inject(HealthCheckLandingFragment fragment, HealthCheckList healthCheckList) {
        // A new landing component is built for every fragment instance injected.
        DaggerLandingFragmentComponent.builder()
                .checkInComponent(getComponent())
                .landingFragmentModule(new LandingFragmentModule(fragment, healthCheckList))
                .build()
                .inject(fragment);
    }

    /**
     * questionIndex is passed unchanged to the module along with the full list. Each fragment
     * instance therefore gets its own component for the index it was created with.
     */
    @Override
    public void inject(HealthCheckQuestionsFragment fragment, UserBookingSelections userBookingSelections,
                       CheckInAnalyticsDimensions analyticsDimensions, HealthCheckList healthCheckList, int questionIndex) {
        // Booking selections and analytics dimensions are forwarded here, unlike in the landing
        // and refusal fragments.
        DaggerQuestionsFragmentComponent.builder()
                .checkInComponent(getComponent())
                .questionsFragmentModule(new QuestionsFragmentModule(fragment, userBookingSelections, analyticsDimensions, healthCheckList, questionIndex))
                .build()
                .inject(fragment);
    }

    /**
     * Like the landing fragment, takes only the fragment and the caller's health-check list.
     */
    @Override
    public void inject(HealthCheckRefusalFragment fragment, HealthCheckList healthCheckList) {
        // Parented on the shared check-in graph. Each call creates a separate refusal component.
        DaggerRefusalFragmentComponent.builder()
                .checkInComponent(getComponent())
                .refusalFragmentModule(new RefusalFragmentModule(fragment, healthCheckList))
                .build()
                .inject(fragment);
    }

}
