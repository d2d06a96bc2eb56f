/*
 * Wires up the ancillaries library. The constructor stores shared clients and settings, and
 * initialize builds a seat-map injector and a bags injector, wraps both in an ancillaries injector
 * and installs it in AncillariesProvider. The same context, auth client, HTTP client, analytics
 * client and contact-us links feed every injector, so all features share one network and auth
 * setup. The single endpoint passed to initialize becomes the base URL for seat maps, bags and
 * ancillaries alike. Nothing is built until initialize runs, and each call builds a new injector
 * graph.
 */
package com.ixrerex.android.fusion.component.ancillaries;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.ancillaries.AncillariesConfig;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.app.DefaultAncillariesInjector;
import com.evrevex.android.ancillaries.bags.BagsConfig;
import com.evrevex.android.ancillaries.bags.app.DefaultBagsInjector;
import com.evrevex.android.ancillaries.bags.utils.BagPolicyLinksProvider;
import com.evrevex.android.ancillaries.utils.PaymentOptionsCallback;
import com.evrevex.android.seatmaps.SeatMapConfig;
import com.evrevex.android.seatmaps.app.DefaultSeatMapInjector;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;
import com.evrevex.android.seatmaps.utils.SeatMapConfigDetails;

import java.util.List;

import okhttp3.OkHttpClient;

public class AncillariesInitializer {

    private final Context                    context;
    private final IdentityAuthClient         identityAuthClient;
    private final OkHttpClient               okHttpClient;
    private final MttAnalyticsClient         analyticsClient;
    /**
     * Sent as the tenant id to seat maps and bags, and also to ancillaries through the
     * applicationName parameter of getAncillariesConfig.
     */
    private final String                     tenantId;
    /**
     * Serves as the airport source for both the seat-map injector and the bags injector's airports
     * repository.
     */
    private final AirportsHelper             airportsHelper;
    private final ContactUsLinksRepository   contactUsLinksRepository;
    private final BagPolicyLinksProvider     bagPolicyLinksProvider;
    /**
     * Used only as the SeatMapConfig fare-class filter; bags and ancillaries never see it.
     */
    private final List<String>               includedSeatsFareClasses;
    /**
     * Passed unchanged to both the seat-map and bags injectors.
     */
    private final boolean                    allowAjaxScripts;
    /**
     * Shared by the bags and ancillaries injectors. The seat-map injector is built without it.
     */
    private final Gson                       gson;
    /**
     * The seat-map detail sets, one for check-in and one for MMB, both go into the same
     * SeatMapConfig.
     */
    private final SeatMapConfigDetails       checkInSeatMapConfigDetails;
    private final SeatMapConfigDetails       mmbSeatMapConfigDetails;
    /**
     * Handed only to the ancillaries injector.
     */
    private final PaymentOptionsCallback     paymentOptionsCallback;
    /**
     * Given only to the seat-map injector builder.
     */
    private final List<Integer>              rowsToReorder;

    public AncillariesInitializer(final Context context, final IdentityAuthClient identityAuthClient,
                                  final OkHttpClient okHttpClient, final MttAnalyticsClient analyticsClient,
                                  final String tenantId, final AirportsHelper airportsHelper,
                                  final ContactUsLinksRepository contactUsLinksRepository, final Gson gson,
                                  final SeatMapConfigDetails checkInSeatMapConfig,
                                  final SeatMapConfigDetails mmbSeatMapConfig,
                                  final PaymentOptionsCallback paymentOptionsCallback,
                                  final BagPolicyLinksProvider bagPolicyLinksProvider,
                                  final List<String> includedSeatsFareClasses,
                                  final List<Integer> rowsToReorder,
                                  boolean allowAjaxScripts) {

        //use actual application context to avoid memory leaks
        this.context = context.getApplicationContext();
        this.identityAuthClient = identityAuthClient;
        this.okHttpClient = okHttpClient;
        this.analyticsClient = analyticsClient;
        this.tenantId = tenantId;
        this.airportsHelper = airportsHelper;
        this.contactUsLinksRepository = contactUsLinksRepository;
        this.gson = gson;

        this.checkInSeatMapConfigDetails = checkInSeatMapConfig;
        this.mmbSeatMapConfigDetails = mmbSeatMapConfig;
        this.paymentOptionsCallback = paymentOptionsCallback;
        this.bagPolicyLinksProvider = bagPolicyLinksProvider;
        this.includedSeatsFareClasses = includedSeatsFareClasses;
        this.rowsToReorder = rowsToReorder;
        this.allowAjaxScripts = allowAjaxScripts;
    }

    /**
     * Combines the endpoint and tenant with both seat-map detail sets, the fare-class filter, and
     * the airline name read from the applicationName string resource. The name lookup uses the
     * stored application context.
     */
    private SeatMapConfig getSeatmapConfig(final String tenantId, final String booEndpoint, final SeatMapConfigDetails checkInSeatMapConfigDetails, final SeatMapConfigDetails mmbSeatMapConfigDetails) {
        return new SeatMapConfig.Builder()
                .booEndpoint(booEndpoint)
                .tenantID(tenantId)
                .checkInSeatMapConfigDetails(checkInSeatMapConfigDetails)
                .mmbSeatMapConfigDetails(mmbSeatMapConfigDetails)
                .airlineName(context.getResources().getString(R.string.applicationName))
                .includedSeatsFareClasses(includedSeatsFareClasses)
                .build();
    }

    /**
     * initialize passes tenantId as applicationName, so this value becomes the ancillaries tenant
     * id. The endpoint is set with withFbsUrl.
     */
    private AncillariesConfig getAncillariesConfig(final String applicationName, final String booEndpoint) {
        return new AncillariesConfig.Builder()
                .withFbsUrl(booEndpoint)
                .withTenantId(applicationName)
                .build();
    }

    /**
     * bagValetEndpoint is used three times: as the seat-map booEndpoint, as the bags FBS URL and
     * as the ancillaries FBS URL.
     */
    public void initialize(final String bagValetEndpoint) {
        // The fields are passed in explicitly although the helper could read them itself; the
        // tenantId argument is the same stored value.
        SeatMapConfig seatMapConfig = getSeatmapConfig(tenantId, bagValetEndpoint, checkInSeatMapConfigDetails, mmbSeatMapConfigDetails);

        // The seat-map injector must exist before the ancillaries injector, which takes it as a
        // constructor argument.
        DefaultSeatMapInjector seatMapInjector = new DefaultSeatMapInjector
                .Builder(context, identityAuthClient, okHttpClient, analyticsClient, airportsHelper, seatMapConfig, contactUsLinksRepository, rowsToReorder, allowAjaxScripts)
                .build();

        // Bags gets its own config with the same endpoint and tenant as seat maps.
        BagsConfig bagsConfig = new BagsConfig.Builder()
                .withFbsUrl(bagValetEndpoint)
                .withTenantId(tenantId)
                .build();

        // The bags injector is built before the ancillaries injector for the same reason as the
        // seat-map injector. airportsHelper doubles as its airports repository.
        DefaultBagsInjector bagsInjector = DefaultBagsInjector.newBuilder()
                .withContext(context)
                .withIdentityAuthClient(identityAuthClient)
                .withOkHttpClient(okHttpClient)
                .withAnalyticsClient(analyticsClient)
                .withBagsMapConfig(bagsConfig)
                .withGson(gson)
                .withAirportsRepository(airportsHelper)
                .withBagPolicyLinkProvider(bagPolicyLinksProvider)
                .withAllowAjaxScripts(allowAjaxScripts)
                .withContactUsLinksRepository(contactUsLinksRepository)
                .build();

        AncillariesConfig ancillariesConfig = getAncillariesConfig(tenantId, bagValetEndpoint);

        // This injector wraps both feature injectors and receives the same shared clients, Gson
        // and contact-us links as they do.
        DefaultAncillariesInjector ancillariesInjector = new DefaultAncillariesInjector(
                context,
                ancillariesConfig,
                identityAuthClient,
                okHttpClient,
                gson,
                seatMapInjector,
                bagsInjector,
                analyticsClient,
                paymentOptionsCallback,
                contactUsLinksRepository
        );

        // Installing into the provider is the last step, so AncillariesProvider receives the
        // injector only once every part of it has been built.
        AncillariesProvider.init(ancillariesInjector);
    }
}
