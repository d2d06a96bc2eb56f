/*
 * Presenter for a screen where one passenger steps their checked-bag selection up or down and sees
 * the extra cost. The constructor looks up the already-bought bag and any requested bag through
 * the interactor and seeds a BagStepperHelper with the requested bag, or else the bought one.
 * onCreate subscribes to the view's click streams, fills labels, and prepopulates from unpaid bags
 * or the purchased bag; onDestroy clears those subscriptions. Each add or remove click moves the
 * stepper first, then recomputes cost, labels and by-weight animations from its new state. The
 * done click writes the selection into the booking and leaves through the wireframe with a result.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.core.presenter;

import androidx.annotation.LayoutRes;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.boo.helper.utils.StringUtils;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.ixrerex.flight.configurations.ancillary.Charge;
import com.evrevex.android.ancillaries.bags.BagsHelper;
import com.evrevex.android.ancillaries.bags.R;
import com.evrevex.android.ancillaries.bags.model.BagAncillary;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.interactor.AddBaggageInteractor;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.view.AddBaggageView;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.wireframe.AddBaggageWireframe;
import com.evrevex.android.ancillaries.bags.utils.BagStepperHelper;

import java.math.BigDecimal;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultAddBaggagePresenter implements AddBaggagePresenter {

    /**
     * Matches runs of two or more whitespace characters; formatPassenger replaces each run with a
     * single space.
     */
    private final String REGEX_MULTIPLE_SPACES = "\\s{2,}";

    private final AddBaggageWireframe wireframe;
    private final AddBaggageView view;
    private final AddBaggageInteractor interactor;
    /**
     * Holds the four click subscriptions added in onCreate; onDestroy clears them so view clicks
     * stop reaching this presenter.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Tracks the current stepper position; every add/remove handler and label update reads its
     * selected ancillary.
     */
    private BagStepperHelper bagStepperHelper;

    /**
     * Bag config matching the already-bought code, set only in the constructor; it stays null when
     * no bought configuration is found, and the label and cost logic treats null as nothing
     * purchased.
     */
    private BagAncillary purchasedBagAncillary;

    /**
     * Passed to the view's label methods so they can choose by-weight or by-count wording.
     */
    private boolean isBagByWeightModelType;

    private final MttAnalyticsClient analyticsClient;

    public DefaultAddBaggagePresenter(AddBaggageWireframe wireframe, AddBaggageInteractor interactor, AddBaggageView view,
                                      MttAnalyticsClient analyticsClient) {
        this.view = view;
        this.interactor = interactor;
        this.wireframe = wireframe;
        this.analyticsClient = analyticsClient;

        // The null check below covers the case where the bought code matches no configuration.
        Ancillary boughtAncillary = BagsHelper.getAncillaryConfigurationByCode(interactor.getCodeForAlreadyBoughtBag(), interactor.getAncillariesConfiguration());

        Ancillary requestedAncillary = interactor.getRequestedBag();

        if (boughtAncillary != null) {
            this.purchasedBagAncillary = getPurchasedBagAncillary(boughtAncillary.getCode());
        }

        // A requested bag wins over the bought one, so a pending unpaid selection is where the
        // stepper starts.
        this.bagStepperHelper = new BagStepperHelper(interactor.getAncillariesConfiguration(),
                requestedAncillary != null ? requestedAncillary : boughtAncillary);

        this.isBagByWeightModelType = interactor.isBagsByWeight();
    }

    /**
     * Both null gives false, and both non-null gives true, so the remove button ends up enabled
     * exactly when a requested bag exists; a bought bag alone leaves it disabled.
     */
    public void initRemoveButtonState() {
        Ancillary boughtBag = BagsHelper.getAncillaryConfigurationByCode(interactor.getCodeForAlreadyBoughtBag(),
                interactor.getAncillariesConfiguration());
        Ancillary requestedBag = interactor.getRequestedBag();

        boolean enableRemoveBagButton = false;

        if (boughtBag != null || requestedBag != null) {
            enableRemoveBagButton = (boughtBag == null || requestedBag != null);
        }

        this.view.disableOrEnableRemoveBagsButton(enableRemoveBagButton);
    }

    @Override
    public void onCreate() {
        // Subscriptions are registered before prepopulation, so clicks are handled once the screen
        // shows its initial state.
        view.setStrings();
        trackScreenDisplayEvent();
        subscriptions.add(observeUpClicks());
        subscriptions.add(observeRemoveBagClick());
        subscriptions.add(observeAddBagClick());
        subscriptions.add(observeDoneButtonClick());

        view.setToolbarTitle(formatPassenger(interactor.getPassenger()));
        view.updateBagTypeTitleLabel(isBagByWeightModelType);
        view.showOrHideBagsByWeightLuggageInformationView(interactor.isBagsByWeight());

        showOrHideMaxLabelIfUserIsPassedFirstBag();

        updateColorFilterForAddAndRemoveButtons();

        // On opening, the by-weight check is made as an increase against the max-weight layout.
        handleBagsByWeightUiChanges(R.layout.activity_add_baggage_max_weight, true);

        // Unpaid bags already added to the booking take precedence over the purchased bag when
        // filling the initial labels and cost.
        List<com.ixrerex.flight.booking.Ancillary> recentlyAddedAncillarys = interactor.getUnpaidBagsToPrepopulate();

        if (recentlyAddedAncillarys != null && !recentlyAddedAncillarys.isEmpty()) {
            prepopulateRecentlySelectedBagAncillary(recentlyAddedAncillarys);
        } else {
            prepopulateCurrentBagAncillary();
        }

        // Runs last, so the remove button's enabled state follows the requested/bought check
        // rather than anything set earlier.
        initRemoveButtonState();
    }

    /**
     * Returns true when there is no bought bag or the selected code differs (case-insensitively)
     * from it. The requested argument must be non-null whenever a bought bag is given.
     */
    private boolean isBagAncillaryCodeTheSame(Ancillary boughtBagsAncillaryCode,
                                              Ancillary requestedAncillaryCode) {
        return boughtBagsAncillaryCode == null || !requestedAncillaryCode.getCode().equalsIgnoreCase(
                boughtBagsAncillaryCode.getCode());
    }

    /**
     * Remove is shown active only when a selection exists and it is not the bought bag. Add is
     * shown active unless a selection exists and the stepper's previously set-up max has been
     * reached.
     */
    private void updateColorFilterForAddAndRemoveButtons() {
        Ancillary boughtBag = interactor.getPreviouslyPurchasedBag();

        boolean removeBagButtonEnabled = bagStepperHelper != null &&
                bagStepperHelper.getSelectedAncillary() != null &&
                isBagAncillaryCodeTheSame(boughtBag, bagStepperHelper.getSelectedAncillary());
        boolean enabledAddBagsButton = bagStepperHelper == null || bagStepperHelper.getSelectedAncillary() == null ||
                !bagStepperHelper.isPreviouslySetUpMaxValueReached();

        view.updateColorFilterForAddAndRemoveButtons(enabledAddBagsButton, removeBagButtonEnabled);
    }

    @Override
    public void onBackPressed() {
        wireframe.backPressed();
    }

    @Override
    public void onDestroy() {
        subscriptions.clear();
    }

    private Subscription observeDoneButtonClick() {
        return view.observeDoneButtonClick().subscribe(
                (aVoid -> updatePassengerSelectionsInBooking())
        );
    }

    private Subscription observeUpClicks() {
        return view.observeUpClicks().
                subscribe(
                        aVoid -> {
                            // Requested ancillaries are dropped from the booking before navigating
                            // up, so leaving this way discards unsaved selections.
                            interactor.removeRequestedAncillariesFromBooking();
                            wireframe.upPressed();
                        }
                );

    }

    private Subscription observeRemoveBagClick() {
        return view.observeRemoveBagPressed()
                .subscribe(aVoid -> {
                    // Order matters: removeBag moves the stepper down, then the label and
                    // animation steps read the new position; the false flag checks weight in the
                    // decreasing direction.
                    removeBag();
                    handleUiChanges();
                    handleBagsByWeightUiChanges(R.layout.activity_add_baggage, false);
                });
    }

    private Subscription observeAddBagClick() {
        return view.observeAddBagPressed()
                .subscribe(aVoid -> {
                    // addBag moves the stepper up before the UI steps read its state.
                    addBag();
                    handleUiChanges();
                    handleBagsByWeightUiChanges(R.layout.activity_add_baggage_max_weight, true);
                });
    }

    /**
     * Steps down and decides between resetting and recomputing. Example: purchased value "1",
     * stepper lands on "1", so 1 > 1 is false and the reset branch runs. That branch shows zero
     * cost, the "1" label, remove disabled and add enabled.
     */
    private void removeBag() {
        Ancillary ancillary = getSelectedConfigAncillary(false);

        BagAncillary bagAncillary = getSelectedBagAncillary(ancillary);

        BagAncillary purchasedBagAncillary = getPurchasedBagAncillary(
                interactor.getCodeForAlreadyBoughtBag());

        if (ancillary == null ||
                !isGreaterThanPurchasedBag(purchasedBagAncillary, bagAncillary)) {
            // this is used when we go backwards to the default state,
            // when the user didn't buy any bags
            // or when he goes back to the purchased bags state
            view.disableOrEnableRemoveBagsButton(false);
            view.disableOrEnableAddBagsButton(true);
            initTotalCost();
            updateSelectedBagsLabel(purchasedBagAncillary != null ?
                    purchasedBagAncillary.getValue() : StringUtils.empty());

            // Removing requested ancillaries returns the booking to its purchased-only state to
            // match the reset UI.
            interactor.removeRequestedAncillariesFromBooking();

        } else {
            handleBagIncrements(ancillary, bagAncillary);
        }
    }

    /**
     * Steps up. At a null position or the stepper's max, the label gets the bag's value, or is
     * cleared when there is no position. The cost is recomputed only when the config has a total
     * charge, and add is disabled; otherwise cost is recomputed normally.
     */
    private void addBag() {
        Ancillary ancillary = getSelectedConfigAncillary(true);
        BagAncillary bagAncillary = getSelectedBagAncillary(ancillary);

        if (ancillary == null
                || bagStepperHelper.isMaxValueReached()) {
            //disabling only in this case as user can remove bags afterwards.
            String bagValue = bagAncillary != null ? bagAncillary.getValue() : StringUtils.empty();
            updateSelectedBagsLabel(bagValue);
            if (ancillary == null) {
                updateSelectedBagsLabel(StringUtils.empty());
            } else if (BagsHelper.getTotalCharge(ancillary.getCharges()) != null) {
                handleBagIncrements(ancillary, bagAncillary);
                view.updateMaxBagLabel(bagValue, isBagByWeightModelType, isBagByWeightModelType);
            }
            // Only add is disabled here; remove stays usable so the user can step back down.
            view.disableOrEnableAddBagsButton(false);

        } else {
            handleBagIncrements(ancillary, bagAncillary);
        }
    }

    /**
     * Enables both buttons, then picks the charge to show. With no bought config, the requested
     * charge is shown in full. With a bought config that has a total charge, the two charges are
     * combined by BagsHelper when the interactor says to deduct, else the full requested charge is
     * shown. If either total charge is missing, cost and label are left unchanged.
     */
    private void handleBagIncrements(Ancillary requestedAncillary, BagAncillary bagAncillary) {
        enableBagAddRemoveButtons();

        Charge bagTotalCharge = BagsHelper.getTotalCharge(requestedAncillary.getCharges());

        Ancillary boughtAncillary = BagsHelper.getAncillaryConfigurationByCode(interactor.getCodeForAlreadyBoughtBag(),
                interactor.getAncillariesConfiguration());

        if (bagTotalCharge != null) {
            if (boughtAncillary == null) {
                handleTotalCostUiChanges(bagTotalCharge, bagAncillary);

            } else {
                Charge boughtBagCharge = BagsHelper.getTotalCharge(boughtAncillary.getCharges());

                if (boughtBagCharge != null) {
                    if (interactor.shouldDeductPriceForBoughtBag()) {
                        Charge finalChargeForOnePassenger = BagsHelper.calculateFinalChargeForOnePassenger
                                (boughtBagCharge, bagTotalCharge);
                        handleTotalCostUiChanges(finalChargeForOnePassenger, bagAncillary);
                    } else {
                        handleTotalCostUiChanges(bagTotalCharge, bagAncillary);

                    }
                }
            }
        }
    }

    /**
     * The selected-bags label is only updated when the bag config resolved.
     */
    private void handleTotalCostUiChanges(Charge finalChargeForOnePassenger, BagAncillary bagAncillary) {
        updateTotalCost(finalChargeForOnePassenger.getAmount(),
                finalChargeForOnePassenger.getCurrency());

        if (bagAncillary != null) {
            updateSelectedBagsLabel(bagAncillary.getValue());
        }
    }

    private void handleUiChanges() {
        // The total-cost text appearance switches once the stepper reports its max reached.
        view.setTotalCostSectionTextAppearance(bagStepperHelper.isMaxValueReached());
        showOrHideMaxLabelIfUserIsPassedFirstBag();
    }

    /**
     * Animations apply only in the by-weight model.
     */
    private void handleBagsByWeightUiChanges(@LayoutRes int layout, boolean increaseWeight) {
        if (interactor.isBagsByWeight()) {
            animateLuggageInformationIfApplicable(layout, increaseWeight);
        }
    }

    private void animateLuggageInformationIfApplicable(@LayoutRes int layout, boolean increaseWeight) {
        // Animates only when a selection exists and the interactor reports the per-bag max weight
        // reached for that code in the given direction.
        if (bagStepperHelper.getSelectedAncillary() != null
                && isSingleBagWeightAboveMax(bagStepperHelper.getSelectedAncillary().getCode(), increaseWeight)) {
            view.animateBetweenLuggageInformation(layout);
        }
    }

    /**
     * Checked in order: above the purchased count and not at max gives the max label with false;
     * at max gives it with true; nothing purchased gives false. Otherwise the purchased value is
     * shown as already included. Example: purchased "2", selected "2", not at max gives the
     * already-included label with "2".
     */
    private void showOrHideMaxLabelIfUserIsPassedFirstBag() {
        Ancillary requestedAncillary = bagStepperHelper.getSelectedAncillary();

        if (isGreaterThanPurchasedBag(purchasedBagAncillary, getSelectedBagAncillary(requestedAncillary))
                && !bagStepperHelper.isMaxValueReached()) {
            view.updateMaxBagLabel(interactor.getMaxBagValue(), false, isBagByWeightModelType);
        } else if (bagStepperHelper.isMaxValueReached()) {
            view.updateMaxBagLabel(interactor.getMaxBagValue(), true, isBagByWeightModelType);
        } else if (purchasedBagAncillary == null) {
            view.updateMaxBagLabel(interactor.getMaxBagValue(), false, isBagByWeightModelType);
        } else {
            view.updateAlreadyIncludedLabel(purchasedBagAncillary.getValue(), isBagByWeightModelType);
        }
    }

    private boolean isSingleBagWeightAboveMax(String selectedItemCode, boolean increaseWeight) {
        return interactor.isMaxWeightPerBagReached(selectedItemCode, increaseWeight);
    }

    /**
     * Writes the stepper selection into the booking. If that took effect and a selection exists,
     * it saves state and returns with the combined price. Each early return below skips
     * navigation, so the screen stays open: no config for the selection, no charges, no total
     * charge, or a total of zero.
     */
    private void updatePassengerSelectionsInBooking() {
        interactor.updatePassenerSelectionsInBooking(bagStepperHelper.getSelectedAncillary());

        if (interactor.isBookingUpdatedWithRequestedAncillary() &&
                bagStepperHelper.getSelectedAncillary() != null) {
            interactor.saveBookingState();

            // Names are only capitalized here, unlike formatPassenger, which also collapses spaces
            // and lowercases.
            String firstName = StringUtils.capitalize(interactor.getPassenger().getFirstName());

            String lastName = StringUtils.capitalize(interactor.getPassenger().getLastName());

            String passengerName = firstName + " " + lastName;

            Ancillary boughtAncillary = BagsHelper.getAncillaryConfigurationByCode(
                    bagStepperHelper.getSelectedAncillary().getCode(), interactor.getAncillariesConfiguration());

            if (boughtAncillary == null) {
                return;
            }

            if (boughtAncillary.getCharges() == null || boughtAncillary.getCharges().isEmpty()) {
                return;
            }

            Charge chargeToBeAdded = BagsHelper.getTotalCharge(boughtAncillary.getCharges());

            if (chargeToBeAdded == null) {
                return;
            }

            // The total is the price of all unpaid checked bags across the legs plus cabin bags. A
            // null cabin total counts as zero.
            BigDecimal totalBagPrice = BagsHelper.calculateTotalPriceForAllUnpaidBags(interactor.getBookings(),
                    interactor.getLegIds(), interactor.getAncillariesConfiguration(), interactor.shouldDeductPriceForBoughtBag());

            BigDecimal totalCabinBagsPrice = BagsHelper.calculateTotalPriceForCabinBags(interactor.getBookings(),
                    interactor.getLegIds(), interactor.getCabinBagConfiguration(), interactor.getCabinBagTenantCode());

            BigDecimal totalPrice = totalBagPrice.add(totalCabinBagsPrice != null ? totalCabinBagsPrice :
                    BigDecimal.ZERO);

            // compareTo rather than equals, because BigDecimal.equals is scale-sensitive and would
            // treat 0.00 as different from 0.
            if (BigDecimal.ZERO.compareTo(totalPrice) == 0) {
                return;
            }

            // Result carries the total as a string and the currency of the selected bag's total
            // charge.
            wireframe.backWithResult(interactor.getBookings(), true,
                    interactor.getBagAncillaryModelType(),
                    passengerName, totalPrice.toString(), chargeToBeAdded.getCurrency(),
                    true);

        } else {
            // The booking was not updated or nothing is selected: it returns with empty name,
            // price and currency. The last flag tells whether a requested bag exists.
            wireframe.backWithResult(interactor.getBookings(), false,
                    interactor.getBagAncillaryModelType(),
                    StringUtils.empty(), StringUtils.empty(), StringUtils.empty(), interactor.getRequestedBag() != null);

        }
    }

    private void enableBagAddRemoveButtons() {
        view.disableOrEnableAddBagsButton(true);
        view.disableOrEnableRemoveBagsButton(true);
    }

    private BagAncillary getPurchasedBagAncillary(String boughtAncillaryCode) {
        // Looks up the tenant's bag configs, which carry the display value that labels and count
        // comparisons use.
        return BagsHelper.getBagAncillaryByCode(interactor.getBagAncillaryConfigsForTenant().getBags(), boughtAncillaryCode);
    }

    private Ancillary getSelectedConfigAncillary(boolean bagIncreased) {
        // Moves the stepper one step (up when true, down when false) and returns the ancillary at
        // the new position, which callers treat as possibly null.
        return bagStepperHelper.toggleStepper(bagIncreased);
    }

    private BagAncillary getSelectedBagAncillary(Ancillary ancillary) {
        // A null ancillary is looked up with an empty code rather than null.
        return getPurchasedBagAncillary(ancillary != null ?
                ancillary.getCode() : StringUtils.empty());
    }

    private void prepopulateCurrentBagAncillary() {
        // With nothing purchased the cost starts at zero in the first configuration's currency.
        // Otherwise the labels show the purchased value, and the cost starts at zero in the
        // stepper selection's currency.
        if (purchasedBagAncillary == null) {
            initTotalCost();
        } else {
            updateSelectedBagsLabel(purchasedBagAncillary.getValue());
            view.updateAlreadyIncludedLabel(purchasedBagAncillary.getValue(), isBagByWeightModelType);
            List<Charge> bagAncillaryCharges = bagStepperHelper.getSelectedAncillary().getCharges();

            if (bagAncillaryCharges != null && !bagAncillaryCharges.isEmpty()) {
                //only support for one price
                initTotalCostWithCharge(bagAncillaryCharges);
            }
        }
    }

    /**
     * Labels are updated before the lookups, so an unknown code still clears them to empty before
     * the early returns.
     */
    private void prepopulateRecentlySelectedBagAncillary(List<com.ixrerex.flight.booking.Ancillary> bagsAncillaries) {
        //only one ancillary can be bought
        BagAncillary bagAncillary = BagsHelper.getBagAncillaryByCode(interactor.getBagAncillaryConfigsForTenant()
                .getBags(), bagsAncillaries.get(0).getCode());

        updateSelectedBagsLabel(bagAncillary != null ? bagAncillary.getValue() : StringUtils.empty());
        view.updateAlreadyIncludedLabel(bagAncillary != null ?
                bagAncillary.getValue() : StringUtils.empty(), isBagByWeightModelType);

        if (bagAncillary == null) {
            return;
        }

        Ancillary ancillary = BagsHelper.getAncillaryConfigurationByCode(bagAncillary.getCode(),
                interactor.getAncillariesConfiguration());

        if (ancillary == null) {
            return;
        }

        List<Charge> charges = ancillary.getCharges();

        if (charges != null && !charges.isEmpty()) {
            Ancillary boughtAncillary = BagsHelper.getAncillaryConfigurationByCode(interactor.getCodeForAlreadyBoughtBag(),
                    interactor.getAncillariesConfiguration());

            Charge zeroAmountCharge = new Charge();
            zeroAmountCharge.setAmount(BigDecimal.ZERO);

            // With a bought total charge, it is combined with the selected config's first charge;
            // otherwise the first charge is combined with the zero charge.
            if (boughtAncillary != null && boughtAncillary.getCharges() != null &&
                    BagsHelper.getTotalCharge(boughtAncillary.getCharges()) != null) {

                Charge totalCharge = BagsHelper.getTotalCharge(boughtAncillary.getCharges());

                Charge finalChargeForOnePassenger = BagsHelper.calculateFinalChargeForOnePassenger
                        (totalCharge == null ? zeroAmountCharge :
                                totalCharge, charges.get(0));

                updateTotalCost(finalChargeForOnePassenger.getAmount(),
                        finalChargeForOnePassenger.getCurrency());
            } else {
                Charge finalChargeForOnePassenger = BagsHelper.calculateFinalChargeForOnePassenger
                        (zeroAmountCharge, charges.get(0));

                updateTotalCost(finalChargeForOnePassenger.getAmount(),
                        finalChargeForOnePassenger.getCurrency());
            }
        }
    }

    /**
     * Compares bag values parsed as integers, with a missing bag counting as 0. Example: purchased
     * "1" and selected "2" give 2 > 1, so true. A non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    private boolean isGreaterThanPurchasedBag(BagAncillary purchasedBagAncillary,
                                              BagAncillary selectedBagCount) {
        int purchasedBag = purchasedBagAncillary != null ?
                Integer.parseInt(purchasedBagAncillary.getValue()) : 0;
        int selectedBag =
                selectedBagCount != null ? Integer.parseInt(selectedBagCount.getValue()) : 0;

        return selectedBag > purchasedBag;
    }

    private void initTotalCost() {
        List<Ancillary> ancillaries = interactor.getAncillariesConfiguration();

        // No configurations gives zero with an empty currency; otherwise the currency comes from
        // the first configuration's charges.
        if (ancillaries == null || ancillaries.isEmpty()) {
            updateTotalCost(BigDecimal.ZERO, StringUtils.empty());
        } else {
            initTotalCostWithCharge(ancillaries.get(0).getCharges());
        }
    }

    private void initTotalCostWithCharge(List<Charge> charges) {
        // The currency is taken from the first charge only; an empty or null list gives an empty
        // currency.
        updateTotalCost(BigDecimal.ZERO, charges == null || charges.isEmpty() ?
                StringUtils.empty() : charges.get(0).getCurrency());
    }

    private void updateTotalCost(BigDecimal costOfExtraBags, String currency) {
        // The view receives the BigDecimal text, a space, then the currency; an empty currency
        // leaves a trailing space.
        view.updateTotalCost(costOfExtraBags + " " + currency);
    }

    private String formatPassenger(Passenger passenger) {
        // Example: "ANNA  MARIA " becomes "anna maria" before joining with the last name and
        // capitalizing.
        String firstName = passenger.getFirstName().replaceAll(REGEX_MULTIPLE_SPACES, " ").trim().toLowerCase();
        String lastName = passenger.getLastName().replaceAll(REGEX_MULTIPLE_SPACES, " ").trim().toLowerCase();
        return StringUtils.capitalize(firstName + " " + lastName);
    }

    private void updateSelectedBagsLabel(String value) {
        view.updateSelectedBagsLabel(value, isBagByWeightModelType);
    }

    private void trackScreenDisplayEvent() {
        // Sends one ScreenDisplay analytics event per onCreate.
        analyticsClient.send(MttEvent.create()
                .event("ScreenDisplay")
                .property("screenName", "AddBaggage")
                .build());
    }
}
