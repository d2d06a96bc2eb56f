/*
 * Supplies the trip segments screen's bindings: the view, wireframe, interactor, item types
 * builder, permissions manager, shared preferences, booking helper and presenter, each scoped to
 * TripSegmentsActivityScope so at most one instance exists per component. Values that the graph
 * cannot supply, such as the activity, the service, the airport callback, the booleans, the bag
 * configurations and the link sources, arrive through the constructor and are fed into the objects
 * built here. The presenter sits at the end of the chain and takes the same view, wireframe and
 * interactor that the booking helper gets, so both share those instances within a component.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.builder;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.conciergelibrary.network.trip.RxTripsRepository;
import com.ixrerex.conciergelibrary.runtimeconfig.CheckInConfig;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContext;
import com.ixrerex.conciergelibrary.screens.common.data.MemoryCache;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.interactor.DefaultTripSegmentsInteractor;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.interactor.TripSegmentsWireframe;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.presenter.DefaultTripSegmentsPresenter;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.presenter.TripSegmentsPresenter;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.DefaultTripSegmentsView;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.TripSegmentsView;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.DefaultSegmentsItemTypesBuilder;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.SegmentsItemTypesBuilder;
import com.ixrerex.conciergelibrary.screens.segmentslist.wireframe.DefaultTripSegmentsWireframe;
import com.ixrerex.conciergelibrary.screens.segmentslist.wireframe.TripSegmentsInteractor;
import com.ixrerex.conciergelibrary.utils.CheckInInformationLinksProvider;
import com.ixrerex.conciergelibrary.utils.ManageBookingHelper;
import com.ixrerex.conciergelibrary.utils.TripRefreshManager;
import com.ixrerex.conciergelibrary.utils.permissions.DefaultPermissionsManager;
import com.ixrerex.conciergelibrary.utils.permissions.PermissionsManager;
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.Provides;

@dagger.Module
public class TripSegmentsActivityModule {
    /**
     * Name of the preferences file opened in provideSharedPreferences; changing it points the
     * presenter at a different file, so values stored under the old name are no longer read.
     */
    public static final String FUSION_APP_SHARED_REF_NAME = "fusion_app_prefs";

    /**
     * Used as the Context for the wireframe and interactor, and as the route to the application
     * context for shared preferences.
     */
    private final Activity activity;
    /**
     * Each field below feeds exactly one binding: the service goes to the interactor, the airport
     * callback to the view, the seat and bag settings to the booking helper, the manage booking
     * flag and contact links to the wireframe, and the check-in links to the presenter.
     */
    private final RxBooService rxBooService;
    private final AirportsHelperCallback airportsHelperCallback;
    private final boolean forceSeatSelection;
    private final BagAncillaryConfiguration bagAncillaryConfiguration;
    private final BagsEnableConfiguration bagsEnableConfiguration;
    private final boolean isManageBookingFlow;
    private final ContactUsLinksRepository contactUsLinksRepository;
    private final CheckInInformationLinksProvider checkInInformationLinksProvider;

    /**
     * Stores its arguments without null checks, so a null here surfaces only when the object that
     * receives it uses it.
     */
    public TripSegmentsActivityModule(Activity activity,
                                      RxBooService rxBooService,
                                      AirportsHelperCallback airportsHelperCallback,
                                      boolean forceSeatSelection,
                                      BagAncillaryConfiguration bagAncillaryConfiguration,
                                      BagsEnableConfiguration bagsEnableConfiguration,
                                      boolean isManageBookingFlow,
                                      ContactUsLinksRepository contactUsLinksRepository,
                                      CheckInInformationLinksProvider checkInInformationLinksProvider) {
        this.activity = activity;
        this.rxBooService = rxBooService;
        this.airportsHelperCallback = airportsHelperCallback;
        this.forceSeatSelection = forceSeatSelection;
        this.bagAncillaryConfiguration = bagAncillaryConfiguration;
        this.bagsEnableConfiguration = bagsEnableConfiguration;
        this.isManageBookingFlow = isManageBookingFlow;
        this.contactUsLinksRepository = contactUsLinksRepository;
        this.checkInInformationLinksProvider = checkInInformationLinksProvider;
    }

    /**
     * Reads shouldShowManageMyBooking and showMarketingFlightNumber from the config when the view
     * is built; because the view is scoped, that happens once per component.
     */
    @Provides
    @TripSegmentsActivityScope
    public TripSegmentsView provideTripSegmentsFragmentView(@ThemedContext Context context,
                                                            TripImageLoader imageLoader,
                                                            SegmentsItemTypesBuilder itemTypesBuilder,
                                                            CheckInConfig checkInConfig,
                                                            BoardingPassViewModelBuilder boardingPassViewModelBuilder,
                                                            ConciergeItineraryConfig conciergeItineraryConfig) {
        return new DefaultTripSegmentsView(context, imageLoader,
                itemTypesBuilder,
                checkInConfig,
                conciergeItineraryConfig.shouldShowManageMyBooking,
                boardingPassViewModelBuilder,
                conciergeItineraryConfig.showMarketingFlightNumber,
                airportsHelperCallback);
    }

    /**
     * The wireframe gets the raw activity rather than the themed context, plus the manage booking
     * flag and contact links that the view does not receive.
     */
    @Provides
    @TripSegmentsActivityScope
    public TripSegmentsWireframe provideNavigator(ConciergeItinerary.Callback callback) {
        return new DefaultTripSegmentsWireframe(activity, callback, isManageBookingFlow,
                contactUsLinksRepository);
    }

    /**
     * Builds item types from the whole config; scoped, so the view factory reuses one instance.
     */
    @Provides
    @TripSegmentsActivityScope
    public SegmentsItemTypesBuilder provideItemTypesBuilder(ConciergeItineraryConfig config) {
        return new DefaultSegmentsItemTypesBuilder(config);
    }

    /**
     * Created without arguments; its only consumer in this module is the interactor.
     */
    @Provides
    @TripSegmentsActivityScope
    public PermissionsManager providePermissionsManager() {
        return new DefaultPermissionsManager();
    }

    /**
     * The repository and permissions manager come from the graph, while the activity and service
     * come from this module's own fields.
     */
    @Provides
    @TripSegmentsActivityScope
    public TripSegmentsInteractor interactor(RxTripsRepository rxTripsLoader, PermissionsManager permissionsManager) {
        return new DefaultTripSegmentsInteractor(activity, rxTripsLoader, rxBooService, permissionsManager);
    }

    @Provides
    @TripSegmentsActivityScope
    public MemoryCache memoryCache() {
        return new MemoryCache();
    }

    /**
     * Goes through the application context, and MODE_PRIVATE restricts the file to this app;
     * scoped, so the lookup runs once per component.
     */
    @Provides
    @TripSegmentsActivityScope
    public SharedPreferences provideSharedPreferences() {
        return activity.getApplicationContext().getSharedPreferences(FUSION_APP_SHARED_REF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Receives the same scoped interactor, view and wireframe that the presenter receives, plus
     * the seat and bag settings held by this module.
     */
    @Provides
    @TripSegmentsActivityScope
    public ManageBookingHelper provideManageBookingHelper(AndroidRxSchedulers androidRxSchedulers,
                                                          TripSegmentsInteractor interactor,
                                                          TripSegmentsView view,
                                                          TripSegmentsWireframe wireframe) {
        return new ManageBookingHelper(interactor, view, wireframe, androidRxSchedulers,
                forceSeatSelection, bagAncillaryConfiguration, bagsEnableConfiguration);
    }

    /**
     * Combines the graph-supplied collaborators with the check-in links held by this module; the
     * view and wireframe it receives are the instances already shared with the booking helper.
     */
    @Provides
    @TripSegmentsActivityScope
    public TripSegmentsPresenter providePresenter(TripSegmentsView view,
                                                  TripSegmentsWireframe wireframe,
                                                  TripSegmentsInteractor interactor,
                                                  AndroidRxSchedulers androidRxSchedulers,
                                                  ConciergeItineraryConfig config,
                                                  TripRefreshManager tripRefreshManager,
                                                  SharedPreferences sharedPreferences,
                                                  ManageBookingHelper manageBookingHelper) {
        return new DefaultTripSegmentsPresenter(view, wireframe, interactor, androidRxSchedulers,
                config, tripRefreshManager, sharedPreferences, manageBookingHelper, checkInInformationLinksProvider);
    }

    /**
     * Exposes the config's checkInConfig field as its own binding so the view can depend on it
     * directly; scoping means it is read once per component, not on every request.
     */
    @Provides
    @TripSegmentsActivityScope
    public CheckInConfig provideCheckInConfig(ConciergeItineraryConfig conciergeItineraryConfig) {
        return conciergeItineraryConfig.checkInConfig;
    }

}
