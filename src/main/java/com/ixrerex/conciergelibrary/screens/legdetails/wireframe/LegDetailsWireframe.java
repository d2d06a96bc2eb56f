/*
 * Declares the navigation actions the leg details screen can request, so callers depend on this
 * interface rather than on an Activity or host callback.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.wireframe;

import com.ixrerex.conciergelibrary.data.utils.TripTriple;

public interface LegDetailsWireframe {

    void onUpClicked();

    void finishSegmentsActivity();

    void finish();

    void onPhoneClicked(String phoneNumber);

    void onViewSeatsClicked(TripTriple tripTriple);

    void onLinkSegmentClicked(TripTriple tripTriple);

    void onBoardingPassClicked(TripTriple tripTriple);

}
