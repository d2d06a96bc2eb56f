/*
 * Stand-in for RxBinding's support-v4 module (com.jakewharton.rxbinding.support.v4.widget): the
 * served module takes android.support types, the app passes androidx ones. Same call, androidx type.
 */
package com.jakewharton.rxbinding.support.v4.widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rx.Observable;
import rx.android.MainThreadSubscription;

public final class RxSwipeRefreshLayout {

    private RxSwipeRefreshLayout() {
    }

    /** Emits each time the user pulls to refresh, while subscribed. */
    public static Observable<Void> refreshes(SwipeRefreshLayout view) {
        return Observable.create(subscriber -> {
            MainThreadSubscription.verifyMainThread();
            view.setOnRefreshListener(() -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            });
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    view.setOnRefreshListener(null);
                }
            });
        });
    }
}
