/*
 * Declares one lookup that returns the terms-and-conditions links as a single string.
 */
package com.evrevex.android.payment.network;

public interface PaymentExternalInfoRepository {
    String getTermsAndConditionsLinks();
}
