/*
 * Contract for the check-in-complete screen's Android view. User actions come out as Observables:
 * Void for plain clicks and a PassengerViewModel for a tapped passenger card. Display changes go
 * in as show, hide and set calls for content, loading, errors, dialogs and the status banner.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.view;

import android.view.View;

import com.ixrerex.android.fusion.bookingretrieval.helper.CheckInHelper;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.LegSummaryViewModel;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.PassengerViewModel;

import java.util.List;

import rx.Observable;

public interface CheckInCompleteView {

    View getView();

    Observable<Void> observeMyTripsClick();

    Observable<Void> observeToolbarClick();

    Observable<Void> observeViewABoardingPasses();

    Observable<Void> observeTryAgainClick();

    Observable<PassengerViewModel> observePaxCardClick();

    void showContent(final List<LegSummaryViewModel> legs,
                     final boolean checkInSuccessful);

    void showLoadingForCheckIn();

    void showCommonLoading();

    void showAppRatingDialog(final String appVersion);

    void setCheckInResultsView();

    void hideLoading();

    void showError();

    void showBanner(final CheckInHelper.CheckInStatus checkInStatus);

    void hideError();

    void showBoardingPassRetrievalError();

    void showCertificatePinErrorDialog();

    /**
     * Lets callers tell whether the error state is currently visible.
     */
    boolean isEmptyScreenShown();

    void setBoardingPassView();
}
