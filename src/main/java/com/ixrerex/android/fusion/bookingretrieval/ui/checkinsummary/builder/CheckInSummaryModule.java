/*
 * Supplies the summary screen's presenter, view and wireframe from four values fixed at
 * construction. The view and wireframe are built straight from the held activity, repository and
 * dimensions. The presenter instead takes the view and wireframe as parameters, so the graph hands
 * in its own scoped instances rather than new ones.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.builder;

import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.CheckInSummaryActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.presenter.CheckInSummaryPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.view.CheckInSummaryView;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.view.DefaultCheckInSummaryView;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.wireframe.CheckInSummaryWireframe;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.wireframe.DefaultCheckInSummaryWireframe;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;

import dagger.Provides;

@dagger.Module
public class CheckInSummaryModule {

  private CheckInSummaryActivity activity;
  private UserBookingSelections userBookingSelections;
  private CheckInAnalyticsDimensions analyticsDimensions;
  private CheckInFlowAirportRepository airportRepository;

  public CheckInSummaryModule(CheckInSummaryActivity activity, UserBookingSelections userBookingSelections, CheckInAnalyticsDimensions analyticsDimensions, CheckInFlowAirportRepository airportRepository) {
    this.activity = activity;
    this.userBookingSelections = userBookingSelections;
    this.analyticsDimensions = analyticsDimensions;
    this.airportRepository = airportRepository;
  }

  /**
   * Scoped, so within one component the presenter is built once and then reused for every request.
   */
  @CheckInSummaryScope
  @Provides
  public CheckInSummaryPresenter provideCheckInSummaryPresenter(CheckInSummaryView view, CheckInSummaryWireframe wireframe) {
    // Only the booking selections go to the presenter directly; the activity, repository and
    // dimensions reach it solely through the view and wireframe.
    return new CheckInSummaryPresenter(view, wireframe, userBookingSelections);
  }

  @CheckInSummaryScope
  @Provides
  public CheckInSummaryView provideCheckInSummaryView() {
    // The same held activity instance backs both this view and the wireframe below.
    return new DefaultCheckInSummaryView(activity, airportRepository);
  }

  @CheckInSummaryScope
  @Provides
  public CheckInSummaryWireframe provideCheckInSummaryWireframe() {
    return new DefaultCheckInSummaryWireframe(activity, analyticsDimensions);
  }
}
