/*
 * Mutable bean describing one form field as read from JSON configuration; the configuration
 * manager stores instances in its map keyed by fieldId. mergeValuesFrom lets one field take
 * missing text, input type, conditions and optional values from another without overwriting what
 * it already has.
 */
package com.ixrerex.android.fusion.bookingretrieval.configuration;

import java.util.ArrayList;
import java.util.List;

public class Field {

    // #################### PROPERTIES ####################

    private String fieldId;
    private String localizationId;
    private String inputType;
    /**
     * Defaults to an empty list; mergeValuesFrom treats null and empty alike.
     */
    private List<Condition> conditions = new ArrayList<>();
    private OptionalFieldValues optionalFieldValues;
    private List<String> fieldValues = new ArrayList<>();
    private boolean mandatory;
    private boolean readOnly;
    private boolean shouldShowInfo;
    private boolean lastFieldInSection;

    // #################### GETTERS AND SETTERS ####################

    public boolean isLastFieldInSection() {
        return lastFieldInSection;
    }

    public void setLastFieldInSection(boolean lastFieldInSection) {
        this.lastFieldInSection = lastFieldInSection;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getLocalizationId() {
        return localizationId;
    }

    public void setLocalizationId(String localizationId) {
        this.localizationId = localizationId;
    }

    public boolean shouldShowInfo() {
        return shouldShowInfo;
    }

    public void setShouldShowInfo(boolean shouldShowInfo) {
        this.shouldShowInfo = shouldShowInfo;
    }

    public List<String> getFieldValues() {
        return fieldValues;
    }

    public void setFieldValues(List<String> fieldValues) {
        this.fieldValues = fieldValues;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public List<Condition> getConditions() {
        return conditions;
    }

    public void setConditions(List<Condition> conditions) {
        this.conditions = conditions;
    }

    public OptionalFieldValues getOptionalFieldValues() {
        return optionalFieldValues;
    }

    public void setOptionalFieldValues(OptionalFieldValues optionalFieldValues) {
        this.optionalFieldValues = optionalFieldValues;
    }

    // #################### PUBLIC METHODS ####################

    public void mergeValuesFrom(Field field) {
        if (field == null) return;

        // Each attribute is copied only when this field lacks it and the source has it, so
        // existing values win. For example, a null inputType here takes the source's, while a set
        // one is kept. Copied lists and objects are shared by reference with the source.
        if (localizationId == null && field.localizationId != null) {
            localizationId = field.localizationId;
        }
        if (inputType == null && field.inputType != null) {
            inputType = field.inputType;
        }
        // Conditions count as missing when null or empty, so an empty list here is replaced by a
        // non-empty source list, while an empty source list never replaces anything.
        if ((conditions == null || conditions.isEmpty()) && (field.conditions != null && !field.conditions.isEmpty()))
            conditions = field.conditions;

        // fieldValues and the boolean flags are never merged.
        if (optionalFieldValues == null && field.optionalFieldValues != null) {
            optionalFieldValues = field.optionalFieldValues;
        }

    }
}
