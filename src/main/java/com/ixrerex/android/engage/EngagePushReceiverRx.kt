/*
 * Wraps the callbacks of EngagePushReceiver as RxJava 1 Observables, one for each kind of message:
 * engage pushes, silent pushes and raw bundles. Each subscription builds its own anonymous
 * receiver that overrides one callback, registers it with the given context and forwards every
 * callback to onNext. Unsubscribing unregisters that receiver through MainThreadSubscription,
 * which runs the cleanup on the main thread. The streams never complete or fail on their own. With
 * BackpressureMode.NONE nothing is buffered or dropped, so subscribers must keep up.
 */
package com.ixrerex.android.engage

import android.content.Context
import android.os.Bundle

import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.engage.model.SilentPushMessage

import kotlin.jvm.JvmStatic

import rx.Emitter
import rx.Observable
import rx.android.MainThreadSubscription

object EngagePushReceiverRx {
    /**
     * Callable from Java as a static method. Each subscriber gets its own receiver, so two
     * subscribers mean two registrations.
     */
    @JvmStatic
    fun observeEngagePushMessages(context: Context): Observable<PushMessage> = Observable
        .create({ pushMessageEmitter ->

            val pushReceiver: EngagePushReceiver =
                object : EngagePushReceiver() {
                    override fun onEngagePushReceived(
                        context: Context,
                        pushMessage: PushMessage
                    ) {
                        pushMessageEmitter.onNext(pushMessage)
                    }
                }
            EngagePushReceiver.register(context, pushReceiver)
            // Ties the receiver's lifetime to the subscription; without this the receiver would
            // stay registered after the subscriber leaves.
            pushMessageEmitter.setSubscription(object : MainThreadSubscription() {
                override fun onUnsubscribe() {
                    EngagePushReceiver.unregister(context, pushReceiver)
                }
            })
        }, Emitter.BackpressureMode.NONE)

    @JvmStatic
    fun observeSilentPushMessages(context: Context): Observable<SilentPushMessage> = Observable
        .create({ pushMessageEmitter ->

            val pushReceiver: EngagePushReceiver =
                object : EngagePushReceiver() {
                    override fun onSilentPushReceived(
                        context: Context,
                        pushMessage: SilentPushMessage
                    ) {
                        pushMessageEmitter.onNext(pushMessage)
                    }
                }
            // Registration happens on subscribe, not when the Observable is created, so an
            // unsubscribed Observable holds nothing.
            EngagePushReceiver.register(context, pushReceiver)
            pushMessageEmitter.setSubscription(object : MainThreadSubscription() {
                override fun onUnsubscribe() {
                    EngagePushReceiver.unregister(context, pushReceiver)
                }
            })
        }, Emitter.BackpressureMode.NONE)

    @JvmStatic
    fun observePushMessages(context: Context): Observable<Bundle> = Observable
        .create({ pushMessageEmitter ->

            val pushReceiver: EngagePushReceiver =
                object : EngagePushReceiver() {
                    override fun onPushReceived(
                        context: Context,
                        from: String?,
                        bundle: Bundle?
                    ) {
                        // The sender is dropped and the bundle is forwarded as received, which may
                        // be null; RxJava 1 passes null values through onNext.
                        pushMessageEmitter.onNext(bundle)
                    }
                }
            EngagePushReceiver.register(context, pushReceiver)
            pushMessageEmitter.setSubscription(object : MainThreadSubscription() {
                override fun onUnsubscribe() {
                    EngagePushReceiver.unregister(context, pushReceiver)
                }
            })
        }, Emitter.BackpressureMode.NONE)
}
