/*
 * Applies the same binding pattern to click events, generic over the item type T: subscribing
 * registers a listener through bindingFunction, and unsubscribing registers null.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.functions.Action1;

/**
 * Observable which reacts on click events related to RecyclerView
 */
public class OnSubscribeRecyclerViewOnClick<T> implements Observable.OnSubscribe<RecyclerClickEvent<T>> {

    final Action1<RecycleViewItemClickListener<T>> bindingFunction;

    public OnSubscribeRecyclerViewOnClick(Action1<RecycleViewItemClickListener<T>> bindingFunction) {
        this.bindingFunction = bindingFunction;
    }

    @Override
    public void call(Subscriber<? super RecyclerClickEvent<T>> subscriber) {
        final RecycleViewItemClickListener<T> listener = event -> {
            // A click after unsubscribe, or with a null subscriber, emits nothing.
            if (subscriber != null && !subscriber.isUnsubscribed()) {
                subscriber.onNext(event);
            }
        };
        bindingFunction.call(listener);
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                // Passing null tells the binding function to remove the listener; this runs on the
                // main thread.
                bindingFunction.call(null);
            }
        });
    }
}
