/*
 * Stand-in for RxBinding 1's RxToolbar (rxbinding-appcompat-v7), which is served only typed on
 * android.support.v7.widget.Toolbar: the same two calls over androidx's Toolbar, written from this
 * tree's callers. Not the library's code.
 */
package com.jakewharton.rxbinding.support.v7.widget;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public final class RxToolbar {

    private RxToolbar() {
    }

    /** Emits (null) on each click of the navigation button while subscribed. */
    public static Observable<Void> navigationClicks(final Toolbar view) {
        return Observable.unsafeCreate(subscriber -> {
            view.setNavigationOnClickListener(v -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            });
            subscriber.add(Subscriptions.create(() -> view.setNavigationOnClickListener(null)));
        });
    }

    /** Emits each clicked menu item while subscribed. */
    public static Observable<MenuItem> itemClicks(final Toolbar view) {
        return Observable.unsafeCreate(subscriber -> {
            view.setOnMenuItemClickListener(item -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(item);
                }
                return true;
            });
            subscriber.add(Subscriptions.create(() -> view.setOnMenuItemClickListener(null)));
        });
    }
}
