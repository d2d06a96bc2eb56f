/*
 * Holds one flag for the continue button, built through a nested Builder: callers get a Builder
 * from newBuilder, may set whether the requested bag ancillary was added, and call build, which
 * copies that flag into the view model.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel;

public class BagsSummaryContinueButtonViewModel {

    private Boolean isRequestedBagAncillaryAdded;

    public BagsSummaryContinueButtonViewModel(Builder builder) {
        this.isRequestedBagAncillaryAdded = builder.isRequestedBagAncillaryAdded;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Boolean isRequestedBagAncillaryAdded() {
        return isRequestedBagAncillaryAdded;
    }

    public static final class Builder {
        /**
         * Defaults to false, so building without calling the setter gives false rather than null.
         */
        private Boolean isRequestedBagAncillaryAdded = false;

        public Builder withIsRequestedBagAncillaryAdded(boolean isRequestedBagAncillaryAdded) {
            this.isRequestedBagAncillaryAdded = isRequestedBagAncillaryAdded;
            return this;
        }

        public BagsSummaryContinueButtonViewModel build() {
            return new BagsSummaryContinueButtonViewModel(this);
        }
    }
}
