/*
 * Collects the check-in module's dependencies, feature flags and configuration, and starts the
 * module by passing a DefaultCheckInInjector to CheckInProvider.init. The constructor only stores
 * its inputs; initialize() does the work. It reads a boolean resource for document scanning and
 * creates a callback that asks the CMS for the cabin-bags toggle each time it is invoked. It also
 * supplies a result handler that turns result code 1 into a local broadcast, which the rest of the
 * app can react to by going back to My Trips.
 */
package com.ixrerex.android.fusion.component.checkin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.FlightBookingConfig;
import com.ixrerex.android.fusion.bookingretrieval.app.DefaultCheckInInjector;
import com.ixrerex.android.fusion.bookingretrieval.app.IsBoardingPassV2Callback;
import com.ixrerex.android.fusion.bookingretrieval.helper.HealthCheckRepository;
import com.ixrerex.android.fusion.bookingretrieval.network.AppRatingHelper;
import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.android.fusion.bookingretrieval.network.CountryRepository;
import com.ixrerex.android.fusion.bookingretrieval.network.LoyaltyProgramRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.analytics.AnalyticsManagerCallback;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.view.HazmatLinkCallback;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.model.SecurityQuestionsRepository;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.model.FeatureToggleModel;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

import okhttp3.OkHttpClient;

public class CheckInInitializer {

    private final RxBooService rxBooService;
    private final FlightBookingConfig flightBookingConfig;
    private final IdentityAuthClient identityAuthClient;
    private final OkHttpClient okHttpClient;
    private final MttAnalyticsClient analyticsClient;
    private final BagsEnableConfiguration bagsEnableConfiguration;
    private final CheckInFlowAirportRepository airportsRepository;
    private final CountryRepository countryRepository;
    private final LoyaltyProgramRepository loyaltyProgramRepository;
    /**
     * Always holds the application context, never the caller's context. Keeping it here for as
     * long as this object lives therefore does not retain an Activity.
     */
    private final Context context;
    private final boolean checkInForceSeatSelection;
    private final boolean isSecurityQuestionsEnabled;
    private final boolean isAcknowledgementsEnabled;
    private final boolean hideAddressFieldsForUSNationals;
    private final SecurityQuestionsRepository securityQuestionsRepository;
    private final ContactUsLinksRepository contactUsLinksRepository;
    private final boolean allowAjaxScripts;
    private final boolean allowAgencyRecordLocator;
    private final AppRatingHelper appRatingHelper;
    private final String currentAppVersion;
    private final SharedPreferences sharedPreferences;
    private final HazmatLinkCallback hazmatLinkCallback;
    private final Gson gson;
    private final AnalyticsManagerCallback analyticsManagerCallback;
    private final String acknowledgementType;

    private final HealthCheckRepository healthCheckRepository;
    private final CmsWrapper cms;

    /**
     * Arguments are stored as given, apart from the context. Several booleans sit next to each
     * other here and in the injector call, and the two orders differ (for example
     * countryRepository comes before airportsRepository here). A swapped pair of flags or
     * repositories still compiles, so each position has to be checked by name.
     */
    public CheckInInitializer(Context context,
                              RxBooService rxBooService,
                              FlightBookingConfig flightBookingConfig,
                              IdentityAuthClient identityAuthClient,
                              OkHttpClient okHttpClient,
                              MttAnalyticsClient analyticsClient,
                              BagsEnableConfiguration bagsEnableConfiguration,
                              CountryRepository countryRepository,
                              CheckInFlowAirportRepository airportsRepository,
                              LoyaltyProgramRepository loyaltyProgramRepository,
                              boolean isSecurityQuestionsEnabled,
                              boolean isAcknowledgementsEnabled,
                              boolean hideAddressFieldsForUSNationals,
                              SecurityQuestionsRepository securityQuestionsRepository,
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
                              CmsWrapper cms) {
        // getApplicationContext() is called straight away, so passing a null context fails at
        // construction rather than later.
        this.context = context.getApplicationContext();
        this.flightBookingConfig = flightBookingConfig;
        this.rxBooService = rxBooService;
        this.identityAuthClient = identityAuthClient;
        this.okHttpClient = okHttpClient;
        this.analyticsClient = analyticsClient;
        this.bagsEnableConfiguration = bagsEnableConfiguration;
        this.countryRepository = countryRepository;
        this.airportsRepository = airportsRepository;
        this.loyaltyProgramRepository = loyaltyProgramRepository;
        this.isSecurityQuestionsEnabled = isSecurityQuestionsEnabled;
        this.isAcknowledgementsEnabled = isAcknowledgementsEnabled;
        this.securityQuestionsRepository = securityQuestionsRepository;
        this.hideAddressFieldsForUSNationals = hideAddressFieldsForUSNationals;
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
        this.cms = cms;
    }

    public void initialize() {
        cms.get(FeatureToggleModel.class);
        // The lambda reads the toggle when it is called, not when initialize() runs. A CMS value
        // that changes later is therefore reflected in each callback call without initializing the
        // module again.
        IsBoardingPassV2Callback callback = () -> cms.get(FeatureToggleModel.class).getCabinBagsV2Enabled();
        // Unlike the CMS toggle, this flag is read once, from the app's resources, at initialize()
        // time. Its value is fixed for the injector built by this call.
        boolean isDocumentScanEnabled = context.getResources().getBoolean(R.bool.isDocumentScanEnabled);
        // Every argument is positional and many share a type, so inserting or reordering one
        // silently shifts the meaning of its neighbours. The inline result handler and the
        // boarding-pass callback occupy fixed slots as well.
        CheckInProvider.init(
                new DefaultCheckInInjector(
                        context,
                        rxBooService,
                        identityAuthClient,
                        okHttpClient,
                        analyticsClient,
                        flightBookingConfig,
                        bagsEnableConfiguration,
                        countryRepository,
                        airportsRepository,
                        loyaltyProgramRepository,
                        isSecurityQuestionsEnabled,
                        isAcknowledgementsEnabled,
                        hideAddressFieldsForUSNationals,
                        securityQuestionsRepository,
                        (resultCode, activity) -> {
                            // Result code 1 asks the app to go back to My Trips
                            if (resultCode == 1) {
                                // Only resultCode 1 triggers anything. For example, 1 sends the
                                // broadcast, while 0 or any other code is ignored. Receivers must
                                // register for this exact action string to react.
                                Intent intent = new Intent("goToMyTripsClickEvent");
                                // LocalBroadcastManager delivers the intent within this app's
                                // process only. It is obtained from the activity that reported the
                                // result.
                                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                            }
                        },
                        checkInForceSeatSelection,
                        contactUsLinksRepository,
                        allowAjaxScripts,
                        allowAgencyRecordLocator,
                        appRatingHelper,
                        currentAppVersion, sharedPreferences,
                        hazmatLinkCallback,
                        gson,
                        analyticsManagerCallback,
                        acknowledgementType,
                        healthCheckRepository,
                        isDocumentScanEnabled,
                        callback));
    }
}
