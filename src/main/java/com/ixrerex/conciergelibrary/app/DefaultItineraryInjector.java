/*
 * Builds and holds the root Dagger ConciergeItineraryComponent for the itinerary library, and uses
 * it to inject each screen through a per-screen Dagger component. A Builder gathers the
 * dependencies, and build() constructs the injector and runs verify(), which throws if a required
 * dependency is missing. After that, getComponent() creates the root component on first use unless
 * one was supplied through the Builder. Each inject method builds a fresh screen component from
 * the root component, a ThemedContextModule over the screen, and a screen module fed with services
 * held here, then injects into the screen.
 */
package com.ixrerex.conciergelibrary.app;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.app.builder.DaggerConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.app.builder.modules.AnalyticsModule;
import com.ixrerex.conciergelibrary.app.builder.modules.ConciergeItineraryModule;
import com.ixrerex.conciergelibrary.app.builder.modules.IdentityAuthClientModule;
import com.ixrerex.conciergelibrary.app.builder.modules.OkHttpModule;
import com.ixrerex.conciergelibrary.app.builder.modules.StorageModule;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.PreConditions;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.conciergelibrary.screens.arbagscan.ArBagScanActivity;
import com.ixrerex.conciergelibrary.screens.arbagscan.builder.ArBagScanModule;
import com.ixrerex.conciergelibrary.screens.arbagscan.builder.DaggerArBagScanComponent;
import com.ixrerex.conciergelibrary.screens.assistme.AssistMeActivity;
import com.ixrerex.conciergelibrary.screens.assistme.builder.AssistMeActivityModule;
import com.ixrerex.conciergelibrary.screens.assistme.builder.DaggerAssistMeActivityComponent;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule;
import com.ixrerex.conciergelibrary.screens.legdetails.LegDetailsActivity;
import com.ixrerex.conciergelibrary.screens.legdetails.builder.DaggerLegDetailsComponent;
import com.ixrerex.conciergelibrary.screens.legdetails.builder.modules.LegDetailsModule;
import com.ixrerex.conciergelibrary.screens.messagingtool.MessagingToolActivity;
import com.ixrerex.conciergelibrary.screens.messagingtool.builder.DaggerMessagingToolComponent;
import com.ixrerex.conciergelibrary.screens.messagingtool.builder.MessagingToolModule;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;
import com.ixrerex.conciergelibrary.screens.segmentslist.builder.DaggerTripSegmentsActivityComponent;
import com.ixrerex.conciergelibrary.screens.segmentslist.builder.TripSegmentsActivityModule;
import com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment;
import com.ixrerex.conciergelibrary.screens.triplist.builder.DaggerTripsMainComponent;
import com.ixrerex.conciergelibrary.screens.triplist.builder.TripsMainFragmentModule;
import com.ixrerex.conciergelibrary.screens.tripsharing.TripSharingActivity;
import com.ixrerex.conciergelibrary.screens.tripsharing.builder.DaggerTripSharingActivityComponent;
import com.ixrerex.conciergelibrary.screens.tripsharing.builder.TripSharingActivityModule;
import com.ixrerex.conciergelibrary.utils.TripImportAnalyticCallback;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.tripstore.client.Trip;

import okhttp3.OkHttpClient;

public class DefaultItineraryInjector implements ItineraryInjector {


    /**
     * Protected so subclasses can use them. rxBooService and tripImportAnalyticCallback feed the
     * root component's module. rxBooService, airportsHelperCallback and gson are also passed into
     * individual screen modules.
     */
    protected RxBooService rxBooService;
    protected AirportsHelperCallback airportsHelperCallback;
    protected TripImportAnalyticCallback tripImportAnalyticCallback;
    protected Gson gson;

    private final ConciergeItineraryConfig conciergeItineraryConfig;
    private final Context context;
    private final IdentityAuthClient identityAuthClient;
    private final ConciergeItinerary.Callback callback;
    private final MttAnalyticsClient analyticsClient;
    private final int versionCode;
    private final OkHttpClient okHttpClient;


    /**
     * Not final: it is either supplied by the Builder or created lazily by getComponent, and that
     * one instance then serves as parent for every injection.
     */
    private ConciergeItineraryComponent component;

    /**
     * Copies every Builder field unchanged. Checks happen afterwards in verify, so the constructor
     * itself accepts nulls.
     */
    protected DefaultItineraryInjector(final Builder builder) {
        versionCode = builder.versionCode;
        component = builder.component;
        context = builder.context;
        identityAuthClient = builder.identityAuthClient;
        okHttpClient = builder.okHttpClient;
        conciergeItineraryConfig = builder.conciergeItineraryConfig;
        callback = builder.callback;
        analyticsClient = builder.analyticsClient;
        rxBooService = builder.rxBooService;
        airportsHelperCallback = builder.airportsHelperCallback;
        tripImportAnalyticCallback = builder.tripImportAnalyticCallback;
        gson = builder.gson;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Called only from Builder.build. It checks eight dependencies with
     * PreConditions.checkNonNull, rejects a negative versionCode, then lets the config validate
     * itself. gson, analyticsClient and component are not checked here and may be left unset.
     */
    private void verify() {
        PreConditions.checkNonNull("callback cant be null", callback);
        PreConditions.checkNonNull("identityAuthClient cant be null", identityAuthClient);
        PreConditions.checkNonNull("context cant be null", context);
        PreConditions.checkNonNull("okHttpClient cant be null", okHttpClient);
        PreConditions.checkNonNull("conciergeItineraryConfig cant be null", conciergeItineraryConfig);
        PreConditions.checkNonNull("RxBooService cant be null", rxBooService);
        PreConditions.checkNonNull("airportsHelperCallback cant be null", airportsHelperCallback);
        PreConditions.checkNonNull("tripImportAnalyticCallback cant be null", tripImportAnalyticCallback);

        // For example, -1 throws, while 0 and 1 pass.
        if (versionCode < 0) {
            throw new IllegalArgumentException("versionCode must be a positive number");
        }

        this.conciergeItineraryConfig.verify();
    }

    /**
     * Builds the component on the first call and returns the same instance afterwards. A component
     * supplied through withComponent is returned as is, and the other dependencies are then not
     * used to build one.
     */
    @Override
    public ConciergeItineraryComponent getComponent() {
        if (component == null) {
            component = buildItineraryComponent(context.getApplicationContext(), conciergeItineraryConfig, identityAuthClient, okHttpClient, versionCode, callback, analyticsClient);
        }
        return component;
    }

    public Context getContext() {
        return context;
    }


    /**
     * Assembles the root component from five modules. context.getApplicationContext() is taken
     * again here, so the module holds the application context even if a caller passes an activity.
     * rxBooService and tripImportAnalyticCallback come from fields, and the other inputs come from
     * the parameters, which getComponent fills from this injector's fields.
     */
    @Override
    public ConciergeItineraryComponent buildItineraryComponent(Context context,
                                                               ConciergeItineraryConfig conciergeItineraryConfig,
                                                               IdentityAuthClient identityAuthClient,
                                                               OkHttpClient okHttpClient,
                                                               int versionCode,
                                                               ConciergeItinerary.Callback callback,
                                                               MttAnalyticsClient analyticsClient) {

        return DaggerConciergeItineraryComponent
                .builder()
                .conciergeItineraryModule(new ConciergeItineraryModule(context.getApplicationContext(), conciergeItineraryConfig, callback, rxBooService, tripImportAnalyticCallback))
                .okHttpModule(new OkHttpModule(okHttpClient))
                .storageModule(new StorageModule(versionCode))
                .identityAuthClientModule(new IdentityAuthClientModule(identityAuthClient))
                .analyticsModule(new AnalyticsModule(analyticsClient))
                .build();
    }

    /**
     * The fragment's host activity provides the themed context, so the fragment must be attached
     * when this runs; otherwise getActivity returns null.
     */
    @Override
    public void inject(TripsMainFragment tripListActivity) {
        DaggerTripsMainComponent
                .builder()
                .tripsMainFragmentModule(new TripsMainFragmentModule(tripListActivity, airportsHelperCallback, gson))
                .themedContextModule(new ThemedContextModule(tripListActivity.getActivity()))
                .conciergeItineraryComponent(getComponent())
                .build()
                .inject(tripListActivity);
    }

    /**
     * The caller builds the LegDetailsModule, and this method sets the Boo service and the
     * airports callback on it before the component is built, so the module carries them when it
     * provides objects.
     */
    @Override
    public void inject(LegDetailsModule legDetailsModule, LegDetailsActivity legDetailsActivity) {
        legDetailsModule.setRxBooService(rxBooService);
        legDetailsModule.setAirportsHelperCallback(airportsHelperCallback);
        DaggerLegDetailsComponent.builder()
                .conciergeItineraryComponent(getComponent())
                .legDetailsModule(legDetailsModule)
                .themedContextModule(new ThemedContextModule(legDetailsActivity))
                .build()
                .inject(legDetailsActivity);
    }

    /**
     * Passes the Boo service, the airports callback and seven config fields into the segments
     * module; the config fields are read anew on each call.
     */
    @Override
    public void inject(TripSegmentsActivity segmentsActivity) {
        DaggerTripSegmentsActivityComponent
                .builder()
                .tripSegmentsActivityModule(new TripSegmentsActivityModule(segmentsActivity, rxBooService, airportsHelperCallback, conciergeItineraryConfig.forceSeatSelection,
                        conciergeItineraryConfig.bagAncillaryConfiguration, conciergeItineraryConfig.mmbBagsEnableConfiguration,conciergeItineraryConfig.shouldShowManageMyBooking,
                        conciergeItineraryConfig.contactUsLinksRepository, conciergeItineraryConfig.checkInInformationLinksProvider))
                .conciergeItineraryComponent(getComponent())
                .themedContextModule(new ThemedContextModule(segmentsActivity))
                .build()
                .inject(segmentsActivity);
    }

    /**
     * The trip goes into the module together with the activity, so the screen's graph can provide
     * it.
     */
    @Override
    public void inject(AssistMeActivity assistMeActivity,Trip trip) {
        DaggerAssistMeActivityComponent
                .builder()
                .conciergeItineraryComponent(getComponent())
                .themedContextModule(new ThemedContextModule(assistMeActivity))
                .assistMeActivityModule(new AssistMeActivityModule(assistMeActivity,trip))
                .build()
                .inject(assistMeActivity);
    }

    /**
     * Built only from the root component, the activity's themed context and a module over the
     * activity.
     */
    @Override
    public void inject(MessagingToolActivity messagingToolActivity) {
        DaggerMessagingToolComponent
                .builder()
                .conciergeItineraryComponent(getComponent())
                .themedContextModule(new ThemedContextModule(messagingToolActivity))
                .messagingToolModule(new MessagingToolModule(messagingToolActivity))
                .build()
                .inject(messagingToolActivity);
    }

    /**
     * Same shape as the messaging tool injection: root component, themed context and a module over
     * the activity.
     */
    @Override
    public void inject(final TripSharingActivity tripSharingActivity) {
        DaggerTripSharingActivityComponent
                .builder()
                .conciergeItineraryComponent(getComponent())
                .themedContextModule(new ThemedContextModule(tripSharingActivity))
                .tripSharingActivityModule(new TripSharingActivityModule(tripSharingActivity))
                .build()
                .inject(tripSharingActivity);
    }

    /**
     * Gets the whole config object and the Boo service, unlike the segments screen, which takes
     * individual config fields.
     */
    @Override
    public void inject(ArBagScanActivity arBagScanActivity) {
        DaggerArBagScanComponent
                .builder()
                .conciergeItineraryComponent(getComponent())
                .themedContextModule(new ThemedContextModule(arBagScanActivity))
                .arBagScanModule(new ArBagScanModule(arBagScanActivity, conciergeItineraryConfig, rxBooService))
                .build()
                .inject(arBagScanActivity);
    }

    /**
     * Collects dependencies without any checks; setters may be skipped or called again, each
     * overwrites the earlier value, and each returns this for chaining. Missing required values
     * surface only in build.
     */
    public static final class Builder {

        private Context context;
        /**
         * Defaults to 0, which verify accepts.
         */
        private int versionCode;
        /**
         * Optional prebuilt root component; when it is set, getComponent returns it instead of
         * building one.
         */
        private ConciergeItineraryComponent component;
        private IdentityAuthClient identityAuthClient;
        private OkHttpClient okHttpClient;
        private ConciergeItineraryConfig conciergeItineraryConfig;
        private ConciergeItinerary.Callback callback;
        private MttAnalyticsClient analyticsClient;
        private RxBooService rxBooService;
        private AirportsHelperCallback airportsHelperCallback;
        private TripImportAnalyticCallback tripImportAnalyticCallback;
        private Gson gson;

        private Builder() {
        }

        public Builder withVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder withComponent(ConciergeItineraryComponent component) {
            this.component = component;
            return this;
        }

        public Builder withContext(final Context context) {
            this.context = context;
            return this;
        }

        public Builder withIdentityAuthClient(IdentityAuthClient identityAuthClient) {
            this.identityAuthClient = identityAuthClient;
            return this;
        }

        public Builder withOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public Builder withConciergeItineraryConfig(ConciergeItineraryConfig conciergeItineraryConfig) {
            this.conciergeItineraryConfig = conciergeItineraryConfig;
            return this;
        }

        public Builder withCallback(final ConciergeItinerary.Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder withAnalyticsClient(MttAnalyticsClient analyticsClient) {
            this.analyticsClient = analyticsClient;
            return this;
        }

        public Builder withRxBooService(RxBooService rxBooService) {
            this.rxBooService = rxBooService;
            return this;
        }

        public Builder withAirportsHelperCallback(AirportsHelperCallback airportsHelperCallback){
            this.airportsHelperCallback = airportsHelperCallback;
            return this;
        }

        public Builder withTripImportAnalyticCallback(TripImportAnalyticCallback tripImportAnalyticCallback){
            this.tripImportAnalyticCallback = tripImportAnalyticCallback;
            return this;
        }

        public Builder withGson(Gson gson){
            this.gson = gson;
            return this;
        }

        /**
         * Validation runs on the new injector, so a failing check throws from build and no
         * injector is returned.
         */
        public DefaultItineraryInjector build() {
            DefaultItineraryInjector itineraryInjector = new DefaultItineraryInjector(this);
            itineraryInjector.verify();
            return itineraryInjector;
        }
    }
}
