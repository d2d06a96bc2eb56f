/*
 * Adapts card-number edits on a TextView into an RxJava 1 Observable of TextViewTextChangeEvent,
 * giving each subscription its own CardNumberTextWatcher that feeds that subscriber.
 */
package com.evrevex.android.payment.ui.form.core.view

import android.widget.TextView
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent
import rx.Observable
import rx.Subscriber
import rx.android.MainThreadSubscription

class CardNumberTextChangeEvent(val textVew: TextView) : Observable.OnSubscribe<TextViewTextChangeEvent> {

    override fun call(subscriber: Subscriber<in TextViewTextChangeEvent>) {
        val watcher = CardNumberTextWatcher(subscriber, this)

        // MainThreadSubscription runs onUnsubscribe on the main thread, so the watcher is detached
        // where views may be touched.
        subscriber.add(object : MainThreadSubscription() {
            override fun onUnsubscribe() {
                textVew.removeTextChangedListener(watcher)
            }
        })
        textVew.addTextChangedListener(watcher)
    }
}
