/*
 * Adapts the adapter's single click-listener slot to an rx Observable of row click events. On
 * subscription it installs a listener that forwards each click to the subscriber. On
 * unsubscription it clears the adapter's listener.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter;

import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.BooleanSubscription;

public final class TripListSegmentsClickOnSubscribe implements Observable.OnSubscribe<RecyclerClickEvent<TripTriple>> {

    private final TripListSegmentsAdapter segmentsAdapter;

    public TripListSegmentsClickOnSubscribe(TripListSegmentsAdapter segmentsAdapter) {
        this.segmentsAdapter = segmentsAdapter;
    }

    @Override
    public void call(Subscriber<? super RecyclerClickEvent<TripTriple>> tripSubscriber) {
        RecycleViewItemClickListener<TripTriple> listener = event -> {
            // Skips delivery if the subscriber has unsubscribed but the listener has not been
            // cleared yet.
            if (!tripSubscriber.isUnsubscribed()) {
                tripSubscriber.onNext(event);
            }
        };
        // The adapter holds one listener, so a newer subscription replaces an older one. Any
        // subscriber's unsubscription clears whichever listener is installed at that moment.
        segmentsAdapter.setClickListener(listener);
        tripSubscriber.add(BooleanSubscription.create(() -> segmentsAdapter.setClickListener(null)));
    }
}
