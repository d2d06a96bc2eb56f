package com.ixrerex.conciergelibrary.utils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * An app-wide event bus: screens publish named events ("update_time_message", "back_to_my_trips",
 * ...) and subscribers receive every event published after they subscribed, on the main thread
 * whatever thread published it (the subscribers are screens).
 */
public final class RxBus {

    private static final Subject<String, String> BUS = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    public static void publish(String event) {
        BUS.onNext(event);
    }

    public static Subscription subscribe(Action1<String> onEvent) {
        return BUS.observeOn(AndroidSchedulers.mainThread()).subscribe(onEvent);
    }
}
