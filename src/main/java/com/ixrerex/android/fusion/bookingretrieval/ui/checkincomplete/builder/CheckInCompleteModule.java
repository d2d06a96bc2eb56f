/*
 * Supplies the check-in complete screen's presenter, view, interactor and wireframe, each scoped
 * so one component holds at most one of each. Per-screen values arrive through the constructor and
 * are kept in final fields. The analytics client, passbook service and navigation callback come in
 * as method parameters resolved by the component. The presenter depends on the other three
 * bindings, so building it pulls in the view, interactor and wireframe.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.builder;

import android.content.SharedPreferences;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.network.AppRatingHelper;
import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.android.fusion.bookingretrieval.passbook.RxPassbookService;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.interactor.CheckInCompleteInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.interactor.DefaultCheckInCompleteInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.presenter.CheckInCompletePresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.presenter.DefaultCheckInCompletePresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.view.CheckInCompleteView;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.view.DefaultCheckInCompleteView;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.wireframe.CheckInCompleteWireframe;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.wireframe.DefaultCheckInCompleteWireframe;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.tripstore.client.Segment;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;

import dagger.Module;
import dagger.Provides;

@Module
public class CheckInCompleteModule {
    /**
     * Both are null when the screen was opened through the init overload that takes booking
     * selections, since that overload sets neither extra.
     */
    private final String referenceNumber;
    private final String surname;

    private final RxBooService booService;

    private final CheckInAnalyticsDimensions analyticsDimensions;

    /**
     * This is null when the screen was launched with a reference number and a blank leg id, since
     * no selections extra is set in that case.
     */
    private final UserBookingSelections userBookingSelections;

    /**
     * Passed into the view and the wireframe, and read for the home carrier string and the
     * selected segment extra.
     */
    private final CheckInCompleteActivity activity;

    private final CheckInFlowAirportRepository airportRepository;
    private final AppRatingHelper appRatingHelper;
    private final String currentAppVersion;
    private final SharedPreferences sharedPreferences;
    private final String parentName;

    public CheckInCompleteModule(CheckInCompleteActivity activity, RxBooService booService, UserBookingSelections userBookingSelections, String pnr, String lastname,
                                 CheckInAnalyticsDimensions analyticsDimensions, CheckInFlowAirportRepository airportRepository, AppRatingHelper appRatingHelper,
                                 String currentAppVersion, SharedPreferences sharedPreferences, String parentName) {
        this.activity = activity;
        this.userBookingSelections = userBookingSelections;
        this.referenceNumber = pnr;
        this.surname = lastname;
        this.booService = booService;
        this.analyticsDimensions = analyticsDimensions;
        this.airportRepository = airportRepository;
        this.appRatingHelper = appRatingHelper;
        this.currentAppVersion = currentAppVersion;
        this.sharedPreferences = sharedPreferences;
        this.parentName = parentName;
    }

    @CheckInCompleteScope
    @Provides
    CheckInCompletePresenter providesCheckInCompletePresenter(CheckInCompleteView view, CheckInCompleteInteractor interactor,
                                                              CheckInCompleteWireframe wireframe, MttAnalyticsClient analyticsClient) {
        // Both are read at provision time rather than taken through the constructor. The segment
        // is null when the screen was launched with booking selections, because only the
        // reference-number overload of init sets "selectedSegment".
        String homeCarrier = activity.getString(R.string.homeCarrier);
        Segment selectedSegment = (Segment) activity.getIntent().getSerializableExtra("selectedSegment");
        return new DefaultCheckInCompletePresenter(view, interactor, wireframe, userBookingSelections, referenceNumber, surname,
                analyticsClient, analyticsDimensions, homeCarrier, appRatingHelper, currentAppVersion, selectedSegment, parentName);
    }

    @CheckInCompleteScope
    @Provides
    CheckInCompleteView provideView() {
        // Takes no component dependencies; every argument comes from module fields.
        return new DefaultCheckInCompleteView(activity, airportRepository, sharedPreferences, activity, appRatingHelper);
    }

    @CheckInCompleteScope
    @Provides
    CheckInCompleteInteractor interactor(RxPassbookService passbookService) {
        // Combines the module's own booking service with the passbook service that the component
        // supplies.
        return new DefaultCheckInCompleteInteractor(booService, passbookService);
    }

    @CheckInCompleteScope
    @Provides
    CheckInCompleteWireframe provideCheckInCompleteWireframe(CheckInProvider.Callback callback) {
        // The callback comes from the dependency component, and the wireframe pairs it with the
        // activity.
        return new DefaultCheckInCompleteWireframe(activity, callback);
    }
}
