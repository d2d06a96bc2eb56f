/*
 * Forwards each event to Firebase Analytics, using the event name as the Firebase event name and
 * every property as a string parameter.
 */
package com.ixrerex.android.analytics.gtm;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.analytics.trackers.MttTracker;

import java.util.Map;

public class FirebaseTracker implements MttTracker {

    private final FirebaseAnalytics mFirebaseAnalytics;

    public FirebaseTracker(FirebaseAnalytics firebaseAnalytics) {
        mFirebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void onEvent(MttEvent event) {
        Bundle bundle = new Bundle();
        // An empty property map yields an empty Bundle, and the event is still logged.
        for (Map.Entry<String, String> entry : event.properties().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        mFirebaseAnalytics.logEvent(event.event(), bundle);
    }

}
