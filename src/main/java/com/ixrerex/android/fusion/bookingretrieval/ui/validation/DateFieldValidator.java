/*
 * Checks a picked date in milliseconds against the rule for its form field. Birth and issue dates
 * are compared with the current time, and expiry dates with a caller-supplied reference date.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.validation;

import com.ixrerex.android.fusion.bookingretrieval.utils.DateUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

public final class DateFieldValidator {

    /**
     * Field ids whose date must lie before today; the check compares against a fresh clock reading
     * on every call.
     */
    private static final List<String> DATES_IN_THE_PAST = Arrays.asList("FIELD_DATE_OF_BIRTH", "FIELD_DOCUMENT_ISSUE_DATE");
    private static final List<String> DATES_AFTER_REFERENCE_DATE = Collections.singletonList("FIELD_DOCUMENT_EXPIRY_DATE");

    private DateFieldValidator() {
    }

    public static boolean isValid(String fieldId, long selectedDate, long referenceDate) {
        if (fieldId == null) {
            throw new IllegalArgumentException("FieldId cannot be null");
        }

        // Ids not in either list fall through to false, so adding a new date field means adding
        // its id to one of these lists.
        if (DATES_IN_THE_PAST.contains(fieldId)) {
            return isPastDateValid(selectedDate);
        }
        if (DATES_AFTER_REFERENCE_DATE.contains(fieldId)) {
            return isFutureDateValid(selectedDate, referenceDate);
        }

        return false;
    }

    private static boolean isPastDateValid(long selectedDate) {
        // The second argument is the current time in milliseconds, taken at the moment of the
        // check.
        return DateUtil.isFirstDateAtLeastOnDayBeforeTheSecond(selectedDate, new GregorianCalendar().getTimeInMillis());
    }

    private static boolean isFutureDateValid(long selectedDate, long referenceDate) {
        return DateUtil.isFirstDateAfterTheSecond(selectedDate, referenceDate);
    }
}
