package com.ixrerex.conciergelibrary.screens.triplist;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class TripRefreshPublisher {
    private static PublishSubject<Void> refreshSubject = PublishSubject.create();
    private static List<Subscription> listOfSubscriptions = new ArrayList<>();

    private TripRefreshPublisher() {
    }

    /**
     * Only the first action ever subscribes. Later calls get that first subscription back, and
     * their action is never registered, even after that subscription is unsubscribed.
     */
    public static Subscription subscribe(@NonNull Action1<Void> action1) {
        if (listOfSubscriptions.isEmpty()) {
            Subscription subscription = refreshSubject.subscribe(action1);
            listOfSubscriptions.add(subscription);
        }
        return listOfSubscriptions.get(0);
    }

    public static void publish() {
        // A PublishSubject delivers only to current subscribers, so a publish with no subscriber
        // is lost.
        refreshSubject.onNext(null);
    }
}
