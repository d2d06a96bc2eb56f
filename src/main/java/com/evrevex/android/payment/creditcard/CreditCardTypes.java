/*
 * Detects a card brand from a number string by testing it against each brand's regex, which the
 * enum constructor compiles once per constant. detect walks values() in declaration order and
 * returns the first full match. UNKNOWN has no pattern, so it is returned only when no brand
 * matches.
 */
package com.evrevex.android.payment.creditcard;

import java.util.regex.Pattern;

/**
 * Enumeration of possible credit card types with regex patterns for automatic card type detection.
 */
public enum CreditCardTypes {

    UNKNOWN,
    VISA("^4\\d+$"),
    MASTER_CARD("^5[1-5]\\d+|(222[1-9]|22[3-9]\\d|2[3-6]\\d{2}|27[01]\\d|2720)\\d+$"),
    AMERICAN_EXPRESS("^3[47]\\d+$"),
    DINERS_CLUB("^3[6,8]\\d+|30[0-5]\\d+$");
    private Pattern pattern = null;

    CreditCardTypes() {
    }

    CreditCardTypes(String regex) {
        pattern = Pattern.compile(regex);
    }

    public static CreditCardTypes detect(String number) {
        for (CreditCardTypes type : CreditCardTypes.values()) {
            // matches() requires the whole string to fit the pattern, so "4111111111111111" is
            // VISA while the same digits with spaces or dashes come back UNKNOWN.
            if (type.pattern != null && type.pattern.matcher(number).matches()) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
