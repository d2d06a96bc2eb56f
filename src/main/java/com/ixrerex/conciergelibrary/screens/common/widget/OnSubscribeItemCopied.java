/*
 * Turns a copy callback into an Observable of CopiedItem: each subscription hands bindingFunction
 * a listener that forwards copied items to the subscriber, and unsubscribing hands it null.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import com.ixrerex.conciergelibrary.screens.assistme.core.presenter.CopiedItem;
import com.ixrerex.conciergelibrary.screens.assistme.core.view.utils.CallbackCopyTextView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.functions.Action1;

public class OnSubscribeItemCopied implements Observable.OnSubscribe<CopiedItem> {

    final Action1<CallbackCopyTextView.OnCopyCallback> bindingFunction;

    public OnSubscribeItemCopied(Action1<CallbackCopyTextView.OnCopyCallback> bindingFunction) {
        this.bindingFunction = bindingFunction;
    }

    @Override
    public void call(Subscriber<? super CopiedItem> subscriber) {
        final CallbackCopyTextView.OnCopyCallback listener = item -> {
            // Items arriving after unsubscribe are dropped.
            if (subscriber != null && !subscriber.isUnsubscribed()) {
                subscriber.onNext(item);
            }
        };
        bindingFunction.call(listener);
        // MainThreadSubscription runs onUnsubscribe on the main thread, so the unbinding with null
        // happens there even when unsubscribe is called elsewhere.
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                bindingFunction.call(null);
            }
        });
    }
}
