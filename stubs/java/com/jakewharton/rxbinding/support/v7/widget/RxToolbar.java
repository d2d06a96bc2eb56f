/*
 * Stand-in for RxBinding's appcompat module (com.jakewharton.rxbinding.support.v7.widget): the
 * served module takes android.support types, the app passes androidx ones. Same calls, androidx types.
 */
package com.jakewharton.rxbinding.support.v7.widget;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import rx.Observable;
import rx.android.MainThreadSubscription;

public final class RxToolbar {

    private RxToolbar() {
    }

    /** Emits on each click of the toolbar's navigation (up) button, while subscribed. */
    public static Observable<Void> navigationClicks(Toolbar view) {
        return Observable.create(subscriber -> {
            MainThreadSubscription.verifyMainThread();
            view.setNavigationOnClickListener(v -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            });
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    view.setNavigationOnClickListener(null);
                }
            });
        });
    }

    /** Emits each clicked menu item of the toolbar, while subscribed. */
    public static Observable<MenuItem> itemClicks(Toolbar view) {
        return Observable.create(subscriber -> {
            MainThreadSubscription.verifyMainThread();
            view.setOnMenuItemClickListener(item -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(item);
                }
                return true;
            });
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    view.setOnMenuItemClickListener(null);
                }
            });
        });
    }
}
