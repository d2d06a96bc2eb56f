/*
 * Gson model for the CMS payment info entry; the JSON terms_and_conditions member maps to
 * TermsAndConditions, whose URL map PaymentExternalInfoHelper localises.
 */
package com.ixrerex.android.fusion.cms.model;

import com.google.gson.annotations.SerializedName;

public class PaymentExternalInfo {
    @SerializedName(value = "terms_and_conditions") private TermsAndConditions termsAndConditions;

    public TermsAndConditions getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(TermsAndConditions termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }
}
