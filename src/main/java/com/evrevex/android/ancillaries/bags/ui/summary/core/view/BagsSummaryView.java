/*
 * Contract for the baggage summary screen, seen from the code that drives it. Void and setter
 * methods push state into the screen: airport names, the bag list with its booking, loader and
 * total-price visibility, cabin bag modes, and error or success messages. Methods returning
 * Observable hand user actions back as streams: add, remove, continue, up navigation, cabin bag
 * switch changes and dialog answers. getAdapter and getView expose the list adapter and the
 * Android view to attach.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.core.view;

import android.view.View;

import androidx.annotation.StringRes;

import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.ancillaries.bags.ui.summary.list.BagsSummaryAdapter;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.AddOrRemoveCabinBagReference;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.RemoveCheckedBagsReference;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.ViewItemContainer;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface BagsSummaryView {

    void showCabinBagNoSpaceError();

    void setAirportNames(String airportOriginName, String airportDestinationName);

    void makeCabinBagGuaranteedForAllPassengers();

    void displayCabinBagFeatureForUsers();

    void disableCabinBagSelectionForAllPassengers();

    void showEditBagsAllowanceSuccessMessage(String messageId, String passengerName, boolean didGiveNewAllowance);

    void showBaggageSummary(Bookings booking, List<ViewItemContainer> userBags);

    void removeAddedBags(int position);

    void showAncillaryConfigurationFailure();

    void updateLoaderVisibility(boolean isVisible);


    void showUpdateBookingError();

    void updateTotalCostCard(boolean isVisible, String formattedPriceTotal);

    Observable<Integer> observeAddBagsClick();

    Observable<Void> observeContinueButtonClick();

    Observable<Void> observeUpClicks();

    Observable<AddOrRemoveCabinBagReference> observeBagSummaryCabinBagSwitch();

    Observable<RemoveCheckedBagsReference> observeRemoveButtonClicks();

    /**
     * Two overloads: one picks a preset title and content by a flag, the other takes the string
     * resource ids directly.
     */
    Observable<Void> showBackActionConfirmDialog(boolean toExtras);

    Observable<Void> showBackActionConfirmDialog(@StringRes int dialogTitle, @StringRes int dialogContent);

    Observable<Void> displayMaxBagsCapacityDialog();

    BagsSummaryAdapter getAdapter();

    /**
     * Returns the Android view that shows this screen, for attaching to a container.
     */
    View getView();

    PublishSubject<Void> getBagPolicyLinkSubject();

}
