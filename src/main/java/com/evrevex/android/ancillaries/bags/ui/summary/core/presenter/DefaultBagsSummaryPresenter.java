/*
 * Runs the per-segment baggage summary screen: it loads the ancillary configuration, builds a flat
 * list of typed rows for each non-infant passenger, and handles the view's add, remove, cabin-bag
 * switch, continue, back and policy-link events. Data comes from the interactor, navigation goes
 * through the wireframe, and async work runs on the io scheduler and is delivered on the main
 * thread. onCreate must run first, and only a successful configuration fetch subscribes the
 * editing handlers and snapshots the passenger selections. On leaving, that snapshot is compared
 * with the current selections to choose between sending a booking update and returning straight
 * away.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.core.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.fusion.core.utils.BookingsUtilKt;
import com.ixrerex.boo.helper.utils.StringUtils;
import com.ixrerex.flight.booking.Ancillary;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerSelection;
import com.ixrerex.flight.booking.SegmentSummary;
import com.ixrerex.flight.configurations.ancillary.AncillaryConfiguration;
import com.evrevex.android.ancillaries.bags.BagsHelper;
import com.evrevex.android.ancillaries.bags.R;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;
import com.evrevex.android.ancillaries.bags.network.fbs.AncillaryConfigurationResult;
import com.evrevex.android.ancillaries.bags.ui.summary.core.interactor.BagsSummaryInteractor;
import com.evrevex.android.ancillaries.bags.ui.summary.core.view.BagsSummaryView;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.AddOrRemoveCabinBagReference;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.BagsSummaryContinueButtonViewModel;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.BagsSummarySectionActionButtonViewModel;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.BagsSummarySectionContentViewModel;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.RemoveCheckedBagsReference;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.ViewItemContainer;
import com.evrevex.android.ancillaries.bags.ui.summary.wireframe.BagsSummaryWireframe;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DefaultBagsSummaryPresenter implements BagsSummaryPresenter {

    private final BagsSummaryInteractor interactor;
    private final BagsSummaryView view;
    private final BagsSummaryWireframe wireframe;
    /**
     * Holds every stream subscription started here; onDestroy clears it. Navigation dialogs and
     * interactor calls subscribed directly are not added to it.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    private AndroidRxSchedulers schedulers;
    private MttAnalyticsClient analyticsClient;
    private Gson gson;

    /**
     * When true and paid cabin bags are enabled, leaving the screen sends a booking update even if
     * the compared selections look unchanged. It is set after a cabin bag selection error or
     * through the public setter.
     */
    private boolean shouldMakeUpdateBookingsRequest = false;

    /**
     * Deep copy of the segment's passenger selections, taken once the configuration has loaded and
     * the first summary is built. It stays null if the fetch fails or no segment summary matches
     * the leg ids.
     */
    private List<PassengerSelection> copyOfPassengerSelectionList;

    public DefaultBagsSummaryPresenter(@NonNull BagsSummaryWireframe wireframe,
                                       @NonNull BagsSummaryInteractor interactor,
                                       @NonNull BagsSummaryView view,
                                       @NonNull MttAnalyticsClient analyticsClient,
                                       @NonNull AndroidRxSchedulers schedulers,
                                       @NonNull Gson gson) {
        this.view = view;
        this.interactor = interactor;
        this.wireframe = wireframe;
        this.schedulers = schedulers;
        this.analyticsClient = analyticsClient;
        this.gson = gson;
    }

    /**
     * Screen tracking and the cabin-bag view setup run before the pending check, so they happen
     * even when a pending booking ends the method early through the action callback. In that case
     * nothing is subscribed, not even up clicks or the configuration fetch.
     */
    @Override
    public void onCreate(@Nullable Bookings bookings, @NonNull Function0<Unit> action) {
        trackScreenDisplayEvent();

        if (interactor.isPaidCabinBagEnabled()) {
            view.displayCabinBagFeatureForUsers();

            // The guaranteed-for-all state is applied only inside the paid cabin bag branch, so a
            // fare-based guarantee has no effect on the view while that feature is off.
            if (interactor.isCabinBagGuaranteedForThisSegmentBasedOnFareType()) {
                view.makeCabinBagGuaranteedForAllPassengers();
            }
        }

        view.setAirportNames(interactor.getSegmentOriginAirportName(), interactor.getSegmentDestinationAirportName());

        if (BookingsUtilKt.hasPendingStatus(bookings)) {
            action.invoke();
            return;
        }

        // Only these three streams start here. The add, remove, switch and continue streams are
        // subscribed after a successful configuration result, so clicks on those controls before
        // then reach no handler in this class.
        subscription.add(getAncillariesConfigurations());
        subscription.add(observeUpClicks());
        subscription.add(observeBagPolicyLinkClick());
    }

    /**
     * Accepts a boxed Boolean and unboxes it into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setShouldMakeUpdateBookingsRequest(Boolean shouldUpdate) {
        shouldMakeUpdateBookingsRequest = shouldUpdate;
    }

    /**
     * Builds the whole summary as one flat list, where the int passed to each ViewItemContainer
     * selects the row kind. In order: a top space row (5); then for each passenger a title (0), a
     * cabin bag weight row (4), content rows or an empty-state row (1), and an action-button row
     * (2); and last a continue row (3). Two passengers with no bags give 1 + 2 × 4 + 1 = 10 rows.
     */
    private List<ViewItemContainer> buildBaggageSummaryList() {
        List<ViewItemContainer> baggageSummaryList = new ArrayList<>();
        List<Passenger> passengerList = interactor.getNonInfantPassengers();
        List<String> checkedWeightList = interactor.getCheckedWeightList();
        List<String> carryOnWeightList = interactor.getCarryOnWeightList();

        // top space
        baggageSummaryList.add(new ViewItemContainer(null, 5));

        for (Passenger passenger : passengerList) {
            // passenger section title
            baggageSummaryList.add(new ViewItemContainer(passenger, 0));

            boolean isCabinBagRequestedForPassenger = interactor.isCabinBagRequestedForPassenger(passenger.getIndex());
            // The value comes from isCabinBagGuaranteedForPassenger for this passenger only,
            // despite the variable's name.
            boolean isCabinBagRequestedForAllPassengers = interactor.isCabinBagGuaranteedForPassenger(passenger.getIndex());
            boolean shouldDisplayCabinBagOption = interactor.isCabinBagGuaranteedForThisSegmentBasedOnFareType();

            BagsSummarySectionContentViewModel.Builder cabinBagWeightContainerBuilder = BagsSummarySectionContentViewModel
                    .newBuilder()
                    .withPassenger(passenger)
                    .withIsCabinBagGuaranteed(isCabinBagRequestedForAllPassengers)
                    .withIsCabinBagRequested(isCabinBagRequestedForPassenger);

            // if the cabin bag is guaranteed, then there will be no switch at all so do not additionally set this attribute
            if (!(shouldDisplayCabinBagOption && isCabinBagRequestedForAllPassengers)) {
                cabinBagWeightContainerBuilder
                        .withIsCabinBagAvailableForAllPassengers(interactor.isCabinBagAvailableForAllPassengers());
            }

            cabinBagWeightContainerBuilder
                    .withCabinBagPrice(interactor.getPriceForRequestedCabinBag(passenger.getIndex()))
                    .withCabinBagCurrency(interactor.getCurrencyForRequestedCabinBag());

            BagsSummarySectionContentViewModel cabinBagWeightContainerViewModel = cabinBagWeightContainerBuilder.build();

            // cabin bag weight row
            baggageSummaryList.add(new ViewItemContainer(cabinBagWeightContainerViewModel, 4));

            // Four separate lists keep a fixed display order: purchased bags, then unpaid ones,
            // then carry-on weight types, then free allocation. The free-allocation list can also
            // hold a no-bags placeholder.
            List<BagsSummarySectionContentViewModel> purchasedBagsList = new ArrayList<>();
            List<BagsSummarySectionContentViewModel> notPurchasedBagsList = new ArrayList<>();
            List<BagsSummarySectionContentViewModel> carryOnWeightTypeBagsList = buildCarryOnWeightTypeBagsModels(carryOnWeightList, passenger);

            BagAncillaryConfiguration bagAncillaryConfiguration = interactor.getBagAncillaryConfiguration();
            List<BagsSummarySectionContentViewModel> freeAllocationViewModel = new ArrayList<>();

            buildBagsModels(checkedWeightList, passenger, purchasedBagsList, notPurchasedBagsList, freeAllocationViewModel, bagAncillaryConfiguration);

            // A placeholder made by buildBagsModels lands in freeAllocationViewModel, so this
            // empty-state row appears only when checkedWeightList is empty and no carry-on rows
            // were made either.
            if (purchasedBagsList.isEmpty() && notPurchasedBagsList.isEmpty() && carryOnWeightTypeBagsList.isEmpty() && freeAllocationViewModel.isEmpty()) {
                // user has not added any bags will be displayed default message to add
               baggageSummaryList.add(new ViewItemContainer(null, 1));
            } else {
                // if user chooses any ways to purchase bags even if it is free allocation type bags
                buildContentRow(baggageSummaryList, purchasedBagsList);
                buildContentRow(baggageSummaryList, notPurchasedBagsList);
                buildContentRow(baggageSummaryList, carryOnWeightTypeBagsList);
                buildContentRow(baggageSummaryList, freeAllocationViewModel);
            }

            // The selected-bags flag depends only on unpaid checked bags, so a passenger whose
            // bags are all paid or free gets false here.
            BagsSummarySectionActionButtonViewModel actionButtonViewModel = BagsSummarySectionActionButtonViewModel
                    .newBuilder()
                    .withHasSelectedBags(!notPurchasedBagsList.isEmpty())
                    .withPassenger(passenger)
                    .withbagsAncillaryTypeModel(interactor.getBagsAncillaryModelType())
                    .withIsMaxLimitOfBagsReached(interactor.isMaxLimitOfBagsReached(passenger.getIndex(), false))
                    .build();

            // action buttons at the bottom of the passenger section
            baggageSummaryList.add(new ViewItemContainer(actionButtonViewModel, 2));
        }

        BagsSummaryContinueButtonViewModel continueButton = BagsSummaryContinueButtonViewModel.newBuilder()
                .withIsRequestedBagAncillaryAdded(interactor.isAnyRequestedBagsAdded())
                .build();

        // continue button
        baggageSummaryList.add(new ViewItemContainer(continueButton, 3));

        return baggageSummaryList;
    }

    /**
     * Fills the three caller-owned lists in place. The loop runs once per entry of
     * checkedWeightList, reading only its size, and asks the interactor for the same passenger's
     * lists on every pass; an empty weight list adds nothing.
     */
    private void buildBagsModels(List<String> checkedWeightList,
                                 Passenger passenger,
                                 List<BagsSummarySectionContentViewModel> purchasedBagsList,
                                 List<BagsSummarySectionContentViewModel> notPurchasedBagsList,
                                 List<BagsSummarySectionContentViewModel> freeAllocationViewModelList,
                                 BagAncillaryConfiguration bagAncillaryConfiguration) {

        for (int i = 0; i < checkedWeightList.size(); i++) {
            List<Ancillary> purchasedBags = interactor.getPurchasedBags(passenger.getIndex(), bagAncillaryConfiguration);
            List<Ancillary> notPurchasedBags = interactor.getNotPurchasedBags(passenger.getIndex(), bagAncillaryConfiguration);
            List<Ancillary> freeAllocationBags = interactor.getFreeAllocationBags(passenger.getIndex());

            // Purchased rows carry no passenger and no removable flag, unlike the unpaid rows
            // below, which are marked removable and also receive the purchased list as paid
            // ancillaries.
            if (!purchasedBags.isEmpty()) {
                purchasedBagsList.add(BagsSummarySectionContentViewModel
                        .newBuilder()
                        .withTitleIntKey(R.string.ancillaries_baggageSummary_bags_title)
                        .withBagAncillaryModelType(interactor.getBagsAncillaryModelType())
                        .withBagAncillaryList(purchasedBags)
                        .withIsMaxLimitOfBagsReached(interactor.isMaxLimitOfBagsReached(passenger.getIndex(), false))
                        .withBagAncillaryConfiguration(interactor.getBagAncillaryConfiguration())
                        .build());
            }

            if (!notPurchasedBags.isEmpty()) {
                notPurchasedBagsList.add(BagsSummarySectionContentViewModel
                        .newBuilder()
                        .withPassenger(passenger)
                        .withExistingAncillaryTypeCount(notPurchasedBags.size())
                        .withIsRemovable()
                        .withTitleIntKey(R.string.ancillaries_baggageSummary_bags_title)
                        .withBagAncillaryModelType(interactor.getBagsAncillaryModelType())
                        .withPaidBagAncillary(purchasedBags)
                        .withBagAncillaryList(notPurchasedBags)
                        .withBagAncillaryConfiguration(interactor.getBagAncillaryConfiguration())
                        .build());
            }

            if (!freeAllocationBags.isEmpty()) {
                freeAllocationViewModelList.add(BagsSummarySectionContentViewModel
                        .newBuilder()
                        .withExistingAncillaryTypeCount(interactor.getNumberOfUnitsCount(freeAllocationBags))
                        .withTitleIntKey(R.string.ancillaries_baggageSummary_bags_title)
                        .withBagAncillaryModelType(interactor.getBagsAncillaryModelType())
                        .withBagAncillaryList(freeAllocationBags)
                        .withPassenger(passenger)
                        .withBagAncillaryConfiguration(interactor.getBagAncillaryConfiguration())
                        .withSubtitleIntKey(R.string.ancillaries_baggageSummary_bags_freeAllocation_description)
                        .build());
            }

            // When the passenger has no bags of any kind, a no-bags row is added to the
            // free-allocation list. It is this row, not an empty list, that keeps the empty-state
            // row from showing in buildBaggageSummaryList.
            if (purchasedBags.isEmpty() && notPurchasedBags.isEmpty() && freeAllocationBags.isEmpty()) {
                freeAllocationViewModelList.add(BagsSummarySectionContentViewModel
                        .newBuilder()
                        .withBagAncillaryModelType(interactor.getBagsAncillaryModelType())
                        .withIsNoBags()
                        .withIsMaxLimitOfBagsReached(interactor.isMaxLimitOfBagsReached(passenger.getIndex(), false))
                        .build());
            }
        }
    }

    /**
     * Makes at most one carry-on row per entry of carryOnWeightList, each built from the
     * passenger's carry-on bags. It returns an empty list when the weight list is empty or the
     * passenger has no carry-on bags.
     */
    private List<BagsSummarySectionContentViewModel> buildCarryOnWeightTypeBagsModels(List<String> carryOnWeightList,
                                                                                      Passenger passenger) {
        List<BagsSummarySectionContentViewModel> carryOnWeightTypeBagsList = new ArrayList<>();

        for (int i = 0; i < carryOnWeightList.size(); i++) {
            List<Ancillary> bags = interactor.getCarryOnBags(passenger.getIndex());
            if (!bags.isEmpty()) {
                carryOnWeightTypeBagsList.add(BagsSummarySectionContentViewModel
                        .newBuilder()
                        .withExistingAncillaryTypeCount(interactor.getNumberOfUnitsCount(bags))
                        .withBagAncillaryModelType(interactor.getBagsAncillaryModelType())
                        .withBagAncillaryList(bags)
                        .withBagAncillaryConfiguration(interactor.getBagAncillaryConfiguration())
                        .withTitleIntKey(R.string.ancillaries_baggageSummary_bags_title)
                        .withSubtitleIntKey(R.string.ancillaries_baggageSummary_bags_carryOn_description)
                        .build());
            }
        }
        return carryOnWeightTypeBagsList;
    }

    /**
     * Appends each view model as a content row of kind 1, keeping the order of the given list.
     */
    private void buildContentRow(List<ViewItemContainer> baggageSummaryList, List<BagsSummarySectionContentViewModel> viewModels) {
        for (BagsSummarySectionContentViewModel viewModel : viewModels) {
            baggageSummaryList.add(new ViewItemContainer(viewModel, 1));
        }
    }

    @Override
    public void onDestroy() {
        // clear, unlike unsubscribe, leaves the CompositeSubscription usable, so subscriptions
        // added to it later are not unsubscribed at once.
        subscription.clear();
    }

    @Override
    public void onUpdateSummary(Bookings bookings) {
        interactor.setBookings(bookings);
        List<ViewItemContainer> newBaggageSummaryList = buildBaggageSummaryList();
        view.showBaggageSummary(interactor.getBookings(), newBaggageSummaryList);
    }

    private Subscription observeUpClicks() {
        // Has no error handler, unlike the add-bags and continue streams, which log errors with
        // Timber.
        return view.observeUpClicks()
                .subscribe(aVoid -> onUpPressed());
    }

    private Subscription observeAddBagsClicks() {
        return view.observeAddBagsClick()
                .subscribe(index -> onAddBagsClicks(index), Timber::d);
    }

    private Subscription observeContinueClicks() {
        return view.observeContinueButtonClick()
                .subscribe(aVoid -> onContinueClicks(), Timber::d);
    }

    private Subscription observeBagPolicyLinkClick() {
        return view.getBagPolicyLinkSubject()
                .subscribe(aVoid -> wireframe.openBagPolicy());
    }

    /**
     * Sends a booking update when the bag-related selections differ from the snapshot. Otherwise
     * it returns the current bookings, leg ids, passenger indexes, a copy of the ancillary list
     * and the initial ancillaries. This check does not add the forced-update flag on its own,
     * unlike onUpPressed.
     */
    private void onContinueClicks() {
        SegmentSummary segmentSummary = BagsHelper.getSegmentSummaryByLegId(interactor.getBookings(), interactor.getLegIds());

        // Copied into a new ArrayList so the cabin bag code can be appended without changing the
        // list returned by BagsHelper.
        List<String> ancillaryConfigurationsList = new ArrayList<>(BagsHelper.getBagAncillaryCodesFromConfiguration(interactor.getAncillaryList()));
        addCabinBagCodeToConfigList(interactor.isPaidCabinBagEnabled(), ancillaryConfigurationsList);

        if (segmentSummary != null && segmentSummary.getPassengerSelections() != null &&
                BagsHelper.isPassengerSelectionsModifiedWithBags(copyOfPassengerSelectionList,
                        segmentSummary.getPassengerSelections(),
                        ancillaryConfigurationsList,
                        interactor.isPaidCabinBagEnabled() && shouldMakeUpdateBookingsRequest)) {
            updateBooking();
        } else {
            wireframe.backWithResult(interactor.getBookings(), interactor.getLegIds(), interactor
                    .getPassengerIndexes(), new ArrayList<>(interactor.getAncillaryList()), interactor.getInitialAncillaries());
        }

    }

    /**
     * Appends the cabin bag tenant code when paid cabin bags are enabled and the code is not
     * already present, so calling it twice adds no duplicate. It changes the caller's list in
     * place; both callers pass a fresh copy.
     */
    private void addCabinBagCodeToConfigList(final boolean isPaidCabinBagEnabled,
                                             @Nullable List<String> ancillaryConfigurationsList) {
        if (ancillaryConfigurationsList == null) {
            ancillaryConfigurationsList = new ArrayList<>();
        }

        if (isPaidCabinBagEnabled && !ancillaryConfigurationsList.contains(interactor.getCabinBagTenantCode())) {
            ancillaryConfigurationsList.add(interactor.getCabinBagTenantCode());
        }
    }

    /**
     * Shows the loader and hides it again on both the success and the error path. A successful
     * result stores the returned booking, and only then is the cabin bag selection error checked,
     * because that check reads the updated booking. A failed result and a thrown error both show
     * the same update error.
     */
    private void updateBooking() {
        view.updateLoaderVisibility(true);
        interactor.updateBooking()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(updateBookingsResult -> {

                            view.updateLoaderVisibility(false);

                            if (updateBookingsResult.isSuccess()) {
                                interactor.setBooking(updateBookingsResult.getResult());

                                if (interactor.hasCabinBagSelectionError()) {
                                    handleCabinBagSelectionError();
                                } else {
                                    wireframe.backWithResult(interactor.getBookings(), interactor.getLegIds(), interactor
                                            .getPassengerIndexes(), new ArrayList<>(interactor.getAncillaryList()), interactor.getInitialAncillaries());
                                }
                            } else {
                                view.showUpdateBookingError();
                            }
                        },
                        throwable -> {
                            view.updateLoaderVisibility(false);
                            view.showUpdateBookingError();
                        }
                );
    }

    /**
     * Sets the forced-update flag first, so the next continue or back sends another update. The
     * summary is rebuilt from the stored bookings, the requested cabin bags are then removed, and
     * the total is recomputed last so it reflects that removal.
     */
    private void handleCabinBagSelectionError() {
        shouldMakeUpdateBookingsRequest = true;
        view.showCabinBagNoSpaceError();
        onUpdateSummary(interactor.getBookings());
        interactor.removeRequestedCabinBags();
        view.disableCabinBagSelectionForAllPassengers();
        updateTotalCost();
    }

    /**
     * With no ancillaries loaded, only the max-bags dialog shows and nothing else happens.
     * Otherwise it navigates to add bags for the tapped position, passing the cabin bag
     * configuration only when paid cabin bags are enabled, and null otherwise.
     */
    private void onAddBagsClicks(int position) {
        if (!interactor.getAncillaryList().isEmpty()) {

            BagAncillaryConfiguration bagAncillaryConfiguration = interactor.getBagAncillaryConfiguration();
            wireframe.navigateToAddBags(interactor.getBookings(), position, interactor.getLegIds(),
                    interactor.getAncillaryList(), interactor.isManageBookingFlow(),
                    bagAncillaryConfiguration, interactor.getBagsAncillaryModelType(),
                    interactor.getBagAncillaryConfiguration().getDeductBoughtBagPrice(),
                    interactor.isPaidCabinBagEnabled() ? interactor.getCabinBagAncillaryConfig() : null,
                    interactor.getCabinBagTenantCode());
        } else {
            displayAncillariesUnavailable();
        }
    }

    private Subscription observeRemoveButtonClicks() {
        return view.observeRemoveButtonClicks()
                .subscribe(this::onRemoveButtonClicks);
    }

    private Subscription observeBagSummaryCabinBagSwitch() {
        return view.observeBagSummaryCabinBagSwitch()
                .subscribe(this::onCabinBagSwitchChanged);
    }

    /**
     * Both branches follow the same path: call the interactor, store the returned booking, rebuild
     * the summary, and recompute the total only when the first ancillary has charges. Only the
     * interactor call differs, depending on whether the switch asks to guarantee the bag.
     */
    private void onCabinBagSwitchChanged(@NonNull AddOrRemoveCabinBagReference addOrRemoveCabinBagReference) {
        if (addOrRemoveCabinBagReference.getShouldGuaranteeCabinBag()) {
            interactor.addCabinBagToPassengerSelection(addOrRemoveCabinBagReference.getPassenger().getIndex())
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.mainThread())
                    .subscribe(updateBookingsResult -> {

                        interactor.setBooking(updateBookingsResult);
                        onUpdateSummary(interactor.getBookings());

                        if (isBagManipulationNotPossible(new ArrayList<>(interactor.getAncillaryList()))) {
                            return;
                        }

                        updateTotalCost();
                    });
        } else {
            interactor.removeCabinBagToPassengerSelection(addOrRemoveCabinBagReference.getPassenger().getIndex())
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.mainThread())
                    .subscribe(updateBookingsResult -> {

                        interactor.setBooking(updateBookingsResult);
                        onUpdateSummary(interactor.getBookings());

                        if (isBagManipulationNotPossible(new ArrayList<>(interactor.getAncillaryList()))) {
                            return;
                        }
                        updateTotalCost();
                    });
        }
    }

    /**
     * After removing the passenger's unpaid checked bags, it rebuilds the summary. It then shows a
     * success message titled with the capitalized first and last names joined by a space, but only
     * when the bag charges allow the total to be recomputed.
     */
    private void onRemoveButtonClicks(RemoveCheckedBagsReference removeCheckedBagsReference) {
        interactor.removeUnpaidCheckedBags(removeCheckedBagsReference.getPassenger().getIndex())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(updateBookingsResult -> {

                    interactor.setBooking(updateBookingsResult);
                    onUpdateSummary(interactor.getBookings());

                    if (isBagManipulationNotPossible(interactor.getAncillaryList())) {
                        return;
                    }

                    updateTotalCost();

                    Passenger passenger = removeCheckedBagsReference.getPassenger();
                    String title = StringUtils.capitalize(passenger.getFirstName()) + " " + StringUtils.capitalize(passenger.getLastName());
                    view.showEditBagsAllowanceSuccessMessage(interactor.getBagsAncillaryModelType(), title, false);
                });
    }

    /**
     * Returns false only when the list is non-null and non-empty, and its first element has a
     * non-empty charge list whose total from BagsHelper is non-null. Later elements are never
     * checked, so null, an empty list or a null first element all give true.
     */
    public boolean isBagManipulationNotPossible(List<com.ixrerex.flight.configurations.ancillary.Ancillary> ancillaries) {
        boolean bagManipulationNotPossible = true;

        if (ancillaries != null && !ancillaries.isEmpty()) {
            com.ixrerex.flight.configurations.ancillary.Ancillary ancillary = ancillaries.get(0);

            if (ancillary != null && ancillary.getCharges() != null && !ancillary.getCharges().isEmpty()) {
                if (BagsHelper.getTotalCharge(ancillary.getCharges()) != null) {
                    bagManipulationNotPossible = false;
                }
            }
        }
        return bagManipulationNotPossible;
    }

    @Override
    public void onBackPressed() {
        onUpPressed();
    }

    @Override
    public void redirectBackToTripDetailsScreen() {
        wireframe.finishSuccessfulBagPurchaseMmbFlow();
    }

    @Override
    public void finishSuccessfulBagSelection() {
        wireframe.finishSuccessfulBagSelection();
    }

    @Override
    public void redirectBackToTripList() {
        wireframe.backToTripsList();
    }

    @Override
    public void onContactUsClicked() {
        wireframe.onContactUsClicked();
    }

    /**
     * Standard flow: sends an update if the selections changed or a forced update is pending, and
     * otherwise returns with a result. Manage-booking and AR-bag flows: a change sends an update
     * when started from the extras screen; otherwise a confirm dialog shows, CHS strings are used
     * in the CHS flow, and closing with no result happens on the dialog's emission. Without a
     * change, these flows go back with no result.
     */
    private void onUpPressed() {
        SegmentSummary segmentSummary = BagsHelper.getSegmentSummaryByLegId(interactor.getBookings(), interactor.getLegIds());

        if (!interactor.isManageBookingFlow() && !interactor.isArBagFlow()) {
            if (wasPassengerSelectionModified(segmentSummary)
                    || (interactor.isPaidCabinBagEnabled() && shouldMakeUpdateBookingsRequest)) {

                updateBooking();
            } else {
                wireframe.backWithResult(interactor.getBookings(), interactor.getLegIds(), interactor
                        .getPassengerIndexes(), new ArrayList<>(interactor.getAncillaryList()), interactor.getInitialAncillaries());
            }
        } else {
            if (wasPassengerSelectionModified(segmentSummary)
                    || (interactor.isPaidCabinBagEnabled() && shouldMakeUpdateBookingsRequest)) {

                if (interactor.isStartedFromExtrasScreen()) {
                    updateBooking();
                } else {
                    Observable<Void> cancelAction = interactor.isChsFlow()
                            ? view.showBackActionConfirmDialog(R.string.chs_navigate_back_warning_dialog_title,
                            R.string.chs_navigate_back_warning_dialog_message)
                            : view.showBackActionConfirmDialog(interactor.isStartedFromExtrasScreen());
                    subscription.add(cancelAction
                            .subscribe(aVoid -> wireframe.finishBagPurchaseMmbFlowWithNoResult()));
                }
            } else {
                wireframe.backWithNoResult();
            }
        }
    }

    /**
     * Builds the same code list as onContinueClicks and returns false when no segment summary or
     * selections exist. The forced-update flag is passed to BagsHelper, and onUpPressed also
     * checks it separately.
     */
    private boolean wasPassengerSelectionModified(SegmentSummary segmentSummary) {
        List<String> ancillaryConfigurationsList = new ArrayList<>(BagsHelper.getBagAncillaryCodesFromConfiguration(interactor.getAncillaryList()));
        addCabinBagCodeToConfigList(interactor.isPaidCabinBagEnabled(), ancillaryConfigurationsList);

        return (segmentSummary != null && segmentSummary.getPassengerSelections() != null) &&
                BagsHelper.isPassengerSelectionsModifiedWithBags(copyOfPassengerSelectionList,
                        segmentSummary.getPassengerSelections(),
                        ancillaryConfigurationsList,
                        interactor.isPaidCabinBagEnabled() && shouldMakeUpdateBookingsRequest);
    }

    /**
     * Shows the loader before subscribing. Both a failed result and a thrown error end in
     * onAncillaryConfigurationReceivedWithError.
     */
    public Subscription getAncillariesConfigurations() {
        view.updateLoaderVisibility(true);
        return getAncillariesConfigurationObservable()
                .subscribe(this::onAncillaryConfigurationReceivedWithResult,
                        this::onAncillaryConfigurationReceivedWithError);
    }

    private Observable<AncillaryConfigurationResult> getAncillariesConfigurationObservable() {
        return interactor.getAncillaryConfiguration()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread());
    }

    /**
     * The order matters: ancillaries are stored from the configuration, the eligibility checks
     * run, the editing streams are subscribed, and the summary is built. The snapshot is taken
     * after the list is built but before any user edit, so later comparisons measure only changes
     * made on this screen. The total, the adapter's cabin bag availability and loader hiding
     * follow the display.
     */
    private void onAncillaryConfigurationReceivedWithResult(AncillaryConfigurationResult result) {
        if (result.isSuccess()) {
            AncillaryConfiguration ancillaryConfiguration = result.getResult();
            interactor.setListOfAncillariesFromConfiguration(ancillaryConfiguration);

            // An empty ancillary list shows the max-bags dialog, which navigates back when it
            // emits. The rest of this method still runs, so the summary is built and shown
            // meanwhile.
            if (interactor.getAncillaryList().isEmpty()) {
                displayMaxBagsWhenNullAncillaries();
            } else {
                // Filtering runs only when ancillaries exist, using the bag configuration the
                // interactor already holds.
                BagsHelper.filterAncillaryConfigurationResult(interactor.getBagAncillaryConfiguration(), interactor.getAncillaryList());
            }

            if (interactor.isManageBookingFlow() || interactor.isArBagFlow()) {
                checkIfEligibleForManageBooking();
            }

            subscription.add(observeAddBagsClicks());
            subscription.add(observeRemoveButtonClicks());
            subscription.add(observeBagSummaryCabinBagSwitch());
            subscription.add(observeContinueClicks());

            List<ViewItemContainer> baggageSummaryList = buildBaggageSummaryList();
            SegmentSummary segmentSummary = BagsHelper.getSegmentSummaryByLegId(interactor.getBookings(), interactor.getLegIds());

            if (segmentSummary != null) {
                // The copy is made through the injected Gson, so edits to the live selections
                // cannot reach the snapshot.
                copyOfPassengerSelectionList = BagsHelper.makeDeepCopyOfPassengerSelectionsList(segmentSummary.getPassengerSelections(), gson);
            }

            view.showBaggageSummary(interactor.getBookings(), baggageSummaryList);
            updateTotalCost();

            view.getAdapter().setCabinBagAvailability(interactor.getCabinBagAvailability());
            view.updateLoaderVisibility(false);
        } else {
            onAncillaryConfigurationReceivedWithError(result.getError());
        }
    }

    /**
     * Shows the failure, returns to the caller with the current result, and logs the error.
     * Because this is the error callback, the stream ends, and no editing handlers are ever
     * subscribed for this screen.
     */
    private void onAncillaryConfigurationReceivedWithError(Throwable e) {
        view.showAncillaryConfigurationFailure();
        wireframe.backWithResult(interactor.getBookings(), interactor.getLegIds(), interactor
                .getPassengerIndexes(), new ArrayList<>(interactor.getAncillaryList()), interactor.getInitialAncillaries());
        Timber.e(e, "Error loading ancillaryConfiguration");
    }

    private void displayAncillariesUnavailable() {
        // Subscribes with no action, so the dialog only informs and its emission leads nowhere.
        view.displayMaxBagsCapacityDialog().subscribe();
    }

    /**
     * When the dialog emits, it goes back to the AR bag scan screen in the AR bag flow, and
     * otherwise back with no result.
     */
    private void displayMaxBagsWhenNullAncillaries() {
        view.displayMaxBagsCapacityDialog().subscribe(aVoid -> {
            if (interactor.isArBagFlow()) {
                wireframe.backToArBagScanScreen();
            } else {
                wireframe.backWithNoResult();
            }
        });
    }

    /**
     * Same dialog and navigation as displayMaxBagsWhenNullAncillaries, but only when every
     * passenger is already at the bag limit.
     */
    private void checkIfEligibleForManageBooking() {
        if (interactor.isMaxBagsForAllPassengers()) {
            view.displayMaxBagsCapacityDialog().subscribe(aVoid -> {
                if (interactor.isArBagFlow()) {
                    wireframe.backToArBagScanScreen();
                } else {
                    wireframe.backWithNoResult();
                }
            });
        }
    }

    /**
     * Adds the checked-bag total to the cabin-bag total and shows the card only when the currency
     * is not blank and the sum is above zero. Example: 40.00 + 15.00 with currency EUR gives a
     * shown card reading "55.00 EUR". A zero sum hides the card, though the text is still built
     * and passed.
     */
    private void updateTotalCost() {
        BigDecimal totalPrice = interactor.getTotalBagsPrice().add(interactor.getTotalCabinBagsPrice());
        String currency = interactor.getCurrency();
        boolean shouldShowTotalCost = !StringUtils.isBlank(currency) && totalPrice.compareTo(BigDecimal.ZERO) > 0;
        view.updateTotalCostCard(shouldShowTotalCost, String.valueOf(totalPrice) + " " + currency);
    }

    /**
     * Sends one ScreenDisplay event with screenName BaggageSummary each time onCreate runs,
     * including when a pending booking ends onCreate early.
     */
    private void trackScreenDisplayEvent() {
        analyticsClient.send(MttEvent.create()
                .event("ScreenDisplay")
                .property("screenName", "BaggageSummary")
                .build());
    }
}
