/*
 * A LinearLayout that inflates the baggage summary layout and implements the bag summary view
 * contract on it. One BagsSummaryAdapter is built in the constructor and kept for the view's life:
 * bag rows, the booking and cabin bag changes go into it, and most click streams are read back out
 * of it. The view itself runs the toolbar, a loader overlay that swaps places with the list, and
 * the total price card. It also shows snackbars for success and errors, and alert dialogs wrapped
 * as Observables that emit on confirmation or dismissal.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.core.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.ixrerex.android.fusion.core.utils.ExtensionsKt;
import com.ixrerex.flight.booking.Bookings;
import com.dalsalor.android.compasswidget.banner.CompassSnackBar;
import com.evrevex.android.ancillaries.bags.R;
import com.evrevex.android.ancillaries.bags.ui.summary.list.BagsSummaryAdapter;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.AddOrRemoveCabinBagReference;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.RemoveCheckedBagsReference;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.ViewItemContainer;
import com.evrevex.android.ancillaries.bags.utils.ConciergeTextUtils;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class DefaultBagsSummaryView extends LinearLayout implements BagsSummaryView {

    /**
     * Prefix joined with an ancillary id to look up a success string resource by name at runtime;
     * the remove prefix below is used when no new allowance was given.
     */
    public static final String ANCILLARY_ADD_BAG_MODEL_DESCRIPTION_KEY =
            "ancillaries_baggageSummary_success_updatedBagAllowance_";
    public static final String ANCILLARY_REMOVE_BAG_MODEL_DESCRIPTION_KEY =
            "ancillaries_baggageSummary_success_removeBagAllowance_";
    public static final String ERROR_MAX_BAGS = "ERROR_BAGS_MAX_WEIGHT";
    public static final String ERROR_PAYMENT_PENDING = "ERROR_PAYMENT_PENDING";

    private final RecyclerView recyclerView;
    private final BagsSummaryAdapter adapter;
    private CardView cardView;
    private TextView textViewTotalPriceAmount;
    private Toolbar toolbar;
    private FrameLayout bagAncillariesLoader;
    /**
     * Holds only the most recent snackbar; each new message overwrites the reference.
     */
    private CompassSnackBar tvptSnackBar;

    public DefaultBagsSummaryView(Context context) {
        super(context);

        // The layout must be inflated into this view before the findViewById calls below, or they
        // would find nothing.
        LinearLayout.inflate(getContext(), R.layout.baggage_summary_activity, this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        bagAncillariesLoader = (FrameLayout) findViewById(R.id.bagAncillariesLoader);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        cardView = (CardView) findViewById(R.id.anc_price_total_card);
        textViewTotalPriceAmount = (TextView) findViewById(R.id.anc_price_total_card_value);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Created once and final, so every observe method below returns streams from this same
        // adapter instance.
        adapter = new BagsSummaryAdapter(getContext());
        recyclerView.setAdapter(adapter);

        ExtensionsKt.applyThemedNavigationIconColorFilter(toolbar);
    }

    @Override
    public BagsSummaryAdapter getAdapter() {
        return adapter;
    }

    @Override
    public Observable<Void> observeUpClicks() {
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public void showBaggageSummary(Bookings booking, List<ViewItemContainer> userBags) {
        // Rows and booking are both set before one full refresh, so the redraw sees the new rows
        // together with the new booking.
        adapter.showBaggageSummary(userBags);
        adapter.setBookings(booking);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeAddedBags(int listItemToRemove) {
        adapter.removeAddedBagsRowItem(listItemToRemove);
    }

    @Override
    public void showAncillaryConfigurationFailure() {
        // Only the loader is hidden here; the list's visibility is left as it was, unlike
        // updateLoaderVisibility(false).
        bagAncillariesLoader.setVisibility(GONE);
        Timber.e("Error loading ancillaryConfiguration");
    }

    @Override
    public void showEditBagsAllowanceSuccessMessage(String ancillaryId, String passengerName,
                                                    boolean didGiveNewAllowance) {
        // Example: with didGiveNewAllowance true and ancillaryId BAG20, the resource name looked
        // up is ancillaries_baggageSummary_success_updatedBagAllowance_BAG20.
        String stringKeyToBeFormatted = didGiveNewAllowance ? ANCILLARY_ADD_BAG_MODEL_DESCRIPTION_KEY
                : ANCILLARY_REMOVE_BAG_MODEL_DESCRIPTION_KEY;
        String expectedStringIdName = stringKeyToBeFormatted + ancillaryId;
        // getIdentifier returns 0 when no string has that name, and getString(0, ...) then throws
        // Resources.NotFoundException; when the string exists, passengerName fills its first
        // format argument.
        int existingRemoteStringId = getContext().getResources().getIdentifier(String.valueOf(expectedStringIdName),
                "string", getContext().getPackageName());
        tvptSnackBar = CompassSnackBar.make(this, getContext().getString(existingRemoteStringId, passengerName),
                CompassSnackBar.Type.SUCCESS, 0);
        tvptSnackBar.show();
    }

    @Override
    public void showUpdateBookingError() {
        tvptSnackBar = CompassSnackBar.make(this,
                getContext().getString(R.string.ancillaries_manageBaggage_error_unableToAddBags),
                CompassSnackBar.Type.ERROR, 0);
        tvptSnackBar.show();
    }

    @Override
    public Observable<Integer> observeAddBagsClick() {
        // The stream methods forward to the adapter, so clicks arrive only through rows it has
        // bound.
        return adapter.observeAddBagsClick();
    }

    @Override
    public Observable<Void> observeContinueButtonClick() {
        return adapter.observerContinueButtonClick();
    }

    @Override
    public Observable<RemoveCheckedBagsReference> observeRemoveButtonClicks() {
        return adapter.observeRemoveButtonClicks();
    }

    @Override
    public Observable<AddOrRemoveCabinBagReference> observeBagSummaryCabinBagSwitch() {
        return adapter.observeBagSummaryCabinBagSwitch();
    }

    @Override
    public void updateLoaderVisibility(boolean isVisible) {
        // Loader and list always swap, so exactly one of the two is visible after each call.
        if (isVisible) {
            bagAncillariesLoader.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);
        } else {
            bagAncillariesLoader.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void updateTotalCostCard(boolean isVisible, String formattedPriceTotal) {
        // When hidden, the card keeps its last text; a later call with true overwrites it.
        if (isVisible) {
            cardView.setVisibility(VISIBLE);
            textViewTotalPriceAmount.setText(formattedPriceTotal);
        } else {
            cardView.setVisibility(GONE);
        }

    }

    @Override
    public void setAirportNames(String airportOriginName, String airportDestinationName) {
        toolbar.setSubtitle(ConciergeTextUtils.getArrowInMiddleText(getContext(), airportOriginName,
                airportDestinationName));
    }


    @Override
    public Observable<Void> showBackActionConfirmDialog(boolean toExtras) {
        // The flag selects both title and content together: the extras pair when true, the generic
        // back-warning pair otherwise.
        return showBackActionConfirmDialog(toExtras ? R.string.mmb_navigate_back_to_extras_warning_dialog_title
                        : R.string.mmb_navigate_back_warning_dialog_title,
                toExtras ? R.string.mmb_navigate_back_to_extras_warning_dialog_content
                        : R.string.mmb_navigate_back_warning_dialog_content
        );
    }

    @Override
    public Observable<Void> showBackActionConfirmDialog(@StringRes int dialogTitle, @StringRes int dialogContent) {
        // A new dialog is built and shown on each subscription. Each OK press emits null; Cancel
        // unsubscribes the subscriber and then cancels the dialog, so nothing is emitted and
        // onCompleted is never called.
        return Observable.create(subscriber -> new AlertDialog.Builder(getContext())
                .setTitle(dialogTitle)
                .setMessage(dialogContent)
                .setNegativeButton(R.string.common_cancel, (di, which) -> {
                    subscriber.unsubscribe();
                    di.cancel();
                })
                .setPositiveButton(R.string.common_ok, (di, which) -> subscriber.onNext(null))
                .show());
    }

    /**
     * As with the confirm dialog, each subscription shows a new dialog, and the stream never
     * completes.
     */
    @Override
    public Observable<Void> displayMaxBagsCapacityDialog() {
        // Every dismissal of the dialog, OK included, emits once, so subscribers go on whether or
        // not OK was pressed.
        return Observable.create(subscriber -> new AlertDialog.Builder(getContext())
                .setTitle(R.string.bags_warning_maximum_baggage_allowance_reached_title)
                .setMessage(R.string.bags_warning_maximum_baggage_allowance_reached_message)
                .setPositiveButton(R.string.common_ok, (di, i) -> di.dismiss())
                .setOnDismissListener(di -> subscriber.onNext(null))
                .show());
    }

    @Override
    public void makeCabinBagGuaranteedForAllPassengers() {
        // Each cabin bag change to the adapter is followed by a full refresh so that every row
        // redraws.
        adapter.makeCabinBagGuaranteedForAllPassengers();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void displayCabinBagFeatureForUsers() {
        adapter.setCabinBagFeatureEnabled(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCabinBagNoSpaceError() {
        // A one-off warning with no stream: OK only dismisses it, and the caller gets no signal
        // back.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.cabinBag_error_no_cabin_space_title)
                .setMessage(R.string.cabinBag_error_no_cabin_space_message)
                .setPositiveButton(R.string.common_ok, (dialogInterface, i) -> dialogInterface.dismiss()).show();
    }

    @Override
    public void disableCabinBagSelectionForAllPassengers() {
        // No refresh is requested here, unlike the two cabin bag methods above.
        adapter.disableCabinBagSelectionForAllPassengers();
    }

    @Override
    public PublishSubject<Void> getBagPolicyLinkSubject() {
        // Hands out the adapter's own subject, so whatever is emitted through it reaches every
        // subscriber that got it from here.
        return adapter.getBagsPolicyLinkSubject();
    }

    @Override
    public View getView() {
        // The view is its own root, so it is returned as is for attaching.
        return this;
    }
}
