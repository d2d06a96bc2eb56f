/*
 * Each public method fixes only the middle segment and passes the rest to one private join, so
 * every key has the shape module_kind_id that StringLoader resolves by name. No argument is
 * checked or trimmed: string concatenation turns a null module or id into the text "null", and
 * that key then finds no resource.
 */
package com.ixrerex.android.fusion.bookingretrieval.utils;

/**
 * Builds the string resource names of the configured forms: module, kind and localization id
 * joined by '_', for example buildForInput("bookingRetrieval", "departureDate") gives
 * "bookingRetrieval_textFieldPlaceholder_departureDate".
 */
public class StringKeyBuilder {

    public String buildForInput(String moduleName, String localizationId) {
        return build(moduleName, "textFieldPlaceholder", localizationId);
    }

    public String buildForValue(String moduleName, String localizationId) {
        return build(moduleName, "value", localizationId);
    }

    public String buildForHeader(String moduleName, String localizationId) {
        return build(moduleName, "sectionHeader", localizationId);
    }

    public String buildForErrorMessage(String moduleName, String localizationId) {
        return build(moduleName, "error", localizationId);
    }

    public String buildForInfoButton(String moduleName, String localizationId) {
        return build(moduleName, "infoButton", localizationId);
    }

    /**
     * For example, buildForErrorMessage("bookingRetrieval", "departureDate") joins to
     * "bookingRetrieval_error_departureDate".
     */
    private String build(String moduleName, String kind, String localizationId) {
        return moduleName + "_" + kind + "_" + localizationId;
    }
}
