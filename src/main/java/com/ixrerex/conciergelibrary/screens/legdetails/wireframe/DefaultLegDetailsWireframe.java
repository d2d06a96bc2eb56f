/*
 * Carries out navigation for the leg details screen on the given Activity. It can close the
 * screen, dial a phone number, or reopen the screen for a linked segment. Seat and boarding-pass
 * requests are handed to the host callback with an event code.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.wireframe;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.legdetails.LegDetailsActivity;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;

public class DefaultLegDetailsWireframe implements LegDetailsWireframe {

    private final Activity activity;
    private final ConciergeItinerary.Callback callback;


    public DefaultLegDetailsWireframe(Activity activity, ConciergeItinerary.Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onUpClicked() {
        activity.finish();
    }

    @Override
    public void finishSegmentsActivity() {
        // A local broadcast of the segments screen's close intent goes out before this activity
        // finishes, so receivers of that intent in this process can close too.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(TripSegmentsActivity.INTENT_CLOSE_BROADCAST);
        activity.finish();
    }

    @Override
    public void finish() {
        activity.finish();
    }

    @Override
    public void onPhoneClicked(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        // The dialer starts only if some activity resolves ACTION_DIAL. Otherwise the click does
        // nothing, which avoids an ActivityNotFoundException from startActivity.
        if (activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            activity.startActivity(intent);
        }
    }

    @Override
    public void onViewSeatsClicked(TripTriple tripTriple) {
        callback.onEvent(3, activity, tripTriple, null);
    }

    @Override
    public void onLinkSegmentClicked(TripTriple tripTriple) {
        // Opens a new details screen for the linked segment and finishes this one, so back does
        // not return to the previous leg.
        Intent intent = LegDetailsActivity.buildIntent(activity, tripTriple);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onBoardingPassClicked(TripTriple tripTriple) {
        callback.onEvent(2, activity, tripTriple, "MyTripsLegDetails");
    }

}
