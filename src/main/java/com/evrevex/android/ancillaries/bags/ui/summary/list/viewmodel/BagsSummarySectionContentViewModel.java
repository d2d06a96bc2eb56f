/*
 * Holds what one passenger's bag section in the bags summary list needs to render: string resource
 * keys for title and subtitle, a count, removable and no-bags flags, the bag ancillary lists, the
 * bag configuration and cabin bag details. Values are gathered in a Builder and copied in by the
 * private constructor, so building through the Builder is the only way to create one. The only
 * setter after construction is for the cabin-bag-for-all-passengers flag; every other field is
 * only read through getters.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel;

import androidx.annotation.StringRes;

import com.ixrerex.flight.booking.Ancillary;
import com.ixrerex.flight.booking.Passenger;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;

import java.math.BigDecimal;
import java.util.List;

public class BagsSummarySectionContentViewModel {

    /**
     * Read through getCount as decimal text and left at 0 when the builder never sets it.
     */
    private int existingAncillaryTypeCount;

    private int titleIntKey;
    private int subtitleIntKey;

    private Boolean isRemovable;
    private Boolean isNoBags;

    /**
     * Both lists are stored by reference from the builder, so later changes a caller makes to the
     * passed lists show through the getters.
     */
    private List<Ancillary> ancillaryList;

    private List<Ancillary> checkedPaidBagsList;

    private String bagAncillaryModelType;

    private BagAncillaryConfiguration bagAncillaryConfiguration;

    private Passenger passenger;

    private Boolean isMaxBaggageLimitReached;

    private boolean isCabinBagGuaranteed;
    private boolean isCabinBagRequested;
    private BigDecimal cabinBagPrice;
    private String cabinBagCurrency;
    private boolean isCabinBagAvailableForAllPassengers;

    private BagsSummarySectionContentViewModel(Builder builder) {
        this.passenger = builder.passenger;
        this.existingAncillaryTypeCount = builder.existingAncillaryTypeCount;
        this.titleIntKey = builder.titleIntKey;
        this.subtitleIntKey = builder.subtitleIntKey;
        this.isRemovable = builder.isRemovable;
        this.isNoBags = builder.isNoBags;
        this.ancillaryList = builder.ancillaryList;
        // The builder calls this list listOfPaidBags and sets it through withPaidBagAncillary; it
        // is read back through getListOfPaidCheckedBag.
        this.checkedPaidBagsList = builder.listOfPaidBags;
        this.bagAncillaryModelType = builder.bagAncillaryModelType;
        this.bagAncillaryConfiguration = builder.bagAncillaryConfiguration;
        this.isMaxBaggageLimitReached = builder.isMaxBaggageLimitReached;
        // The builder's Boolean cabin flags are unboxed here; they default to false and their
        // setters take primitive boolean, so they are never null.
        this.isCabinBagGuaranteed = builder.isCabinBagGuaranteed;
        this.isCabinBagRequested = builder.isCabinBagRequested;
        this.cabinBagPrice = builder.cabinBagPrice;
        this.cabinBagCurrency = builder.cabinBagCurrency;
        this.isCabinBagAvailableForAllPassengers = builder.isCabinBagAvailableForAllPassengers;
    }

    /**
     * Converts with String.valueOf; for example, a count of 3 gives "3", and the result is never
     * null.
     */
    public String getCount() {
        return String.valueOf(existingAncillaryTypeCount);
    }

    public Boolean isRemovable() {
        return isRemovable;
    }

    public Boolean isNoBags() {
        return isNoBags;
    }

    public int getTitleIntKey() {
        return titleIntKey;
    }

    public List<Ancillary> getBagAncillaryList() {
        return ancillaryList;
    }

    public List<Ancillary> getListOfPaidCheckedBag() {
        return checkedPaidBagsList;
    }

    public String getBagAncillaryModelType() {
        return bagAncillaryModelType;
    }

    public int getSubtitleIntKey() {
        return subtitleIntKey;
    }

    public BagAncillaryConfiguration getBagAncillaryConfiguration() {
        return bagAncillaryConfiguration;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Passenger getPassenger() {
        return passenger;
    }

    /**
     * Unboxes the stored Boolean; a null passed to withIsMaxLimitOfBagsReached would throw a
     * NullPointerException here.
     */
    public boolean isMaxLimitOfBagsReached() {
        return isMaxBaggageLimitReached;
    }

    public boolean isCabinBagGuaranteed() {
        return isCabinBagGuaranteed;
    }

    public boolean isCabinBagRequested() {
        return isCabinBagRequested;
    }

    /**
     * Price and currency stay null unless the builder sets them, and the getters return them as
     * stored.
     */
    public BigDecimal getCabinBagPrice() {
        return cabinBagPrice;
    }

    public String getCabinBagCurrency() {
        return cabinBagCurrency;
    }

    public boolean isCabinBagAvailableForAllPassengers() {
        return isCabinBagAvailableForAllPassengers;
    }

    /**
     * The only mutator, so the cabin bag availability for all passengers can be updated after the
     * view model is built.
     */
    public void setCabinBagAvailableForAllPassengers(boolean isCabinBagAvailableForAllPassengers) {
        this.isCabinBagAvailableForAllPassengers = isCabinBagAvailableForAllPassengers;
    }

    public static final class Builder {
        private Passenger passenger;
        private int existingAncillaryTypeCount;
        private int titleIntKey;
        private int subtitleIntKey;
        /**
         * Removable and no-bags start as false, and withIsRemovable and withIsNoBags take no
         * argument and only set them to true, so a builder cannot switch them back off.
         */
        private Boolean isRemovable = false;
        private Boolean isNoBags = false;
        private List<Ancillary> ancillaryList;

        private List<Ancillary> listOfPaidBags;

        private String bagAncillaryModelType;

        private BagAncillaryConfiguration bagAncillaryConfiguration;
        private Boolean isMaxBaggageLimitReached = false;

        private Boolean isCabinBagGuaranteed = false;
        private Boolean isCabinBagRequested = false;
        private int cabinBagAvailability;
        private BigDecimal cabinBagPrice;
        private String cabinBagCurrency;
        private boolean isCabinBagAvailableForAllPassengers = false;

        /**
         * Public constructor, so callers can use new Builder() as well as newBuilder().
         */
        public Builder() {
        }

        public Builder withPassenger(Passenger passenger) {
            this.passenger = passenger;
            return this;
        }

        public Builder withExistingAncillaryTypeCount(int value) {
            this.existingAncillaryTypeCount = value;
            return this;
        }

        public Builder withTitleIntKey(@StringRes int value) {
            this.titleIntKey = value;
            return this;
        }

        public Builder withSubtitleIntKey(@StringRes int value) {
            this.subtitleIntKey = value;
            return this;
        }

        public Builder withIsRemovable() {
            this.isRemovable = true;

            return this;
        }

        public Builder withIsNoBags() {
            this.isNoBags = true;

            return this;
        }

        public Builder withIsMaxLimitOfBagsReached(Boolean isMaxBaggageLimitReached) {
            this.isMaxBaggageLimitReached = isMaxBaggageLimitReached;

            return this;
        }

        public Builder withBagAncillaryList(List<Ancillary> argValue) {
            this.ancillaryList = argValue;
            return this;
        }

        public Builder withBagAncillaryModelType(String bagAncillaryModelType) {
            this.bagAncillaryModelType = bagAncillaryModelType;
            return this;
        }

        public Builder withBagAncillaryConfiguration(BagAncillaryConfiguration bagAncillaryConfiguration) {
            this.bagAncillaryConfiguration = bagAncillaryConfiguration;
            return this;
        }

        public Builder withIsCabinBagGuaranteed(boolean isCabinBagGuaranteed) {
            this.isCabinBagGuaranteed = isCabinBagGuaranteed;
            return this;
        }

        public Builder withIsCabinBagRequested(boolean isCabinBagRequested) {
            this.isCabinBagRequested = isCabinBagRequested;
            return this;
        }

        public Builder withCabinBagPrice(BigDecimal cabinBagPrice) {
            this.cabinBagPrice = cabinBagPrice;
            return this;
        }

        public Builder withCabinBagCurrency(String cabinBagCurrency) {
            this.cabinBagCurrency = cabinBagCurrency;
            return this;
        }

        public Builder withIsCabinBagAvailableForAllPassengers(boolean isCabinBagAvailableForAllPassengers) {
            this.isCabinBagAvailableForAllPassengers = isCabinBagAvailableForAllPassengers;
            return this;
        }

        /**
         * Each call creates a new view model from the builder's current values, so one builder can
         * produce several instances.
         */
        public BagsSummarySectionContentViewModel build() {
            return new BagsSummarySectionContentViewModel(this);
        }

        /**
         * Stores the paid checked-bag list, which the constructor copies into checkedPaidBagsList.
         */
        public Builder withPaidBagAncillary(List<Ancillary> listOfPaidBags) {
            this.listOfPaidBags = listOfPaidBags;

            return this;
        }
    }
}
