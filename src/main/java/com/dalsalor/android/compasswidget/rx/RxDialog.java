/*
 * Turns dialog callbacks into RxJava 1 observables of Void that emit null for each event and never
 * complete. Each subscription installs a listener on the dialog and registers a main-thread
 * unsubscription that detaches it, so the dialog drops its reference to the subscriber on
 * unsubscribe. A dialog holds one dismiss or show listener, so a second subscription, or other
 * code that sets one, replaces the first.
 */
package com.dalsalor.android.compasswidget.rx;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public final class RxDialog {

    private RxDialog() {
    }

    /**
     * Emits once per dismissal. The isUnsubscribed check drops a dismissal that arrives after
     * unsubscription but before the listener is removed.
     */
    public static Observable<Void> dismiss(final Dialog dialog) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                DialogInterface.OnDismissListener listener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(null);
                        }
                    }
                };
                dialog.setOnDismissListener(listener);
                subscriber.add(new MainThreadSubscription() {
                    @Override
                    protected void onUnsubscribe() {
                        dialog.setOnDismissListener(null);
                    }
                });
            }
        });
    }

    /**
     * Emits once per positive-button click and dismisses the dialog before emitting. The click
     * listener is attached in onShow because AlertDialog creates its buttons only when shown, so
     * this must be subscribed before show() is called.
     */
    public static Observable<Void> onPositiveBtnClickDialogObserver(AlertDialog alertDialog) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {

                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {

                        final AlertDialog dialog1 = (AlertDialog) dialog;
                        Button positiveButton = dialog1.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                                subscriber.onNext(null);
                            }
                        });
                    }
                });

                subscriber.add(new MainThreadSubscription() {
                    @Override
                    protected void onUnsubscribe() {
                        alertDialog.setOnShowListener(null);
                        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        if (positiveButton != null) {
                            // The button still closes a shown dialog, but no longer holds the subscriber.
                            positiveButton.setOnClickListener(view -> alertDialog.dismiss());
                        }
                    }
                });
            }
        });
    }
}
