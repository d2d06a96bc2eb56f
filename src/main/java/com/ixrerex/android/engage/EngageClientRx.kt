/*
 * Wraps each EngageClient call in an RxJava 1 Observable, so the call only runs when someone
 * subscribes, on whatever scheduler the subscriber chooses. The push registration methods use
 * Observable.create and call execute() on what registerPush returns. Most other methods use
 * fromCallable, which emits one result and completes, or errors if the call throws. Calls with no
 * useful result emit EngageRx.SUCCESS instead. The wrapped client is the only state.
 */
package com.ixrerex.android.engage

import android.app.Activity
import com.ixrerex.android.engage.model.Channel
import com.ixrerex.android.engage.model.ChannelType
import com.ixrerex.android.engage.model.Subscription
import com.ixrerex.android.engage.model.SubscriptionUpdate
import rx.Emitter
import rx.Observable

class EngageClientRx(private val engageClient: EngageClient) {

  /**
   * HIDDEN keeps this overload out of Kotlin source while compiled callers can still link to it;
   * it ignores activity and emits the same channel, typed as Any.
   */
  @Deprecated(
      "Use the new simplified registration flow",
      replaceWith = ReplaceWith("registerPush(additionalInfo)"),
      level = DeprecationLevel.HIDDEN
  )
  @JvmOverloads
  fun registerPush(activity: Activity, additionalInfo: String? = null): Observable<Any> {
    // One onNext followed by onCompleted means BackpressureMode.NONE never has items to buffer or
    // drop.
    return Observable.create<Any>({ emitter ->
      emitter.onNext(engageClient.registerPush(additionalInfo).execute())
      emitter.onCompleted()
    }, Emitter.BackpressureMode.NONE)
  }

  @JvmOverloads
  fun registerPush(additionalInfo: String? = null): Observable<Channel> {
    return Observable.create<Channel>({ emitter ->
      emitter.onNext(engageClient.registerPush(additionalInfo).execute())
      emitter.onCompleted()
    }, Emitter.BackpressureMode.NONE)
  }

  fun unregisterPush(): Observable<EngageRx> {
    // The result of execute() is discarded; subscribers only learn of success or an error.
    return Observable.fromCallable {
      engageClient.unregisterPush().execute()
      EngageRx.SUCCESS
    }
  }

  @JvmOverloads
  fun registerSms(sms: String, additionalInfo: String? = null): Observable<Channel> {
    return Observable.fromCallable {
      engageClient.registerSms(sms, additionalInfo)
    }
  }

  @JvmOverloads
  fun registerMessageCentre(additionalInfo: String? = null): Observable<Channel> {
    return Observable.fromCallable {
      engageClient.registerMessageCentre(additionalInfo)
    }
  }

  @JvmOverloads
  fun registerEmail(email: String, additionalInfo: String? = null): Observable<Channel> {
    return Observable.fromCallable {
      engageClient.registerEmail(email, additionalInfo)
    }
  }

  fun channels(): Observable<List<Channel>> {
    return Observable.fromCallable { engageClient.channels() }
  }

  fun setAdditionalInfo(additionalInfo: String?): Observable<EngageRx> {
    return Observable.fromCallable {
      engageClient.setAdditionalInfo(additionalInfo)
      EngageRx.SUCCESS
    }
  }

  fun channels(chanelType: ChannelType): Observable<List<Channel>> {
    return Observable.fromCallable { engageClient.channels(chanelType) }
  }

  fun unregister(channel: Channel): Observable<EngageRx> {
    return Observable.fromCallable {
      engageClient.unregister(channel)
      EngageRx.SUCCESS
    }
  }

  fun unregister(channels: List<Channel>): Observable<EngageRx> {
    return Observable.fromCallable {
      engageClient.unregister(channels)
      EngageRx.SUCCESS
    }
  }

  fun devicePushChannel(): Observable<Channel> {
    // defer reads the channel separately on each subscription; when there is none, the stream
    // completes without emitting, so subscribers may get no onNext at all.
    return Observable.defer {
      val channel = engageClient.devicePushChannel()
      if (channel == null) {
        Observable.empty()
      } else {
        Observable.just(channel)
      }
    }
  }

  fun subscriptions(): Observable<List<Subscription>> {
    return Observable.fromCallable { engageClient.subscriptions() }
  }

  fun updateSubscriptions(subscriptionUpdates: List<SubscriptionUpdate>): Observable<EngageRx> {
    return Observable.fromCallable {
      engageClient.updateSubscriptions(subscriptionUpdates)
      EngageRx.SUCCESS
    }
  }

  fun update(): Observable<EngageRx> {
    return Observable.fromCallable {
      engageClient.update()
      EngageRx.SUCCESS
    }
  }
}
