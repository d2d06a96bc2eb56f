/*
 * Forwards analytics events and timers to one MttAnalyticsClient held in a static field, and wraps
 * sends as RxJava Action1 callbacks. setClient must run first: until then, or after it is given
 * null, send, startTimer and endTimer silently drop their input.
 */
package com.ixrerex.registration.analytics;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;

import rx.functions.Action1;

/**
 * Convenience class to send events to an Analytics server
 */
public final class RegistrationAnalytics {

    private static MttAnalyticsClient client;

    /**
     * Replaces the client for all callers; the returned instance has no state, as every member is
     * static.
     */
    public static RegistrationAnalytics setClient(final MttAnalyticsClient client) {
        RegistrationAnalytics.client = client;
        return new RegistrationAnalytics();
    }

    public static void send(MttEvent event) {
        if (client != null)
            client.send(event);
    }

    public static void send(String event) {
        send(MttEvent.create(event));
    }

    public static MttEvent createScreenDisplayEvent(String screenName) {
        return MttEvent.create()
            .event(RegistrationEvents.EVENT_SCREEN_DISPLAY)
            .property(RegistrationEvents.PROP_SCREEN_NAME, screenName)
            .build();
    }

    public static void startTimer(String event) {
        if (client != null)
            client.startTimer(event);
    }

    public static void endTimer(String timer, MttEvent event) {
        if (client != null)
            client.endTimer(timer, event);
    }

    public static void endTimer(String timer, String event) {
        endTimer(timer, MttEvent.create(event));
    }

    /**
     * The event is fixed when the action is made and the emitted value t is ignored, so each call
     * sends that same event.
     */
    public static <T> Action1<T> analyticsAction(final MttEvent event) {
        return t -> send(event);
    }

    /**
     * Unlike the overload above, this creates a new MttEvent each time the action runs.
     */
    public static <T> Action1<T> analyticsAction(final String event) {
        return t -> send(MttEvent.create(event));
    }

}
