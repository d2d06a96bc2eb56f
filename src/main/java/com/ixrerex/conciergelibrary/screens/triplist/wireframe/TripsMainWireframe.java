/*
 * Declares the navigation and click actions a trip-list screen delegates, taking a trip or an
 * option number.
 */
package com.ixrerex.conciergelibrary.screens.triplist.wireframe;

import com.ixrerex.tripstore.client.Trip;

public interface TripsMainWireframe {

    void onActionSheetOptionClicked(int option);
    void navigateToSegmentsList(final Trip trip);
    void onImportTripClicked();

}
