/*
 * Starts the application process. On each start onCreate reads feature flags and strings from
 * resources, decrypts the secrets file, builds the Dagger graph and injects this object's fields,
 * then hands those shared clients, CMS-backed helpers and settings to each feature module's
 * initializer in a fixed sequence. The graph is kept in a field that other screens reach through
 * component(), so every screen shares the clients created here. The object also registers itself
 * on the event bus and turns two bus events into screen launches. It toggles a process-lifecycle
 * listener from a payment screen's LiveData, and it writes a running flag to preferences when the
 * UI is hidden.
 */
package com.ixrerex.android.fusion.application;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.pay.PayClient;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.booking.ui.flightbooking.FlightBookingActivity;
import com.ixrerex.android.engage.Engage;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.analytics.builder.AnalyticsModule;
import com.ixrerex.android.fusion.application.builder.ApplicationLifeCycleListener;
import com.ixrerex.android.fusion.application.builder.DaggerFusionComponent;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.application.builder.FusionModule;
import com.ixrerex.android.fusion.boo.builder.BooModule;
import com.ixrerex.android.fusion.bookingretrieval.FlightBookingConfig;
import com.ixrerex.android.fusion.bookingretrieval.helper.analytics.AnalyticsHelper;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelperCallbackImpl;
import com.ixrerex.android.fusion.cms.helper.AppRatingHelperImpl;
import com.ixrerex.android.fusion.cms.helper.ContactUsLinksHelper;
import com.ixrerex.android.fusion.cms.helper.CountryHelper;
import com.ixrerex.android.fusion.cms.helper.DynamicMenuHelper;
import com.ixrerex.android.fusion.cms.helper.HazmatLinksHelper;
import com.ixrerex.android.fusion.cms.helper.HealthCheckHelper;
import com.ixrerex.android.fusion.cms.helper.LoyaltyProgramHelper;
import com.ixrerex.android.fusion.cms.helper.PaymentExternalInfoHelper;
import com.ixrerex.android.fusion.cms.helper.SecurityQuestionsHelper;
import com.ixrerex.android.fusion.cms.helper.SupportedBanksHelper;
import com.ixrerex.android.fusion.cms.helper.WrappedBookingConfigurationHelper;
import com.ixrerex.android.fusion.cms.helper.WrappedBookingLinksHelper;
import com.ixrerex.android.fusion.cms.model.CheckInInformationLinks;
import com.ixrerex.android.fusion.cms.model.ContactUsLinks;
import com.ixrerex.android.fusion.cms.model.FeatureToggleModel;
import com.ixrerex.android.fusion.cms.model.HandLuggagePolicyLinks;
import com.ixrerex.android.fusion.cms.model.LocalisableUrlLinks;
import com.ixrerex.android.fusion.component.ancillaries.AncillariesInitializer;
import com.ixrerex.android.fusion.component.booking.BookingInitializer;
import com.ixrerex.android.fusion.component.checkin.CheckInInitializer;
import com.ixrerex.android.fusion.component.flightstatus.FlightStatusInitializer;
import com.ixrerex.android.fusion.component.gdpr.GDPRClientInitializer;
import com.ixrerex.android.fusion.component.itinerary.ConciergeItineraryInitializer;
import com.ixrerex.android.fusion.component.menu.DynamicMenuInitializer;
import com.ixrerex.android.fusion.component.payment.PaymentInitializer;
import com.ixrerex.android.fusion.core.model.BusEvent;
import com.ixrerex.android.fusion.core.utils.CoreLocale;
import com.ixrerex.android.fusion.core.utils.EventBus;
import com.ixrerex.android.fusion.core.utils.EventObserver;
import com.ixrerex.android.fusion.core.utils.StringUtils;
import com.ixrerex.android.fusion.flightstatus.utils.FlightStatusSearchConfig;
import com.ixrerex.android.fusion.messaging.FusionIntentBuilder;
import com.ixrerex.android.fusion.network.auth.builder.AuthModule;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.splash.SplashActivity;
import com.ixrerex.android.fusion.utils.ConfigParser;
import com.ixrerex.android.fusion.utils.Cryptor;
import com.ixrerex.android.fusion.utils.SecretsConfiguration;
import com.ixrerex.android.fusion.utils.SupportedBankIntents;
import com.ixrerex.android.identity.auth.client.session.SessionCallback;
import com.ixrerex.android.identity.auth.client.session.SessionConfig;
import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;
import com.ixrerex.cmsandroid.content.Type;
import com.ixrerex.cmsandroid.network.UpdateCallback;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.conciergelibrary.screens.arbagscan.core.models.ArBagScanDetails;
import com.ixrerex.conciergelibrary.screens.arbagscan.core.models.ArBagWebLinksProvider;
import com.ixrerex.conciergelibrary.utils.CheckInInformationLinksProvider;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.common.cache.CachedUser;
import com.ixrerex.registration.common.cache.CachedUserName;
import com.dalsalor.android.loyalty.LoyaltyLoginInitializer;
import com.dalsalor.android.loyalty.dashboard.LoyaltyDashboardInitializer;
import com.dalsalor.android.loyalty.ui.model.LoyaltyConfiguration;
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;
import com.evrevex.android.ancillaries.bags.utils.BagPolicyLinksProvider;
import com.evrevex.android.ancillaries.utils.PaymentOptionsCallback;
import com.evrevex.android.ancillaries.utils.PaymentOptionsDetails;
import com.evrevex.android.ancillaries.utils.PaymentOptionsLoadSource;
import com.evrevex.android.ancillaries.utils.PaymentOptionsPublisher;
import com.evrevex.android.payment.ui.idealpayment.wireframe.DefaultIdealPaymentWireframe;
import com.evrevex.android.seatmaps.utils.SeatMapConfigDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

/**
 * Custom {@link android.app.Application} of the Fusion app. It builds the {@link FusionComponent} and
 * initialises the feature components on start.
 * <p>
 * Note: You call {@link #component(Context)} to fetch the {@linkplain FusionComponent Fusion Component} from an
 * {@link android.app.Activity} or from any {@link Context} whose application context is a {@link FusionApp}.
 */

public class FusionApp extends MultiDexApplication implements EventObserver {

    private static final String REGISTRATION_CONFIG_URL = "https://www.vendor.example/terms-and-conditions/";

    /**
     * One instance serves two purposes: it decrypts the secrets resource in onCreate, and it is
     * handed to AuthModule, so both use the same instance.
     */
    private final Cryptor cryptor = new Cryptor();

    // region injections
    @Inject CachedUser cachedUser;
    /**
     * Injected fields stay null until initDependencies runs fusionComponent.inject(this) in
     * onCreate; any code that touches them earlier fails.
     */
    @Inject CachedUserName cachedUserName;
    /**
     * Handed only to the loyalty login initializer.
     */
    @Inject SessionRememberMe sessionRememberMe;
    /**
     * One client instance is shared by the payment, ancillaries, check-in, flight status,
     * itinerary and loyalty initializers.
     */
    @Inject IdentityAuthClient identityAuthClient;
    /**
     * The same HTTP client goes to every feature initializer and to the GDPR client, so they share
     * its configuration.
     */
    @Inject OkHttpClient okHttpClient;
    @Inject RxBooService rxBooService;
    @Inject PayClient payClient;
    /**
     * Each CMS helper built in initDependenices wraps this one wrapper, and the link providers and
     * payment-options callback read from it when they are invoked.
     */
    @Inject CmsWrapper cms;
    /**
     * CMS base URL bound under the "cmsUrl" qualifier; used only by the GDPR initializer.
     */
    @Inject @Named("cmsUrl") String cmsUrl;
    @Inject Gson gson;
    /**
     * Shared with check-in and booking, and written directly by onTrimMemory.
     */
    @Inject SharedPreferences sharedPreferences;
    @Inject AnalyticsManager analyticsManager;
    @Inject Engage engage;
    /**
     * Added to the process lifecycle in onCreate, then added or removed again by
     * initApplicationLifecycleListener.
     */
    @Inject ApplicationLifeCycleListener applicationLifeCycleListener;
    // endregion

    private FusionComponent fusionComponent;

    /**
     * Fetch the {@link FusionComponent} from a supplied {@link Context}. For an {@link android.app.Activity} its
     * application is used, otherwise the application context; either has to be a {@link FusionApp}.
     *
     * @param context the supplied context object from which to obtain the fusion component.
     * @return the fusion component instance.
     */
    public static FusionComponent component(Context context) {
        // An Activity is asked for its Application object directly; any other context goes through
        // getApplicationContext, and both paths lead to the same process-wide instance.
        Context application = (context instanceof Activity)
                ? ((Activity) context).getApplication()
                : context.getApplicationContext();
        // Class.cast throws ClassCastException if the application is not a FusionApp. The returned
        // component is null if this is called before onCreate has reached initDependencies.
        return FusionApp.class.cast(application).fusionComponent;
    }

    /**
     * The flag argument is read once in onCreate and passed in, so booking and the itinerary
     * module get the same value.
     */
    private FlightBookingConfig getFlightBookingConfig(SecretsConfiguration secretsConfiguration, boolean showMarketingFlightNumber) {
        // The comma split keeps resource order, which becomes the priority order. For example
        // "A,B,C" gives ["A","B","C"] with A first. Entries are not trimmed, so a space after a
        // comma stays part of the next code.
        String[] ssrCodesPriorityList = getApplicationContext().getResources().getString(R.string.ssrCodesPriorityList).split(",");
        // The booking and passbook endpoints and the tenant id come from string resources. The
        // Netverify token and secret come from the decrypted secrets, and its enabled switch comes
        // from a bool resource.
        return new FlightBookingConfig.Builder()
                .setBooEndpoint(getString(R.string.flightBookingServer))
                .setPassbookEndpoint(getString(R.string.passbookServer))
                .setTenantID(getString(R.string.tenantId))
                .setNetVerifyToken(secretsConfiguration.getNetverifyToken())
                .setNetverifySecret(secretsConfiguration.getNetverifySecret())
                .setIsNetVerifyEnabled(getResources().getBoolean(R.bool.isNetverifyEnabled))
                .setShowMarketingFlightNumber(showMarketingFlightNumber)
                .setSsrCodesPriorityList(ssrCodesPriorityList)
                .build();
    }

    /**
     * Built from resources alone. The flight-number regex and the alphanumeric-entry flag are
     * passed through unchanged for the flight status module to apply.
     */
    private FlightStatusSearchConfig getFlightStatusSearchConfig() {
        return new FlightStatusSearchConfig.Builder()
                .setFisEndpoint(getString(R.string.flightInfoServer))
                .setTenantID(getString(R.string.tenantId))
                .setUseAlphaNumericEntry(getApplicationContext().getResources().getBoolean(R.bool.
                        useAlphaNumericEntry))
                .setFlightNumberRegex(getApplicationContext().getResources().
                        getString(R.string.flightNumberRegex))
                .build();
    }

    /**
     * Called by the event bus after onCreate registers this object. It receives the sender's
     * context along with the event.
     */
    @Override
    public void onNewEvent(@NonNull Context context, @NonNull BusEvent event) {
        // Only two event kinds are handled; any other BusEvent falls through the switch and does
        // nothing.
        switch (event) {
            case WebViewEvent:
                // Hands the sender's context to the flight booking screen's own init method.
                FlightBookingActivity.init(context);
                break;
            case SplashActivityEvent:
                // The intent is built from the sender's context, but startActivity is called on
                // the application.
                startActivity(SplashActivity.Companion.getIntent(context));
                break;
        }
    }

    @Override
    public void onCreate() {
        // Firebase is initialised before anything that sends analytics, and the bus registration
        // comes before any feature module that might post events.
        super.onCreate();
        FirebaseApp.initializeApp(this);
        initTimber();
        EventBus.INSTANCE.register(this);

        // Both session objects are created before initDependencies because AuthModule takes them
        // as constructor arguments. The callback reads cachedUser only when a login result
        // arrives, and injection has happened by then.
        SessionConfig sessionConfig = createSessionConfig();
        SessionCallback callback = createSessionCallback();

        boolean showMarketingFlightNumber = getApplicationContext().getResources().getBoolean(R.bool.showMarketingFlightNumber);
        boolean displayBags = getApplicationContext().getResources().getBoolean(R.bool.displayBags);
        String autoImportRetrievalMethod = getApplicationContext().getResources().getString(R.string.autoImportRetrievalMethod);

        // Decrypts the raw secrets resource into a SecretsConfiguration. It must come before
        // getFlightBookingConfig, which takes the Netverify credentials from it; the same object
        // later reaches PaymentInitializer.
        SecretsConfiguration secretsConfiguration = ConfigParser.parseDecryptedConfigurationByType(
                getApplicationContext(),
                SecretsConfiguration.class, R.raw.secrets, cryptor);
        // This config is built before the graph exists because BooModule takes it, and it is later
        // passed again to CheckInInitializer.
        FlightBookingConfig flightBookingConfig = getFlightBookingConfig(secretsConfiguration, showMarketingFlightNumber);
        FlightStatusSearchConfig flightStatusSearchConfig = getFlightStatusSearchConfig();

        // Injected fields are valid only after this call, so every use of engage,
        // analyticsManager, cms and the other injected fields must come after it.
        initDependencies(flightBookingConfig, sessionConfig, callback);

        String flightBookingServer = getString(R.string.flightBookingServer);
        String identityAuthServer = getString(R.string.identityAuthServer);
        String tenantId = getString(R.string.tenantId);
        String[] languages = getApplicationContext().getResources().getStringArray(R.array.supportedLanguages);
        // The messaging client is started and then given an intent builder bound to this
        // application for creating intents.
        engage.start();
        engage.setIntentBuilder(new FusionIntentBuilder(this));
        // One analytics client is fetched here and shared by all the initializers and the loyalty
        // setup.
        MttAnalyticsClient analyticsClient = analyticsManager.getAnalyticsClient();

        boolean isBrandingTextEnabled = getApplicationContext().getResources().getBoolean(R.bool.isBrandingTextEnabled);
        boolean checkInForceSeatSelection = getApplicationContext().getResources().getBoolean(R.bool.checkInForceSeatSelection);
        // Check-in and manage-booking bag settings are built separately: they read different
        // type-model and paid-cabin flags but share fare classes and the guaranteed code.
        BagsEnableConfiguration checkInBagsEnableConfiguration = getCheckInBagsEnableConfiguration();
        BagsEnableConfiguration manageBookingBagsEnableConfiguration = getManageBookingBagsEnableConfiguration();

        boolean isSecurityQuestionsEnabled = getApplicationContext().getResources().getBoolean(R.bool.isSecurityQuestionsEnabled);
        boolean isAcknowledgementsEnabled = getApplicationContext().getResources().getBoolean(R.bool.isAcknowledgementsEnabled);
        boolean hideAddressFieldsForUSNationals = getApplicationContext().getResources().getBoolean(R.bool.hideAddressFieldsForUSNationals);
        boolean allowAjaxScripts = getApplicationContext().getResources().getBoolean(R.bool.allowAjaxScripts);
        boolean allowAgencyRecordLocator = getApplicationContext().getResources().getBoolean(R.bool.allowAgencyRecordLocator);
        boolean arScanBagFeatureEnabled = getApplicationContext().getResources().getBoolean(R.bool.arScanBagFeatureEnabled);

        // Parses a raw JSON resource into a list of bank intent entries, which is handed only to
        // BookingInitializer.
        SupportedBankIntents listSupportedBankIntents = ConfigParser.parseConfigurationByType(this, SupportedBankIntents.class, R.raw.supported_bank_intents);
        List<String> supportedBankIntents = listSupportedBankIntents.getListOfSupportedBankIntents();

        // Comma split without trimming, for example "X,Y" gives ["X","Y"]; Arrays.asList returns a
        // fixed-size list backed by the split array.
        List<String> includedSeatsFareClasses = Arrays.asList(getApplicationContext().getResources().
                getString(R.string.includedSeatsFareClasses).split(","));

        boolean isRowReorderEnabled = getApplicationContext().getResources().getBoolean(R.bool.isRowReorderEnabled);
        // The default is an empty list, so the rowsToReorder resource is read and parsed only when
        // the reorder flag is true.
        List<Integer> rowsToReorder = new ArrayList<>();
        if (isRowReorderEnabled) {
            rowsToReorder = getRowsNumberToReorder();
        }

        // Every value gathered above is passed in a single call; the argument order must match the
        // parameter list exactly, because many neighbouring parameters share a type, so swapping
        // two booleans would still compile.
        initDependenices(showMarketingFlightNumber,
                displayBags,
                autoImportRetrievalMethod,
                secretsConfiguration,
                flightBookingConfig,
                flightStatusSearchConfig,
                flightBookingServer,
                tenantId,
                languages,
                analyticsClient,
                isBrandingTextEnabled,
                checkInForceSeatSelection,
                checkInBagsEnableConfiguration,
                manageBookingBagsEnableConfiguration,
                isSecurityQuestionsEnabled,
                isAcknowledgementsEnabled,
                hideAddressFieldsForUSNationals,
                allowAjaxScripts,
                allowAgencyRecordLocator,
                arScanBagFeatureEnabled,
                supportedBankIntents,
                includedSeatsFareClasses,
                rowsToReorder);

        // Loyalty login is set up after the feature modules, with a registration config built from
        // the identity server and tenant read earlier.
        initLoyaltyLogin(analyticsClient, buildRegistrationConfig(identityAuthServer, tenantId));
        initLoyaltyDashboard(analyticsClient);

        // Registers the lifecycle listener straight away; initApplicationLifecycleListener
        // afterwards lets a LiveData flag remove it or add it back.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(applicationLifeCycleListener);

        // Lets AppCompat inflate vector drawables referenced from resources such as selectors.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        initApplicationLifecycleListener();
    }

    /**
     * Creates one initializer per feature module and calls its initialize method at once. Modules
     * start in this order: payment, ancillaries, check-in, flight status, booking, menu,
     * itinerary, GDPR. CMS helpers are created fresh for each module, but all wrap the same cms
     * field.
     */
    private void initDependenices(final boolean showMarketingFlightNumber, boolean displayBags,
                                  String autoImportRetrievalMethod, SecretsConfiguration secretsConfiguration,
                                  FlightBookingConfig flightBookingConfig,
                                  FlightStatusSearchConfig flightStatusSearchConfig,
                                  String flightBookingServer,
                                  String tenantId,
                                  String[] languages,
                                  MttAnalyticsClient analyticsClient,
                                  boolean isBrandingTextEnabled,
                                  boolean checkInForceSeatSelection,
                                  BagsEnableConfiguration checkInBagsEnableConfiguration,
                                  BagsEnableConfiguration manageBookingBagsEnableConfiguration,
                                  boolean isSecurityQuestionsEnabled,
                                  boolean isAcknowledgementsEnabled,
                                  boolean hideAddressFieldsForUSNationals,
                                  boolean allowAjaxScripts,
                                  boolean allowAgencyRecordLocator,
                                  boolean arScanBagFeatureEnabled,
                                  List<String> supportedBankIntents,
                                  List<String> includedSeatsFareClasses,
                                  List<Integer> rowsToReorder) {

        // Payment gets the decrypted secrets plus two string resources, the PSD2 provider name and
        // a term URL, read here from resources.
        new PaymentInitializer(this,
                identityAuthClient,
                okHttpClient,
                analyticsClient,
                tenantId,
                flightBookingServer,
                new PaymentExternalInfoHelper(cms),
                new SupportedBanksHelper(cms),
                secretsConfiguration,
                getApplicationContext().getResources().getString(R.string.psdTwoProvider),
                getApplicationContext().getResources().getString(R.string.termURL)).initialize();

        // The first seat-map config uses check-in flags (true) and the second uses manage-booking
        // flags (false), so the two arguments must stay in this order. Only this initializer takes
        // the server through initialize rather than its constructor.
        new AncillariesInitializer(
                this,
                identityAuthClient,
                okHttpClient,
                analyticsClient,
                tenantId,
                new AirportsHelper(cms),
                new ContactUsLinksHelper(cms),
                gson,
                getSeatMapConfigDetails(true),
                getSeatMapConfigDetails(false),
                initPaymentOptionsCallback(cms),
                getBagPolicyLinksProvider(),
                includedSeatsFareClasses,
                rowsToReorder,
                allowAjaxScripts).initialize(flightBookingServer);

        // Check-in receives the most dependencies. Its Firebase tracking lambda forwards each
        // bundle and event name to analyticsManager unchanged, and the version label passed here
        // is a fixed literal.
        new CheckInInitializer(this,
                rxBooService,
                flightBookingConfig,
                identityAuthClient,
                okHttpClient,
                analyticsClient,
                checkInBagsEnableConfiguration,
                new CountryHelper(new StringLoader(getApplicationContext()), cms),
                new AirportsHelper(cms),
                new LoyaltyProgramHelper(cms),
                isSecurityQuestionsEnabled,
                isAcknowledgementsEnabled,
                hideAddressFieldsForUSNationals, new SecurityQuestionsHelper(getApplicationContext()),
                checkInForceSeatSelection,
                new ContactUsLinksHelper(cms),
                allowAjaxScripts,
                allowAgencyRecordLocator,
                new AppRatingHelperImpl(cms),
                "4.2.2 (405504)",
                sharedPreferences,
                new HazmatLinksHelper(cms),
                gson,
                (bundle, eventName) -> analyticsManager.trackFirebaseAnalyticsEvent(bundle, eventName),
                getApplicationContext().getResources().getString(R.string.acknowledgementType),
                new HealthCheckHelper(cms),
                cms
        ).initialize();

        // The flight status module receives a copy of the supported-languages array made by clone,
        // not the array read in onCreate.
        new FlightStatusInitializer(
                analyticsClient,
                okHttpClient,
                new AirportsHelper(cms),
                flightStatusSearchConfig,
                languages.clone(),
                identityAuthClient).initialize();

        // The navigation lambda opens LandingActivity at the "my.trips" destination with the
        // wrapped booking; the URL scheme string comes from resources.
        new BookingInitializer(analyticsClient,
                new WrappedBookingConfigurationHelper(cms),
                new WrappedBookingLinksHelper(cms),
                (context, wrappedBooking) -> LandingActivity.init(context, "my.trips", wrappedBooking),
                autoImportRetrievalMethod,
                allowAjaxScripts,
                supportedBankIntents,
                sharedPreferences,
                getResources().getString(R.string.urlScheme),
                gson).initialize();

        new DynamicMenuInitializer(isBrandingTextEnabled, analyticsClient, new DynamicMenuHelper(cms), allowAjaxScripts).initialize();

        // FusionApp.this and this name the same instance here; the qualified form is used because
        // the call also contains a lambda.
        new ConciergeItineraryInitializer(
                FusionApp.this,
                identityAuthClient,
                okHttpClient,
                analyticsClient,
                showMarketingFlightNumber,
                displayBags,
                rxBooService,
                new AirportsHelperCallbackImpl(new AirportsHelper(cms)),
                tripAnalyticDetails -> {
                    // If the details or their bookings are null, none of the three analytics
                    // events below are sent.
                    if (tripAnalyticDetails != null && tripAnalyticDetails.getBookings() != null) {
                        // The retrieval event is built with the fixed labels "TRIP_IMPORT_BY_PNR"
                        // and "WRAPPED_BOOKING" and serialised with the shared Gson.
                        analyticsClient.send(AnalyticsHelper.createBookingRetrievalEvent(tripAnalyticDetails.getBookings(), "TRIP_IMPORT_BY_PNR",
                                "WRAPPED_BOOKING", gson));
                        AnalyticsHelper.sendAncillariesPurchasedEvent(tripAnalyticDetails.getBookings(), analyticsClient);
                        // The revenue event takes the charge total, currency and entry point from
                        // the same details object as the booking list.
                        AnalyticsHelper.sendBookingRevenueEvent(tripAnalyticDetails.getBookings(), tripAnalyticDetails.getChargeTotal(), tripAnalyticDetails.getChargeCurrency(), analyticsClient, tripAnalyticDetails.getEntryPoint());
                    }
                },
                gson,
                arScanBagFeatureEnabled,
                manageBookingBagsEnableConfiguration,
                checkInBagsEnableConfiguration,
                getArBagScanDetailsList(getApplicationContext()),
                getHandLuggagePolicyLinkProvider(),
                ConfigParser.parseConfigurationByType(getApplicationContext(), BagAncillaryConfiguration.class, R.raw.configuration_ancillaries),
                checkInForceSeatSelection,
                new ContactUsLinksHelper(cms),
                getCheckInInformationLinksProvider(),
                cms).initialize();

        // The GDPR client is given the tenant, the CMS base URL and the file name
        // "privacy_policy.json".
        new GDPRClientInitializer(getString(R.string.tenantId),
                okHttpClient,
                gson,
                "privacy_policy.json",
                cmsUrl,
                FusionApp.this.getApplicationContext()).initialize();
    }

    /**
     * Observes for the whole process lifetime, because ProcessLifecycleOwner is never destroyed.
     */
    private void initApplicationLifecycleListener() {
        DefaultIdealPaymentWireframe.Companion.getEnableApplicationLifeCycleLiveData().observe(ProcessLifecycleOwner.get(),
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean allowApplicationLifeCycle) {
                        // true registers applicationLifeCycleListener with the process lifecycle
                        // and false removes it, so the payment wireframe can pause it.
                        if (allowApplicationLifeCycle) {
                            ProcessLifecycleOwner.get().getLifecycle().addObserver(applicationLifeCycleListener);
                        } else {
                            ProcessLifecycleOwner.get().getLifecycle().removeObserver(applicationLifeCycleListener);
                        }
                    }
                });
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Runs only for the level that signals the app's UI is no longer visible; other trim
        // levels leave preferences untouched.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            // commit writes synchronously on the calling thread, so the false value is stored
            // before this method returns.
            sharedPreferences.edit().putBoolean("isApplicationRunningKey", false).commit();
        }
    }

    /**
     * Turns the comma-separated rowsToReorder resource into integers, in resource order.
     */
    private List<Integer> getRowsNumberToReorder() {
        List<Integer> rowsToReorder = new ArrayList<>();
        String rowsToReorderString = getApplicationContext().getResources().getString(R.string.rowsToReorder);
        String[] rows = rowsToReorderString.split(",");
        for (String row : rows) {
            // Integer.valueOf does not trim, so "12,14" gives [12, 14] but "12, 14" throws
            // NumberFormatException on " 14", and that exception reaches onCreate.
            rowsToReorder.add(Integer.valueOf(row));
        }
        return rowsToReorder;
    }

    /**
     * The loyalty configuration is parsed from its raw JSON resource during this call; the home
     * intent is passed as null.
     */
    private void initLoyaltyLogin(MttAnalyticsClient analytics, RegistrationConfig registrationConfig) {
        LoyaltyLoginInitializer.newBuilder()
                .withContext(this)
                .withOkHttpClient(okHttpClient)
                .withIdentityAuthClient(identityAuthClient)
                .withAnalyticsClient(analytics)
                .withSessionRememberMe(sessionRememberMe)
                .withRegistrationConfig(registrationConfig)
                .withCachedUser(cachedUser)
                .withHomeIntent(null)
                .withCachedUserName(cachedUserName)
                .withLoyaltyConfiguration(
                        ConfigParser.parseConfigurationByType(this,
                                LoyaltyConfiguration.class,
                                R.raw.configuration_loyalty))
                .withTenantId(getString(R.string.tenantId))
                .init();
    }

    /**
     * The dashboard needs only the shared auth and HTTP clients, the tenant, two server URLs from
     * string resources and the analytics client.
     */
    private void initLoyaltyDashboard(MttAnalyticsClient analytics) {
        LoyaltyDashboardInitializer.newBuilder()
                .withIdentityAuthClient(identityAuthClient)
                .withOkHttpClient(okHttpClient)
                .withTenantId(getString(R.string.tenantId))
                .withPMSUrl(getString(R.string.profileManagerServer))
                .withLISUrl(getString(R.string.loyaltyInfoServer))
                .withAnalyticsClient(analytics)
                .init();
    }

    /**
     * The constant is the only external URL matcher for sign-up; the identity registration server
     * comes from the settings.
     */
    private RegistrationConfig buildRegistrationConfig(String identityAuthUrl, String tenantId) {
        List<String> matchers = new ArrayList<>();
        // The matcher list has exactly one entry.
        matchers.add(REGISTRATION_CONFIG_URL);
        // The sign-up web-flow switch is read from the inAppForgotPasswordFlow resource. Login is
        // fixed to the in-app flow with web flow off, whatever the resources say.
        return new RegistrationConfig.Builder()
                .signupConfig(new RegistrationConfig.SignUpConfig.Builder().useWebFlow(
                        getApplicationContext().getResources().getBoolean(R.bool.inAppForgotPasswordFlow))
                        .registrationExternalUrlMatchers(matchers)
                        .build())
                .loginConfig(new RegistrationConfig.LoginConfig.Builder()
                        .identityAuthUrl(identityAuthUrl)
                        .inAppLoginFlow(true)
                        .useWebFlow(false)
                        .build())
                .identityRegistrationUrl(getString(R.string.identityRegistrationServer))
                .tenantId(tenantId)
                .applicationName(getString(R.string.app_name))
                .build();
    }

    /**
     * Parses a JSON array resource of AR bag-scan entries into a new ArrayList, so the list handed
     * on can grow or shrink.
     */
    private ArrayList<ArBagScanDetails> getArBagScanDetailsList(Context context) {
        ArBagScanDetails[] arBagScanDetailsArray = ConfigParser.parseConfigurationByType(context,
                ArBagScanDetails[].class, R.raw.configuration_ar_bag);
        return new ArrayList<>(Arrays.asList(arBagScanDetailsArray));
    }

    /**
     * Reads the manage-booking type model and paid-cabin flag; the fare-class list and guaranteed
     * code are the same ones check-in uses.
     */
    private BagsEnableConfiguration getManageBookingBagsEnableConfiguration() {
        String bagAncillaryTypeModel = getApplicationContext().getResources().
                getString(R.string.bagAncillaryTypeModelManageBooking);
        boolean isPaidCabinBagEnabled = getApplicationContext().getResources().
                getBoolean(R.bool.paidCabinBagEnabledForManageBooking);
        List<String> includedFareClasses = getPaidCabinBagIncludedFareClasses();
        String cabinBagGuaranteedCode = getCabinBagGuaranteedCode();
        return new BagsEnableConfiguration(bagAncillaryTypeModel, isPaidCabinBagEnabled,
                includedFareClasses, cabinBagGuaranteedCode);
    }

    /**
     * Same shape as the manage-booking builder but reads the check-in type model and paid-cabin
     * flag.
     */
    private BagsEnableConfiguration getCheckInBagsEnableConfiguration() {
        String bagAncillaryTypeModel = getApplicationContext().getResources().
                getString(R.string.bagAncillaryTypeModelCheckIn);
        boolean isPaidCabinBagEnabled = getApplicationContext().getResources().
                getBoolean(R.bool.paidCabinBagEnabledForCheckIn);
        List<String> includedFareClasses = getPaidCabinBagIncludedFareClasses();
        String cabinBagGuaranteedCode = getCabinBagGuaranteedCode();
        return new BagsEnableConfiguration(bagAncillaryTypeModel, isPaidCabinBagEnabled,
                includedFareClasses, cabinBagGuaranteedCode);
    }

    /**
     * Called once per bag configuration, so each configuration gets its own list built from the
     * same comma split.
     */
    private List<String> getPaidCabinBagIncludedFareClasses() {
        return Arrays.asList(getApplicationContext().getResources().
                getString(R.string.paidCabinBagIncludedFareClasses).split(","));
    }

    private String getCabinBagGuaranteedCode() {
        return getApplicationContext().getResources().
                getString(R.string.cabinBagGuaranteedCode);
    }

    /**
     * Each of the four seat options reads its check-in flag when isCheckIn is true and its
     * manage-booking flag otherwise; constructor order is change-paid, change-free, dynamic
     * pricing, force selection.
     */
    private SeatMapConfigDetails getSeatMapConfigDetails(boolean isCheckIn) {
        Resources resources = getApplicationContext().getResources();
        return new SeatMapConfigDetails(
                isCheckIn ? resources.getBoolean(R.bool.checkInAllowChangePaidSeats) : resources.getBoolean(R.bool.mmbAllowChangePaidSeats),
                isCheckIn ? resources.getBoolean(R.bool.checkInAllowChangeFreeSeats) : resources.getBoolean(R.bool.mmbAllowChangeFreeSeats),
                isCheckIn ? resources.getBoolean(R.bool.checkInDynamicPricingAndAvailabilityEnabled) : resources.getBoolean(R.bool.mmbDynamicPricingAndAvailabilityEnabled),
                isCheckIn ? resources.getBoolean(R.bool.checkInForceSeatSelection) : resources.getBoolean(R.bool.mmbForceSeatSelection));
    }

    /**
     * The provider reads the CMS each time a method is called, so the links reflect the latest
     * loaded content, not what was present at startup.
     */
    private ArBagWebLinksProvider getHandLuggagePolicyLinkProvider() {
        return new ArBagWebLinksProvider() {

            @NotNull
            @Override
            public String getLocalisedLuggagePolicyLink() {
                LocalisableUrlLinks localisableUrlLinks = cms.get(HandLuggagePolicyLinks.class);
                // With no hand-luggage content loaded yet the link is the empty string instead of
                // null, which the @NotNull return requires.
                if (localisableUrlLinks == null) {
                    return StringUtils.empty();
                }
                // Picks the localised link whose language matches the device's.
                return CoreLocale.getTranslationByDeviceLanguage(localisableUrlLinks.getLocalisedLinks());
            }

            @NotNull
            @Override
            public String getLocalisedContactUsLink() {
                // Contact-us content follows the same empty-or-localised rule as the luggage link.
                LocalisableUrlLinks localisableUrlLinks = cms.get(ContactUsLinks.class);
                if (localisableUrlLinks == null) {
                    return StringUtils.empty();
                }
                return CoreLocale.getTranslationByDeviceLanguage(localisableUrlLinks.getLocalisedLinks());
            }
        };
    }

    /**
     * Check-in information links follow the same rule: empty string when the CMS has no entry,
     * otherwise the device-language entry.
     */
    private CheckInInformationLinksProvider getCheckInInformationLinksProvider() {
        return () -> {
            LocalisableUrlLinks localisableUrlLinks = cms.get(CheckInInformationLinks.class);
            if (localisableUrlLinks == null) {
                return StringUtils.empty();
            }
            return CoreLocale.getTranslationByDeviceLanguage(localisableUrlLinks.getLocalisedLinks());
        };
    }

    /**
     * Reads the same hand-luggage policy content as the AR bag provider, so both modules show the
     * same link.
     */
    private BagPolicyLinksProvider getBagPolicyLinksProvider() {
        return () -> {
            LocalisableUrlLinks localisableUrlLinks = cms.get(HandLuggagePolicyLinks.class);
            if (localisableUrlLinks == null) {
                return StringUtils.empty();
            }
            return CoreLocale.getTranslationByDeviceLanguage(localisableUrlLinks.getLocalisedLinks());
        };
    }

    private PaymentOptionsCallback initPaymentOptionsCallback(CmsWrapper cms) {
        // Each request refreshes the CMS for FeatureToggleModel only, and the outcome is published
        // asynchronously through PaymentOptionsPublisher, not returned.
        return paymentOptionsLoadSource -> {
            ArrayList<Class> modelClass = new ArrayList<>();
            modelClass.add(FeatureToggleModel.class);
            // All three outcomes publish, so a requester gets an answer even when the refresh
            // fails.
            cms.refreshAll(new UpdateCallback() {
                @Override
                public void onTypeUpdated(Type<?> type) {
                    // An updated model and an unchanged one are treated alike: both read the
                    // cached model.
                    publishPaymentOptionsDetails(cms, paymentOptionsLoadSource, type,
                            false);
                }

                @Override
                public void onTypeNotModified(Type<?> type) {
                    publishPaymentOptionsDetails(cms, paymentOptionsLoadSource, type,
                            false);
                }

                @Override
                public void onTypeUpdateFailed(Type<?> type, Throwable throwable) {
                    // A failed refresh publishes an empty options list.
                    publishPaymentOptionsDetails(cms, paymentOptionsLoadSource, type,
                            true);
                }
            }, modelClass);
        };
    }

    private void publishPaymentOptionsDetails(CmsWrapper cms,
                                              PaymentOptionsLoadSource paymentOptionsLoadSource,
                                              Type<?> type, boolean failed) {
        // Callbacks for any type other than FeatureToggleModel publish nothing.
        if (FeatureToggleModel.class.equals(type.getClazz())) {
            // If the refresh failed, the published list is empty; otherwise it is the payment
            // options from the cached FeatureToggleModel. The load source is passed back with the
            // list so the requester can match the reply.
            PaymentOptionsPublisher.publish(new PaymentOptionsDetails(failed ? new ArrayList<>() : cms.get(FeatureToggleModel.class).getPaymentOptions(), paymentOptionsLoadSource));
        }
    }

    private void initTimber() {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, which runs before onCreate, so classes in secondary dex
        // files can be loaded from the start of onCreate.
        MultiDex.install(this);
    }

    /**
     * Initialise the injectable objects in this component application using the supplied modules.
     */
    private void initDependencies(FlightBookingConfig bookingConfig, SessionConfig sessionConfig, SessionCallback callback) {
        // FusionModule, AuthModule, AnalyticsModule and BooModule are given to the builder
        // explicitly, each needing values created in onCreate; the result is stored so component()
        // can return it.
        fusionComponent = DaggerFusionComponent.builder()
                .fusionModule(new FusionModule(this))
                .authModule(new AuthModule(this, sessionConfig, callback, cryptor))
                .analyticsModule(new AnalyticsModule(this))
                .booModule(new BooModule(bookingConfig))
                .build();
        // Fills every @Inject field of this application; from here on the injected clients and
        // helpers can be used.
        fusionComponent.inject(this);
    }

    private SessionConfig createSessionConfig() {
        // getInteger returns an int that is widened to long; both values are minutes.
        long minimumShortLoginLeaseTime = getApplicationContext().getResources().getInteger(R.
                integer.shortLoginLeaseTimeInMinutes);
        long minimumLongLoginLeaseTime = getApplicationContext().getResources().getInteger(R.
                integer.longLoginLeaseTimeInMinutes);
        // The long lease applies when the user chose remember-me and the short lease otherwise.
        return SessionConfig.builder()
                .withRememberMeExpiryDuration(minimumLongLoginLeaseTime, TimeUnit.MINUTES)
                .withNotRememberMeExpiryDuration(minimumShortLoginLeaseTime, TimeUnit.MINUTES)
                .build();
    }

    private SessionCallback createSessionCallback() {
        // Clears the cached user on every login result, whatever the result is; the fragment
        // activity is unused.
        return (fragmentActivity, loginResult) ->
                cachedUser.clearCachedUser();
    }
}
