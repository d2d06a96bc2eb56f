/*
 * Wraps two MapView callbacks as RxJava 1 observables: one emits the GoogleMap once it is ready,
 * the other signals once the view has been laid out.
 */
package com.ixrerex.conciergelibrary.screens.common.widget.rx;

import androidx.core.view.ViewCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.jakewharton.rxbinding.view.RxView;

import rx.Observable;

public final class RxMapView {

    private RxMapView() {
    }

    public static Observable<GoogleMap> getMap(final MapView view) {
        // No onCompleted is sent, so this observable does not complete after the map arrives.
        return Observable.create(subscriber -> view.getMapAsync(googleMap -> {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(googleMap);
            }
        }));
    }

    public static Observable<Void> laidOut(MapView view) {
        if (ViewCompat.isLaidOut(view)) {
            return Observable.just(null);
        } else {
            return RxView.globalLayouts(view).take(1);
        }
    }
}
