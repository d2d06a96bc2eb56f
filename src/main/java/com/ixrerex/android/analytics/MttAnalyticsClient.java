/*
 * Collects analytics events from any thread and hands each one as a Message to a Handler on a
 * background HandlerThread, where MttHandlerCallback runs the interceptors and then the trackers.
 * A timer map keyed by caller-chosen strings records start times, so endTimer can add a duration
 * property before queueing. Builder creates the thread and a capped timer map when none is given.
 * newBuilder reuses both, so derived clients share the thread and the timer state.
 */
package com.ixrerex.android.analytics;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import com.ixrerex.android.analytics.interceptors.MttEventInterceptor;
import com.ixrerex.android.analytics.internal.MttHandlerCallback;
import com.ixrerex.android.analytics.trackers.MttTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MttAnalyticsClient {
    private final List<MttTracker> trackers;
    private final List<MttEventInterceptor> interceptors;
    /**
     * Start times in epoch milliseconds, keyed by event key; shared with every client built from
     * newBuilder.
     */
    private final Map<String, Long> mttTimers;
    private final boolean debug;

    private final HandlerThread handlerThread;
    private final Handler eventsHandler;

    /**
     * Client whose send and timer methods do nothing; trackAnalyticsScreen still queues, but with
     * no interceptors or trackers the callback drops the event.
     */
    public static MttAnalyticsClient noop() {
        final HandlerThread emptyHandlerThread = new HandlerThread(
                "Analytics - Noop",
                Process.THREAD_PRIORITY_BACKGROUND
        );
        // The Handler needs the thread's looper, which only exists once the thread runs
        emptyHandlerThread.start();

        return new MttAnalyticsClient(
                Collections.emptyList(),
                Collections.emptyList(),
                emptyHandlerThread,
                Collections.emptyMap(),
                false
        ){
            @Override
            public void endTimer(String eventKey, MttEvent defaultEvent) {
                // Do nothing
            }

            @Override
            public void send(MttEvent event) {
                // Do nothing
            }

            @Override
            public void startTimer(String eventKey) {
                // Do nothing
            }
        };
    }

    MttAnalyticsClient(List<MttTracker> trackers, List<MttEventInterceptor> interceptors, HandlerThread handlerThread,
                       Map<String, Long> mttTimers, boolean debug) {
        this.trackers = trackers;
        this.interceptors = interceptors;
        this.mttTimers = mttTimers;
        this.debug = debug;

        this.handlerThread = handlerThread;
        // The thread must already be running, otherwise getLooper returns null; the callback
        // receives the same list objects held here.
        this.eventsHandler = new Handler(handlerThread.getLooper(), new MttHandlerCallback(interceptors, trackers, debug));
    }

    public void send(MttEvent event) {
        queueEvent(event);
    }

    public void trackAnalyticsScreen(MttEvent event) {
        event = new ScreenMttEvent(event);
        queueEvent(event);
    }

    public void startTimer(String eventKey) {
        mttTimers.put(eventKey, System.currentTimeMillis());
    }

    /**
     * The timer is removed before anything else, so each key is used once; with no recorded start
     * the event is queued unchanged.
     */
    public void endTimer(String eventKey, MttEvent defaultEvent) {
        final Long startTimeMillis = mttTimers.get(eventKey);
        mttTimers.remove(eventKey);

        if (startTimeMillis == null) {
            send(defaultEvent);
            return;
        }

        // Whole seconds, truncated: a gap of 2500 ms gives 2, and anything under 1000 ms gives 0.
        long durationSeconds = TimeUnit.SECONDS.convert(System.currentTimeMillis() - startTimeMillis, TimeUnit.MILLISECONDS);
        // Writes into the event's own property map, replacing any existing duration value.
        defaultEvent.properties().put("duration", Long.toString(durationSeconds));
        queueEvent(defaultEvent);
    }

    private void queueEvent(MttEvent event) {
        // Message.obtain reuses pooled messages; msg.obj carries the event that MttHandlerCallback
        // casts back to MttEvent.
        Message msg = Message.obtain();
        msg.obj = event;
        eventsHandler.sendMessage(msg);
    }

    public Builder newBuilder() {
        final Builder builder = new Builder();
        // The lists are copied, so additions on the new builder leave this client's lists alone,
        // while the timer map and thread are shared.
        builder.interceptors = new ArrayList<>(this.interceptors);
        builder.trackers = new ArrayList<>(this.trackers);
        builder.mttTimers = this.mttTimers;
        builder.handlerThread = this.handlerThread;
        builder.debug = this.debug;
        return builder;
    }

    public static final class Builder {
        List<MttTracker> trackers;
        Map<String, Long> mttTimers;
        List<MttEventInterceptor> interceptors;
        HandlerThread handlerThread;
        boolean debug;

        public Builder(){
            this.interceptors = new ArrayList<>();
            this.trackers = new ArrayList<>();
        }

        public Builder interceptor(MttEventInterceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder tracker(MttTracker tracker) {
            this.trackers.add(tracker);
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public MttAnalyticsClient build() {

            if (handlerThread == null) {
                handlerThread = new HandlerThread(
                        "Analytics - Event Queue",
                        Process.THREAD_PRIORITY_BACKGROUND
                );
                handlerThread.start();
            }

            if (mttTimers == null) {
                // removeEldestEntry runs after each insert, so with 99 entries a new key makes
                // 100, the oldest-inserted key is dropped, and the map stays at 99.
                mttTimers = new LinkedHashMap<String, Long>() {
                    @Override
                    protected boolean removeEldestEntry(Map.Entry<String, Long> eldest) {
                        return size() >= 100;
                    }
                };
            }

            return new MttAnalyticsClient(trackers, interceptors, handlerThread, mttTimers, debug);
        }
    }

}
