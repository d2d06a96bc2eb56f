/*
 * Runs on the client's background HandlerThread one queued message at a time, so interceptors and
 * trackers are called off the caller's thread and in queue order.
 */
package com.ixrerex.android.analytics.internal;

import android.os.Handler;
import android.os.Message;

import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.analytics.interceptors.MttEventInterceptor;
import com.ixrerex.android.analytics.trackers.MttTracker;

import java.util.Collection;

import timber.log.Timber;

/**
 * Handles queued events by passing them through the interceptors and then to the trackers
 */
public class MttHandlerCallback implements Handler.Callback {

    private final Collection<MttEventInterceptor> interceptors;
    private final Collection<MttTracker> trackers;
    private final boolean debug;

    public MttHandlerCallback(Collection<MttEventInterceptor> interceptors, Collection<MttTracker> trackers, boolean debug) {
        this.interceptors = interceptors;
        this.trackers = trackers;
        this.debug = debug;
    }

    @Override
    public boolean handleMessage(Message msg) {
        MttEvent event = (MttEvent) msg.obj;

        if (debug) {
            Timber.d("Pulling create");
        }

        // Interceptors run in list order, each receiving the event the previous one returned.
        for (MttEventInterceptor interceptor : interceptors) {
            event = interceptor.intercept(event);
        }

        for (MttTracker tracker : trackers) {
            tracker.onEvent(event);
        }

        // Returning true marks the message as handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }

}
