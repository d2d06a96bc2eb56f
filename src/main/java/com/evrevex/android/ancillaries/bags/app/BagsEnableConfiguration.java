/*
 * Serializable value object for the bag feature settings: a model type, whether paid cabin bags
 * are enabled, the fare classes included for them and a guaranteed cabin bag code, all stored as
 * given.
 */
package com.evrevex.android.ancillaries.bags.app;

import java.io.Serializable;
import java.util.List;

public class BagsEnableConfiguration implements Serializable {
    private final String bagAncillaryModelType;
    private final boolean paidCabinBagEnabled;
    /**
     * Serialization succeeds only if the List implementation passed in is itself serializable; the
     * list is kept by reference, not copied.
     */
    private final List<String> paidCabinBagIncludedFareClasses;
    private final String cabinBagGuaranteedCode;

    public BagsEnableConfiguration(String bagAncillaryModelType, boolean paidCabinBagEnabled, List<String> paidCabinBagIncludedFareClasses, String cabinBagGuaranteedCode) {
        this.bagAncillaryModelType = bagAncillaryModelType;
        this.paidCabinBagEnabled = paidCabinBagEnabled;
        this.paidCabinBagIncludedFareClasses = paidCabinBagIncludedFareClasses;
        this.cabinBagGuaranteedCode = cabinBagGuaranteedCode;
    }

    public String getBagAncillaryModelType() {
        return bagAncillaryModelType;
    }

    public boolean isPaidCabinBagEnabled() {
        return paidCabinBagEnabled;
    }

    public List<String> getPaidCabinBagIncludedFareClasses() {
        return paidCabinBagIncludedFareClasses;
    }

    public String getCabinBagGuaranteedCode() {
        return cabinBagGuaranteedCode;
    }
}
