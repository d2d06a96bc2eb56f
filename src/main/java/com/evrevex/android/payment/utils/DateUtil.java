/*
 * Checks card expiry strings in MM/yy form. One method checks the shape and the month range, and
 * the other compares the parsed month with the current month.
 */
package com.evrevex.android.payment.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.joda.time.YearMonth;

public class DateUtil {

    /**
     * Needs at least five characters, a month of 01-12 and a single slash at index 2. For example,
     * "07/25" passes, while "13/25" and "0a/25" fail. After the slash, characters are only checked
     * for not being '/'.
     */
    public static boolean isExpiryDateValid(String expiryDate) {
        int month;
        if (expiryDate.length() < 5) return false;
        String str = expiryDate.substring(0, 2);
        try {
            month = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return false;
        }
        if (month == 0) return false;
        if (month > 12) return false;

        for (int i = 0; i < expiryDate.length(); i++) {
            if (i == 2 && expiryDate.charAt(i) != '/') return false;
            if (i != 2 && expiryDate.charAt(i) == '/') return false;
        }
        return true;
    }

    @SuppressLint("SimpleDateFormat")
    public static boolean isExpiryDateInThePast(String expiryDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/yy");
            YearMonth expiryYearMonth = YearMonth.fromDateFields(sdf.parse(expiryDate));
            return expiryYearMonth.isBefore(YearMonth.now());
        } catch (ParseException e) {
            // Unparseable input counts as not in the past.
            return false;
        }
    }
}
