/*
 * Configures and registers the itinerary library at app start. The constructor only stores
 * collaborators and feature flags. initialize() combines them with string, boolean and integer
 * resources into a ConciergeItineraryConfig, wraps that in a DefaultItineraryInjector and hands it
 * to ConciergeItinerary.init. Navigation back into the app goes through ciCallback, which turns
 * library events and action-sheet taps into launches of FlightSummaryActivity,
 * CheckInCompleteActivity or AddToMyTripsActivity, using the pnr and surname stored in the trip's
 * metadata. The fields are final and set in the constructor, and ciCallback is assigned during
 * construction, so initialize() can run any time after that.
 */
package com.ixrerex.android.fusion.component.itinerary;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.BuildConfig;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.model.FeatureToggleModel;
import com.ixrerex.android.fusion.itinerary.AddToMyTripsActivity;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.app.DefaultItineraryInjector;
import com.ixrerex.conciergelibrary.app.IsPaidCabinBagsV2Callback;
import com.ixrerex.conciergelibrary.app.ItineraryInjector;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.conciergelibrary.runtimeconfig.DefaultCheckInConfig;
import com.ixrerex.conciergelibrary.runtimeconfig.TripShareConfig;
import com.ixrerex.conciergelibrary.screens.arbagscan.core.models.ArBagScanDetails;
import com.ixrerex.conciergelibrary.screens.arbagscan.core.models.ArBagWebLinksProvider;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.ActionSheetViewModel;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.EmailForwardingViewModel;
import com.ixrerex.conciergelibrary.utils.CheckInInformationLinksProvider;
import com.ixrerex.conciergelibrary.utils.TripImportAnalyticCallback;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ConciergeItineraryInitializer {
    /**
     * Id of the single default action-sheet item added in buildItineraryInjector.
     * onActionSheetItemClicked compares against the same constant, so both sides stay in step when
     * it changes.
     */
    private static final int ACTION_SHEET_OPTION_IMPORT_PNR = -7000;
    @SuppressWarnings("WeakerAccess")
    public static final String KEY_PNR = "pnr";
    @SuppressWarnings("WeakerAccess")
    public static final String KEY_SURNAME = "surname";
    public static final String PASSENGER_INDEX_PROPERTY = "passengerIndex";

    private final Context context;
    private final IdentityAuthClient identityAuthClient;
    private final OkHttpClient okHttpClient;
    private final MttAnalyticsClient analyticsClient;
    /**
     * These flags are copied unchanged into the config builder and are not read anywhere else in
     * this class.
     */
    private final boolean showMarketingFlightNumber;
    private final boolean displayBags;
    private final RxBooService rxBooService;
    private final AirportsHelperCallback airportsHelperCallback;
    private final TripImportAnalyticCallback tripImportAnalyticCallback;
    private final Gson gson;
    private final BagsEnableConfiguration mmbBagsEnableConfiguration;
    private final BagsEnableConfiguration checkInBagsEnableConfiguration;
    private final CheckInInformationLinksProvider checkInInformationLinksProvider;
    private final ArBagWebLinksProvider arBagWebLinksProvider;
    private final BagAncillaryConfiguration bagAncillaryConfiguration;
    private final ArrayList<ArBagScanDetails> arBagScanDetailsArrayList;
    private final ContactUsLinksRepository contactUsLinksRepository;
    private final boolean arScanBagFeatureEnabled;
    /**
     * Queried for FeatureToggleModel; the cabin-bags callback reads it lazily each time the
     * library asks.
     */
    private final CmsWrapper cms;
    private final boolean checkInForceSeatSelection;

    @SuppressWarnings({"checkstyle:ParameterNumber"})
    public ConciergeItineraryInitializer(Context context,
                                         IdentityAuthClient identityAuthClient,
                                         OkHttpClient okHttpClient,
                                         MttAnalyticsClient analyticsClient,
                                         boolean showMarketingFlightNumbers,
                                         boolean displayBags,
                                         RxBooService rxBooService,
                                         AirportsHelperCallback airportsHelperCallback,
                                         TripImportAnalyticCallback tripImportAnalyticCallback,
                                         Gson gson,
                                         boolean arScanBagFeatureEnabled,
                                         BagsEnableConfiguration mmbBagsEnableConfiguration,
                                         BagsEnableConfiguration checkInBagsEnableConfiguration,
                                         ArrayList<ArBagScanDetails> arBagScanDetails,
                                         ArBagWebLinksProvider arBagWebLinksProvider,
                                         BagAncillaryConfiguration bagAncillaryConfiguration,
                                         boolean checkInForceSeatSelection,
                                         ContactUsLinksRepository contactUsLinksRepository,
                                         CheckInInformationLinksProvider checkInInformationLinksProvider,
                                         CmsWrapper cms
    ) {
        // Keeps the application context rather than the caller's, so this initializer holds no
        // Activity and all resource and string lookups use application scope.
        this.context = context.getApplicationContext();
        this.identityAuthClient = identityAuthClient;
        this.okHttpClient = okHttpClient;
        this.analyticsClient = analyticsClient;
        this.showMarketingFlightNumber = showMarketingFlightNumbers;
        this.displayBags = displayBags;
        this.rxBooService = rxBooService;
        this.airportsHelperCallback = airportsHelperCallback;
        this.tripImportAnalyticCallback = tripImportAnalyticCallback;
        this.gson = gson;
        this.arScanBagFeatureEnabled = arScanBagFeatureEnabled;
        this.mmbBagsEnableConfiguration = mmbBagsEnableConfiguration;
        this.checkInBagsEnableConfiguration = checkInBagsEnableConfiguration;
        this.arBagScanDetailsArrayList = arBagScanDetails;
        this.arBagWebLinksProvider = arBagWebLinksProvider;
        this.bagAncillaryConfiguration = bagAncillaryConfiguration;
        this.checkInForceSeatSelection = checkInForceSeatSelection;
        this.contactUsLinksRepository = contactUsLinksRepository;
        this.checkInInformationLinksProvider = checkInInformationLinksProvider;
        this.cms = cms;
    }

    @SuppressWarnings("WeakerAccess")
    public void initialize() {
        // The tenant id comes from a string resource and is passed into the config builder.
        ConciergeItinerary.init(buildItineraryInjector(getString(R.string.tenantId)));
    }

    @NonNull
    private ItineraryInjector buildItineraryInjector(String tenantId) {
        cms.get(FeatureToggleModel.class);
        // The lambda calls cms on every invocation instead of capturing the toggle now, so the
        // library sees whatever value cms returns at the moment it asks. It is the callback handed
        // to setIsBoardingPassV2Callback below.
        IsPaidCabinBagsV2Callback isPaidCabinBagsV2Callback = () -> {
            return cms.get(FeatureToggleModel.class).getCabinBagsV2Enabled();
        };
        // One default action-sheet entry, whose id routes its click back to
        // onActionSheetItemClicked.
        List<ActionSheetViewModel> actionSheetModels = new ArrayList<>();
        actionSheetModels.add(new ActionSheetViewModel(ACTION_SHEET_OPTION_IMPORT_PNR, getString(R.string.tripList_addTrip_retrieveTrip), getString(R.string.tripList_addTrip_retrieveTripDescription)));

        EmailForwardingViewModel emailForwardModel = new EmailForwardingViewModel(false, null);
        // Reads the boolean resource each time the library queries it, rather than once here.
        TripShareConfig tripShareConfig = () -> context.getResources().getBoolean(R.bool.showTripShareButton);
        // Most values are fixed here or read from resources once, at build time. For
        // setNoTripsOlderThanHours, 30 days converted to hours gives 720, cast to int.
        // ssrRestrictionCodes is split on commas without trimming, so "A,B" gives ["A","B"] while
        // "A, B" gives ["A"," B"].
        ConciergeItineraryConfig config = new ConciergeItineraryConfig.Builder()
                .setTedEndpoint(getString(R.string.tripEnrichmentDispatcherServer))
                .setTenantID(tenantId)
                .setNoTripsOlderThanHours((int) TimeUnit.HOURS.convert(30, TimeUnit.DAYS))
                .setCheckinConfig(new DefaultCheckInConfig(context))
                .setBoardingPassEnabled(true)
                .setCheckInInformationLinksProvider(checkInInformationLinksProvider)
                .setEditTripTitleEnabled(true)
                .setArScanBagFeatureEnabled(arScanBagFeatureEnabled)
                .setMmbBagsEnableConfiguration(mmbBagsEnableConfiguration)
                .setCheckInBagsEnableConfiguration(checkInBagsEnableConfiguration)
                .setContactUsLinksRepository(contactUsLinksRepository)
                .setArBagScanDetails(arBagScanDetailsArrayList)
                .setArBagWebLinksProvider(arBagWebLinksProvider)
                .setBagAncillaryConfiguration(bagAncillaryConfiguration)
                .setPssRefreshInterval(this.context.getResources().getInteger(R.integer.pssRequestInterval))
                .setNoHintTimeInHrs(this.context.getResources().getInteger(R.integer.noHintTimeInHrs))
                .setRefreshInfoShowTimeInSeconds(this.context.getResources().getInteger(R.integer.refreshInfoShowTimeInSeconds))
                .setTripSharingEndpoint(context.getString(R.string.tripShareEndpoint))
                .setTripShareConfig(tripShareConfig)
                .setLocaleProvider(new TranslationProvider())
                .setEmailForwarding(emailForwardModel)
                .shouldShowManageMyBookingConfig(context.getResources().getBoolean(R.bool.enableManageBooking))
                .setTripEndMarginHours(6)
                .setDisplayBags(displayBags)
                .setActionSheetDefaultItems(actionSheetModels)
                .setShouldShowMarketingFlightNumber(showMarketingFlightNumber)
                .setForceSeatSelection(checkInForceSeatSelection)
                .setListOfSsrRestrictionCodes(Arrays.asList(context.getString(R.string.ssrRestrictionCodes).split(",")))
                .setIsBoardingPassV2Callback(isPaidCabinBagsV2Callback)
                .build();
        // The injector bundles the config with the network, auth, analytics and JSON collaborators
        // and with ciCallback. ciCallback is already set because field initializers run during
        // construction, before initialize can be called.
        return DefaultItineraryInjector.newBuilder()
                .withContext(context)
                .withIdentityAuthClient(identityAuthClient)
                .withOkHttpClient(okHttpClient)
                .withConciergeItineraryConfig(config)
                .withCallback(ciCallback)
                .withRxBooService(rxBooService)
                .withAirportsHelperCallback(airportsHelperCallback)
                .withGson(gson)
                .withTripImportAnalyticCallback(tripImportAnalyticCallback)
                .withAnalyticsClient(analyticsClient)
                .withVersionCode(BuildConfig.VERSION_CODE)
                .build();
    }


    /**
     * Routes library events back into app screens. It ignores event codes other than 1 and 2, and
     * item ids other than the import-PNR option.
     */
    private final ConciergeItinerary.Callback ciCallback = new ConciergeItinerary.Callback() {

        @Override
        public void onEvent(@CiEvent int event, Activity activity, TripTriple tripTriple, String s) {
            // Event 1 opens the flight summary with the trip's pnr and surname. Event 2 opens the
            // check-in complete screen with those plus the leg's provided id, the segment and the
            // event's string argument, which only this case uses.
            switch (event) {
                case 1:
                    FlightSummaryActivity.init(activity,
                            tripTriple.trip.getMetadataEntry(KEY_PNR),
                            tripTriple.trip.getMetadataEntry(KEY_SURNAME));
                    break;
                case 2:
                    CheckInCompleteActivity.init(activity,
                            tripTriple.trip.getMetadataEntry(KEY_PNR),
                            tripTriple.trip.getMetadataEntry(KEY_SURNAME),
                            tripTriple.leg.getProvidedId(),
                            tripTriple.segment,
                            s);
                    break;
            }
        }

        @Override
        public void onActionSheetItemClicked(int itemId, Activity activity) {
            // Only the action-sheet item created in buildItineraryInjector is handled; other ids
            // do nothing here.
            if (itemId == ACTION_SHEET_OPTION_IMPORT_PNR) {
                AddToMyTripsActivity.init(activity);
            }
        }

        @Override
        public void onItemTripClicked(Activity activity) {
            // Runs the library's default handling first, then opens the add-trip screen.
            super.onItemTripClicked(activity);
            AddToMyTripsActivity.init(activity);
        }
    };

    /**
     * Resolves string resources against the stored application context.
     */
    private String getString(@StringRes int stringResId) {
        return context.getString(stringResId);
    }

}
