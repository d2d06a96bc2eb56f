/*
 * Checks card-type detection, the Luhn check, expiry-date parsing and PaymentConfig.Builder's
 * required fields, with no server or screen involved.
 */
package com.evrevex.android.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.evrevex.android.payment.creditcard.CreditCardTypes;
import com.evrevex.android.payment.creditcard.Luhn;
import com.evrevex.android.payment.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card form's and the payment setup's rules. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest {

    @Test
    public void cardNumbersAreTypedByPrefixAndCheckedByLuhn() {
        // The number's leading digits pick the type: 4111… gives one type, 5555… another, and 9999
        // matches none.
        assertEquals(CreditCardTypes.VISA, CreditCardTypes.detect("4111111111111111"));
        assertEquals(CreditCardTypes.MASTER_CARD, CreditCardTypes.detect("5555555555554444"));
        assertEquals(CreditCardTypes.AMERICAN_EXPRESS, CreditCardTypes.detect("378282246310005"));
        assertEquals(CreditCardTypes.UNKNOWN, CreditCardTypes.detect("9999"));
        // Changing only the last digit from 1 to 2 breaks the checksum.
        assertTrue(Luhn.check("4111111111111111"));
        assertFalse(Luhn.check("4111111111111112"));
    }

    @Test
    public void expiryDatesMustBeMonthSlashYearAndNotPast() {
        assertTrue(DateUtil.isExpiryDateValid("12/45"));
        // 13 is no month, and 1245 lacks the slash, so both are invalid.
        assertFalse(DateUtil.isExpiryDateValid("13/45"));
        assertFalse(DateUtil.isExpiryDateValid("1245"));
        assertTrue(DateUtil.isExpiryDateInThePast("01/20"));
        assertFalse(DateUtil.isExpiryDateInThePast("12/45"));
    }

    @Test
    public void aConfigNeedsTenantAndEndpointAndScanCardItsSecrets() {
        PaymentConfig.Builder builder = new PaymentConfig.Builder().setTenantID("xr");
        // The builder is reused, so each step adds to the earlier settings. Building without an
        // endpoint throws, but with one it succeeds.
        assertThrows(IllegalArgumentException.class, builder::build);
        builder.setBooEndpoint("http://localhost:8089/booking/").build();
        // Once scan-card is on, a token alone is not enough, and the build passes only after the
        // secret is also set.
        assertThrows(IllegalArgumentException.class, builder.activateScanCard().setBamToken("token")::build);
        builder.setBamSecret("secret").build();
    }
}
