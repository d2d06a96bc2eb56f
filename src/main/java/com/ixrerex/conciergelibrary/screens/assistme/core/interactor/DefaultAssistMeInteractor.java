/*
 * Reads contact data for one trip through TripUtils and turns it into display strings. The
 * reference and the address are passed through as TripUtils returns them. The phone numbers are
 * joined into a single block with a blank line between entries.
 */
package com.ixrerex.conciergelibrary.screens.assistme.core.interactor;

import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils;
import com.ixrerex.tripstore.client.Trip;

public class DefaultAssistMeInteractor implements AssistMeInteractor {

    private final Trip trip;

    public DefaultAssistMeInteractor(Trip trip) {
        this.trip = trip;
    }

    @Override
    public String getBookingReference() {
        return TripUtils.getTripBookingReference(trip).toString();
    }

    @Override
    public String getFormattedAddress() {
        return TripUtils.getTripAgencyFormattedAddress(trip);
    }

    @Override
    public String getFormattedPhoneNumbers() {
        // A null phone array leaves this empty, so the view treats the section as having no
        // content. For example, ["a","b"] becomes "a\n\nb", with the separator only between
        // entries and never after the last one.
        String phones = "";
        String[] phonesArray = TripUtils.getTripAgencyPhoneNumbers(trip);
        if (phonesArray != null) {
            int phoneCount = phonesArray.length;
            int lastCount = phonesArray.length - 1;
            for (int i = 0; i < phoneCount; i++) {
                phones += phonesArray[i];
                if (i != lastCount) {
                    phones += "\n\n";
                }
            }
        }
        return phones;
    }
}
