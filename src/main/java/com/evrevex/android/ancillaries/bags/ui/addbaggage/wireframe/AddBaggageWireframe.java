/*
 * Navigation actions for the add-baggage screen: leave on up or back, or leave while handing the
 * booking and price details back to the caller.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.wireframe;

import com.ixrerex.flight.booking.Bookings;

public interface AddBaggageWireframe {

    void upPressed();

    void backPressed();

    void backWithResult(Bookings bookings, boolean isUpdateRequestPerformed, String bagAncillaryModelType, String passengerFullName, String priceAmount, String priceCurrency, boolean shouldDisplayTotalCostCard);
}
