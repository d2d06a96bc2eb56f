package com.ixrerex.android.fusion.bookingretrieval.configuration;

import java.util.ArrayList;
import java.util.List;

/** Length range and regexes a form field's value must meet. */
public class Validation {

    private int min;
    private int max;
    private List<RegexValidation> regexValidations = new ArrayList<>();

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public List<RegexValidation> getRegexValidations() {
        return regexValidations;
    }
}
