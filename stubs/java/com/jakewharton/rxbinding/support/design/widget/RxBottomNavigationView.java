/*
 * Stand-in for RxBinding's design module (com.jakewharton.rxbinding.support.design.widget): the
 * served module takes android.support types, the app passes material ones. Same call, material type.
 */
package com.jakewharton.rxbinding.support.design.widget;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import rx.Observable;
import rx.android.MainThreadSubscription;

public final class RxBottomNavigationView {

    private RxBottomNavigationView() {
    }

    /** Emits the checked item on subscription, if any, then each newly selected item. */
    public static Observable<MenuItem> itemSelections(BottomNavigationView view) {
        return Observable.create(subscriber -> {
            MainThreadSubscription.verifyMainThread();
            view.setOnItemSelectedListener(item -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(item);
                }
                return true;
            });
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    view.setOnItemSelectedListener(null);
                }
            });
            Menu menu = view.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isChecked()) {
                    subscriber.onNext(item);
                    break;
                }
            }
        });
    }
}
