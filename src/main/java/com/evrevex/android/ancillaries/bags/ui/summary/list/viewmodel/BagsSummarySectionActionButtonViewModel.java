/*
 * Carries the data for one passenger section's action button in the bags summary: the passenger,
 * whether bags are selected, a bag ancillary type string and whether the maximum baggage limit is
 * reached. A Builder collects these values through chained with-methods, and build passes the
 * builder to the constructor, which copies each value once.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel;

import com.ixrerex.flight.booking.Passenger;

public class BagsSummarySectionActionButtonViewModel {

    private final Passenger passenger;
    private final boolean hasSelectedBags;
    private String bagsAncillaryTypeModel;
    private Boolean isMaxBaggageLimitReached;

    public BagsSummarySectionActionButtonViewModel(Builder builder) {
        this.passenger = builder.passenger;
        this.hasSelectedBags = builder.hasSelectedBags;
        this.bagsAncillaryTypeModel = builder.bagsAncillaryTypeModel;
        this.isMaxBaggageLimitReached = builder.isMaxBaggageLimitReached;
    }

    public Passenger getPassenger() {
        return passenger;
    }

    public boolean hasSelectedBags() {
        return hasSelectedBags;
    }

    public String getBagsAncillaryTypeModel() {
        return bagsAncillaryTypeModel;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Unboxes the stored Boolean, so the builder must not receive null through
     * withIsMaxLimitOfBagsReached, or this call throws a NullPointerException.
     */
    public boolean isMaxLimitOfBagsReached() {
        return isMaxBaggageLimitReached;
    }

    public static final class Builder {
        private Passenger passenger;
        private boolean hasSelectedBags;
        private String bagsAncillaryTypeModel;

        /**
         * Starts as false so an unset limit flag reads as not reached; hasSelectedBags, a
         * primitive, likewise defaults to false.
         */
        private Boolean isMaxBaggageLimitReached = false;

        public BagsSummarySectionActionButtonViewModel build() {
            return new BagsSummarySectionActionButtonViewModel(this);
        }

        public Builder withHasSelectedBags(boolean value) {
            this.hasSelectedBags = value;
            return this;
        }

        public Builder withPassenger(Passenger passenger) {
            this.passenger = passenger;
            return this;
        }

        public Builder withbagsAncillaryTypeModel(String bagsAncillaryTypeModel) {
            this.bagsAncillaryTypeModel = bagsAncillaryTypeModel;
            return this;
        }

        public Builder withIsMaxLimitOfBagsReached(Boolean isMaxBaggageLimitReached) {
            this.isMaxBaggageLimitReached = isMaxBaggageLimitReached;

            return this;
        }

    }
}
