package com.ixrerex.conciergelibrary.screens.triplist;

import androidx.annotation.NonNull;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class TripRefreshPublisher {
    private static PublishSubject<Void> refreshSubject = PublishSubject.create();

    private TripRefreshPublisher() {
    }

    /**
     * Each call subscribes its own action and returns its own subscription, which the caller
     * unsubscribes when it is done.
     */
    public static Subscription subscribe(@NonNull Action1<Void> action1) {
        return refreshSubject.subscribe(action1);
    }

    public static void publish() {
        // A PublishSubject delivers only to current subscribers, so a publish with no subscriber
        // is lost.
        refreshSubject.onNext(null);
    }
}
