/*
 * Turns clicks into an Rx Observable. Only the most recent subscriber receives null emissions, and
 * clicks made before any subscription are dropped.
 */
package com.ixrerex.conciergelibrary.utils

import rx.Observable
import rx.Subscriber

class HyperLinkSubscriber : Observable.OnSubscribe<Void> {

    private var subscriber: Subscriber<in Void>? = null

    fun onClick() {
        if (subscriber != null && !subscriber!!.isUnsubscribed) {
            subscriber!!.onNext(null)
        }
    }

    override fun call(subscriber: Subscriber<in Void>) {
        this.subscriber = subscriber
    }
}
