/*
 * Screen contract: event streams for toolbar navigation, copy actions and phone taps, plus setters
 * for the booking reference, phone text and address.
 */
package com.ixrerex.conciergelibrary.screens.assistme.core.view;

import com.ixrerex.conciergelibrary.screens.assistme.core.presenter.CopiedItem;
import com.ixrerex.conciergelibrary.screens.common.widget.Widget;

import rx.Observable;

public interface AssistMeView extends Widget {

    Observable<Void> observeNatigationClicks();

    Observable<CopiedItem> observeCopiedItem();

    /**
     * The stream emits null values, so only the number of emissions carries meaning.
     */
    Observable<Void> observePhoneNumberTapped();

    void setBookingReference(String reference);

    void setFormattedPhoneNumbers(String formattedPhones);

    void setFormattedAddress(String formattedAddress);

}
