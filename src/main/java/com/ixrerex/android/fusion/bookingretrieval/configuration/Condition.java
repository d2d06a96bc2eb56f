package com.ixrerex.android.fusion.bookingretrieval.configuration;

/** A validation rule of a form field and the request parameter the field's value is sent as. */
public class Condition {

    private String requestParameter;
    private Validation validation;

    public String getRequestParameter() {
        return requestParameter;
    }

    public Validation getValidation() {
        return validation;
    }
}
