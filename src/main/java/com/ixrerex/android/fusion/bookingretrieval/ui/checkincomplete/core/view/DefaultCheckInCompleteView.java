/*
 * Android implementation of the check-in-complete screen. It inflates one layout, exposes its
 * buttons, toolbar and passenger cards as RxBinding click Observables, and switches between a
 * results list, a full-screen error state and modal dialogs. A single ProgressDialog is created up
 * front and reused by both loading methods. showContent fills the passengers list, which
 * isOnlyOnePassengerCheckedIn then reads to decide whether the boarding-pass button appears. The
 * inherited toolbar changes its title and up button between results mode and boarding-pass mode.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.helper.CheckInHelper;
import com.ixrerex.android.fusion.bookingretrieval.model.CheckInStatusBanner;
import com.ixrerex.android.fusion.bookingretrieval.model.PassengerCheckInStatusLabel;
import com.ixrerex.android.fusion.bookingretrieval.network.AppRatingHelper;
import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.LegSummaryViewModel;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.PassengerViewModel;
import com.ixrerex.android.fusion.bookingretrieval.ui.base.ToolbarView;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.view.adapter.CheckInCompleteAdapter;
import com.ixrerex.android.fusion.bookingretrieval.ui.widget.EmptyStateView;
import com.ixrerex.android.fusion.core.ui.AppRatingAlertDialogHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class DefaultCheckInCompleteView extends ToolbarView implements CheckInCompleteView {

    private final TextView emptyStateButton;
    private final TextView emptyStateMessage;
    private final LinearLayout header;
    private final ImageView checkInStatusHeaderImage;
    private final TextView checkInStatusHeaderMessage;
    private final View myTripsButton;
    private final View boardingPasses;
    private final EmptyStateView emptyStateView;
    private final RelativeLayout mainContent;
    private final ProgressDialog dialog;
    private CheckInCompleteAdapter checkInCompleteAdapter;
    private SharedPreferences sharedPreferences;
    /**
     * Holds each leg's passenger entries one after another, so entries are counted per leg and not
     * per person.
     */
    List<PassengerViewModel> passengers = new ArrayList<>();
    private CheckInCompleteActivity checkInCompleteActivity;
    private AppRatingHelper appRatingHelper;

    public DefaultCheckInCompleteView(final Context context,
                                      final CheckInFlowAirportRepository checkInFlowAirportRepository,
                                      final SharedPreferences sharedPreferences,
                                      final CheckInCompleteActivity checkInCompleteActivity,
                                      final AppRatingHelper appRatingHelper) {
        super(context);
        // Created once and kept for the life of the view; showLoading and hideLoading only show or
        // dismiss it.
        dialog = new ProgressDialog(context);
        // Inflation must come before every findViewById below, which would return null without it.
        inflate(context, R.layout.view_check_in_complete, this);

        // Assigns the toolbar field inherited from ToolbarView, before initToolbar runs and before
        // any navigation click is observed.
        toolbar = findViewById(R.id.toolbar);
        initToolbar(context.getString(R.string.checkInComplete_navigationTitle));

        header = findViewById(R.id.checkInStatusHeader);
        checkInStatusHeaderImage = findViewById(R.id.checkInStatusHeaderImage);
        checkInStatusHeaderMessage = findViewById(R.id.checkInStatusHeaderMessage);

        myTripsButton = findViewById(R.id.button_goToMyTrips);

        boardingPasses = findViewById(R.id.viewAllBoardingPasses);

        emptyStateView = findViewById(R.id.checkIn_complete_empty_state);
        emptyStateMessage = findViewById(R.id.empty_state_message);
        emptyStateButton = findViewById(R.id.empty_state_call_to_action);

        mainContent = findViewById(R.id.checkIn_complete_content);

        RecyclerView checkInResultsRecyclerView = findViewById(R.id.checkInResult);
        checkInResultsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Kept in a field because showContent feeds it data and observePaxCardClick reads its
        // passenger clicks.
        checkInCompleteAdapter = new CheckInCompleteAdapter(getContext(),
                checkInFlowAirportRepository);
        this.sharedPreferences = sharedPreferences;
        checkInResultsRecyclerView.setAdapter(checkInCompleteAdapter);

        this.checkInCompleteActivity = checkInCompleteActivity;
        this.appRatingHelper = appRatingHelper;
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog is not showing, so it can be called after any result.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public Observable<Void> observeMyTripsClick() {
        // Subscribing sets the button's click listener through RxBinding, and unsubscribing clears
        // it.
        return RxView.clicks(myTripsButton);
    }

    @Override
    public Observable<Void> observeViewABoardingPasses() {
        return RxView.clicks(boardingPasses);
    }

    @Override
    public Observable<Void> observeTryAgainClick() {
        return emptyStateView.observeTryAgainClick();
    }

    @Override
    public Observable<Void> observeToolbarClick() {
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public Observable<PassengerViewModel> observePaxCardClick() {
        return checkInCompleteAdapter.observePaxClicks();
    }

    @Override
    public void showBanner(final CheckInHelper.CheckInStatus checkInStatus) {
        updateCheckInStatusBanner(checkInStatus);
    }

    @Override
    public void showContent(final List<LegSummaryViewModel> legs,
                            final boolean checkInSuccessful) {
        // The my-trips button and the status header are shown only when checkInSuccessful is true.
        checkInCompleteAdapter.setData(legs);
        myTripsButton.setVisibility(checkInSuccessful ? VISIBLE : GONE);

        for (final LegSummaryViewModel legSummaryViewModel : legs) {
            passengers.addAll(legSummaryViewModel.getPassengerViewModelList());
        }

        // The button needs more than one passenger entry and a checked-in count other than one.
        // For example, three entries with two checked in show it; three entries with one checked
        // in, or a single entry, hide it.
        if (passengers.size() > 1 && !isOnlyOnePassengerCheckedIn()) {
            boardingPasses.setVisibility(VISIBLE);
        } else {
            boardingPasses.setVisibility(GONE);
        }

        // Only the header's visibility is set here; its colour, icon and text come from
        // showBanner.
        header.setVisibility(checkInSuccessful ? VISIBLE : GONE);
    }

    @Override
    public void setCheckInResultsView() {
        toolbar.setTitle(R.string.checkInComplete_navigationTitle);
        enableToolbarUpButton(false);
    }

    @Override
    public void setBoardingPassView() {
        toolbar.setTitle(R.string.checkInComplete_viewBoardingPasses_navigationTitle);
        enableToolbarUpButton(true);
        setHomeAsUpIndicator();
    }

    @Override
    public void showLoadingForCheckIn() {
        // showLoading configures and shows the dialog only if it is not already up, and the
        // message is set afterwards. So moving from common loading to check-in loading while the
        // dialog is showing just changes its text.
        showLoading();
        dialog.setMessage(getContext().getString(R.string.checkInComplete_checkIn_loading));
    }

    @Override
    public void showCommonLoading() {
        showLoading();
        dialog.setMessage(getContext().getString(R.string.common_loading));
    }

    @Override
    public void showError() {
        // Shows the generic retrieval error with a try-again label and hides the results.
        // observeTryAgainClick delivers the retry, and hideError reverses this visibility swap.
        emptyStateMessage.setText(R.string.checkInComplete_checkIn_emptyState_genericRetrievalError);
        emptyStateButton.setText(R.string.checkInComplete_checkIn_emptyState_tryAgain);

        emptyStateView.setVisibility(VISIBLE);
        mainContent.setVisibility(GONE);
    }

    @Override
    public void showCertificatePinErrorDialog() {
        // A new dialog is built on each call. Its OK button only dismisses it, and no result is
        // reported back.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.cert_error_title);
        builder.setMessage(R.string.cert_error_description);
        builder.setPositiveButton(getResources()
                .getString(R.string.common_ok), (dialog, id) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void hideError() {
        mainContent.setVisibility(VISIBLE);
        emptyStateView.setVisibility(GONE);
    }

    @Override
    public void showBoardingPassRetrievalError() {
        // Unlike the certificate dialog, this one is not cancelable, so only OK closes it.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.passbook_error_title)
                .setMessage(getContext().getString(R.string.passbook_error_genericPassbookError))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    public boolean isEmptyScreenShown() {
        // View.isShown is true only when the empty state and all of its ancestors are visible. It
        // therefore turns false after hideError and while the screen itself is hidden.
        return emptyStateView.isShown();
    }

    private void showLoading() {
        if (!dialog.isShowing()) {
            // The spinner style, indeterminate mode and ignoring of outside touches are applied
            // only when the dialog is not already showing.
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setIndeterminate(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    private void updateCheckInStatusBanner(final CheckInHelper.CheckInStatus checkInStatus) {
        // The colour, icon and text all come from CheckInHelper's mapping for the status, while
        // the icon tint stays the same for every status.
        final CheckInStatusBanner checkInStatusBanner = CheckInHelper.getCheckInStatusBanner(checkInStatus);
        header.setBackgroundColor(ContextCompat.getColor(getContext(), checkInStatusBanner.getColorRes()));
        checkInStatusHeaderImage.setImageResource(checkInStatusBanner.getIconRes());
        checkInStatusHeaderImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.category5Color));
        checkInStatusHeaderMessage.setText(checkInStatusBanner.getTextRes());
    }

    private boolean isOnlyOnePassengerCheckedIn() {
        // Counts the entries whose status is CHECKED_IN and returns true only for exactly one.
        // Zero, or two or more, give false.
        final List<PassengerViewModel> checkedInPassengers = new ArrayList<>();

        for (final PassengerViewModel passenger : passengers) {
            final PassengerCheckInStatusLabel.CheckInStatus checkInStatus = passenger.getCheckInStatus().getStatus();

            if (PassengerCheckInStatusLabel.CheckInStatus.CHECKED_IN == checkInStatus) {
                checkedInPassengers.add(passenger);
            }
        }

        return checkedInPassengers.size() == 1;
    }

    @Override
    public void showAppRatingDialog(final String appVersion) {
        // A new helper is made for each call with the given version.
        // clearAppRatingIfVersionUpdated runs before checkHasUserRatedApp, so that check sees any
        // change it makes. The prompt is shown through appRatingHelper only when the check returns
        // false.
        AppRatingAlertDialogHelper appRatingAlertDialogHelper = new AppRatingAlertDialogHelper(getContext(), sharedPreferences, appVersion);
        appRatingAlertDialogHelper.clearAppRatingIfVersionUpdated();
        if (!appRatingAlertDialogHelper.checkHasUserRatedApp()){
            appRatingHelper.displayAppRating(getContext(), checkInCompleteActivity);
        }
    }

    @Override
    public View getView() {
        // The view is this object itself, since it is a ToolbarView.
        return this;
    }

}
