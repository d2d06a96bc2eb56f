/*
 * Turns a field value and its list of length-bucketed conditions into an error index. The result
 * is -1 when the value passes, 0 when its length fits no condition, or the position of the first
 * regex it fails within the condition whose min..max range holds its length. Callers use that
 * index to pick the matching regex entry and its error text.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.validation;

import com.ixrerex.android.fusion.bookingretrieval.configuration.Condition;

import java.util.List;

public final class FormFieldValidator {

    public static final int NO_VALIDATION_ERROR = -1;

    private FormFieldValidator() {
    }

    /**
     * Precondition: value is non-null, because isEmpty is called on it first. An empty value
     * passes when optional; when mandatory it fails the length check and yields 0.
     */
    public static int getValidationErrorIndex(String value, List<Condition> validationConditions, boolean isMandatory) {
        if (value.isEmpty() && !isMandatory) {
            return NO_VALIDATION_ERROR;
        }

        if (!isLengthValid(value, validationConditions)) {
            return 0;
        }

        Condition validationCondition = getValidationConditionBasedOnFieldValue(value, validationConditions);

        if (validationCondition == null) {
            return 0;
        }

        // Regexes are tried in list order, so the earliest failing pattern decides which error
        // message is shown.
        for (int i = 0; i < validationCondition.getValidation().getRegexValidations().size(); i++) {
            if (!value.matches(validationCondition.getValidation().getRegexValidations().get(i).getRegex())) {
                return i;
            }
        }

        return NO_VALIDATION_ERROR;
    }

    /**
     * Returns the first condition in list order whose range contains the length; overlapping
     * ranges resolve to the earlier condition.
     */
    private static Condition getValidationConditionBasedOnFieldValue(String value, List<Condition> validationConditions) {
        if (validationConditions == null || validationConditions.isEmpty()) {
            throw new IllegalStateException("Conditions cannot be null or empty");
        }

        int length = value.length();

        for (Condition validationCondition : validationConditions) {
            if (length >= validationCondition.getValidation().getMin() && length <= validationCondition.getValidation().getMax()) {
                return validationCondition;
            }
        }

        return null;
    }


    /**
     * Checks only the overall span from the smallest min to the largest max. Example: ranges 6..9
     * and 12..12 give span 6..12, so a 10-character value passes here but matches no condition and
     * still gets index 0. Null or empty values always fail.
     */
    private static boolean isLengthValid(String value, List<Condition> conditions) {
        boolean isLengthValid = false;

        if (value != null && !value.isEmpty() && conditions != null) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;

            for (Condition condition : conditions) {
                if (min >= condition.getValidation().getMin()) {
                    min = condition.getValidation().getMin();
                }

                if (max > condition.getValidation().getMax()) {
                    continue;
                }
                max = condition.getValidation().getMax();
            }
            isLengthValid = value.length() >= min && value.length() <= max;
        }
        return isLengthValid;
    }
}
