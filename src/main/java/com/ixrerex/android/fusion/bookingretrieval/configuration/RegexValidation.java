package com.ixrerex.android.fusion.bookingretrieval.configuration;

/** One regex of a validation and the localization id of the error shown when it fails. */
public class RegexValidation {

    private String regex;
    private String errorLocalizationId;

    public String getRegex() {
        return regex;
    }

    public String getErrorLocalizationId() {
        return errorLocalizationId;
    }
}
