package com.ixrerex.android.fusion.bookingretrieval.configuration;

/**
 * A validation rule of a form field, the request parameter the field's value is sent as and the
 * kind of reference it stands for ("pnr", "eTicket", or another: an agency record locator).
 */
public class Condition {

    private String conditionId;
    private String requestParameter;
    private Validation validation;

    public String getConditionId() {
        return conditionId;
    }

    public String getRequestParameter() {
        return requestParameter;
    }

    public Validation getValidation() {
        return validation;
    }
}
