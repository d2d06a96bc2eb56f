/*
 * Defines the contract between the baggage-selection screen and whatever drives it. Clicks on the
 * up arrow and on the add, remove and done buttons come out as RxJava 1 `Observable<Void>`
 * streams. Every display change goes in through plain strings, booleans or a layout resource id,
 * so the implementing view holds no selection logic of its own.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.core.view;

import android.view.View;

import androidx.annotation.LayoutRes;

import rx.Observable;

public interface AddBaggageView {

    View getView();

    void setStrings();

    void setToolbarTitle(String title);

    void updateTotalCost(String totalCost);

    Observable<Void> observeUpClicks();

    Observable<Void> observeAddBagPressed();

    Observable<Void> observeRemoveBagPressed();

    Observable<Void> observeDoneButtonClick();

    void showUpdateBookingError();

    void showOrHideBagsByWeightLuggageInformationView(boolean show);

    void animateBetweenLuggageInformation(@LayoutRes int layoutResource);

    void disableOrEnableAddBagsButton(boolean disableOrEnable);

    void disableOrEnableRemoveBagsButton(boolean disableOrEnable);

    /**
     * When `addKgUnit` is true, the implementation wraps the value in a kilogram-unit string;
     * otherwise it shows the value bare.
     */
    void updateSelectedBagsLabel(String bags, boolean addKgUnit);

    void updateAlreadyIncludedLabel(String included, boolean bagsTypeWeight);

    /**
     * The label written here is the same subtitle that `updateAlreadyIncludedLabel` writes, so
     * whichever call runs last wins.
     */
    void updateMaxBagLabel(String add, boolean maxMaxBagsReach, boolean includesBagsByWeight);

    void setTotalCostSectionTextAppearance(boolean theTotalAreBold);

    void updateBagTypeTitleLabel(boolean bagsTypeWeight);

    void updateColorFilterForAddAndRemoveButtons(boolean addEnabled, boolean removeEnabled);
}
