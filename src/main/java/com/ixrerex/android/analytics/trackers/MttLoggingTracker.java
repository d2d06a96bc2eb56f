/*
 * Logs each event at debug level through Timber when enabled, and otherwise ignores it.
 */
package com.ixrerex.android.analytics.trackers;

import com.ixrerex.android.analytics.MttEvent;

import timber.log.Timber;

/**
 * Tracker used for logging the event
 */
public class MttLoggingTracker implements MttTracker {

    private final String message;
    private final boolean enabled;

    public MttLoggingTracker(String message, boolean enabled) {
        this.message = message;
        this.enabled = enabled;
    }

    @Override
    public void onEvent(MttEvent event) {
        if (enabled) {
            // The prefix is joined to the event's toString with no separator added.
            Timber.d(message + event.toString());
        }
    }

}
