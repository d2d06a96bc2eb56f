/*
 * Routes trip-list screen events out of the fragment. Selecting a trip launches the segments
 * screen for a result. Action-sheet and import clicks are handed, together with the hosting
 * activity, to an optional callback supplied at construction.
 */
package com.ixrerex.conciergelibrary.screens.triplist.wireframe;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.presenter.DefaultTripSegmentsPresenter;
import com.ixrerex.tripstore.client.Trip;

public class DefaultTripsMainWireframe implements TripsMainWireframe {

    private final Fragment fragment;
    /**
     * May be null, in which case both callback-forwarding methods do nothing.
     */
    private ConciergeItinerary.Callback callback;

    public DefaultTripsMainWireframe(final Fragment fragment,
                                     final ConciergeItinerary.Callback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void navigateToSegmentsList(final Trip trip) {
        final Intent intent = TripSegmentsActivity.buildIntent(fragment.getContext(), trip);
        // The activity is started through the fragment rather than its activity, so the result
        // carrying this request code is delivered back to the fragment.
        fragment.startActivityForResult(intent, DefaultTripSegmentsPresenter.CI_RETURN_TO_TRIP_LIST_CANCELLED_BOOKING_REQUEST_CODE);
    }

    @Override
    public void onActionSheetOptionClicked(int option) {
        if (callback != null) {
            callback.onActionSheetItemClicked(option, fragment.getActivity());
        }
    }

    @Override
    public void onImportTripClicked() {
        if (callback != null) {
            callback.onItemTripClicked(fragment.getActivity());
        }
    }

}
