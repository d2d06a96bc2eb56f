/*
 * Contract supplying the trip's booking reference, agency address and phone text.
 */
package com.ixrerex.conciergelibrary.screens.assistme.core.interactor;

public interface AssistMeInteractor {

    String getBookingReference();

    String getFormattedAddress();

    String getFormattedPhoneNumbers();
}
