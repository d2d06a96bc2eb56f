/*
 * Receives events after the interceptors have run, on the handler thread.
 */
package com.ixrerex.android.analytics.trackers;

import com.ixrerex.android.analytics.MttEvent;

public interface MttTracker {

    void onEvent(MttEvent event);

}
