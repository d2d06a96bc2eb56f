package com.evrevex.android.payment.creditcard;

import android.util.Log;

public class Luhn {

    /**
     * This method handles the the actual calculation of the checksum. It steps through the string given to it from right
     * to left, doubling every other number and summing all the digits of doubled numbers that result in more than a
     * single digit. The algorithm is valid for numbers (formatted as strings) of any length.
     *
     * @param cardNo The credit card number to verify based on the Luhn algorithm
     * @return True if the card number is valid based on a Luhn mod 10 check, false if it is not valid
     */
    public static boolean check(String cardNo) {
        int total = 0;
        int numDigits; /* Total number of digits to process */
        int tempVal; /* Used for storing a temporary value */
        boolean alt = false; /* Keeps track of if we should double */

        try {
            // Parsed only to reject an all-zero string such as "0000", whose digit sum would
            // otherwise pass. Numbers too long for an int fail to parse and carry on to the loop.
            numDigits = Integer.parseInt(cardNo);
            /* Check for string representation of 0 */
            if (numDigits == 0) {
                return false;
            }
        } catch (NumberFormatException nfe) {
            Log.w("Warning", "Not a valid number");
            /* Go ahead and carry on with calculation */
        }

        /* Traverse from right to left, starting with rightmost digit */
        for (int i = cardNo.length() - 1; i >= 0; --i) {
            /* Get the next digit and convert it to an integer */
            tempVal = Integer.parseInt(cardNo.substring(i, i + 1));

            /* If this is an alternate digit (doubling is necessary) */
            if (alt) {
                // Example: 7 doubles to 14, and 14 % 10 + 1 = 5, the same as 1 + 4.
                tempVal *= 2;
                /* Since this is the alternate digit, double it */
                if (tempVal > 9) {
                    /* If this is a two digit number... */
                    /* Add the ones digit to the sum, drop the tens. */
                    tempVal = (tempVal % 10) + 1;
                }
            }

            total += tempVal;
            alt = !alt;
        }

        // Example: 79927398713 sums to 70, so it passes. The rightmost digit is never doubled.
        if (total % 10 == 0) {
            return true;
        } else {
            return false;
        }
    }
}
