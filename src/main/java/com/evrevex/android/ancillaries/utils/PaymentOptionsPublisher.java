package com.evrevex.android.ancillaries.utils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Static class to publish a {@link PaymentOptionsDetails} object when it needs to be refreshed.
 */
public class PaymentOptionsPublisher {

    private static PublishSubject<PaymentOptionsDetails> refreshSubject = PublishSubject.create();
    private static List<Subscription> listOfSubscriptions = new ArrayList<>();

    private PaymentOptionsPublisher() {
        // Utility class does not require default constructor
    }

    /**
     * Subscribe a consumer to {@link PaymentOptionsDetails} refresh requests.
     * Only the first consumer is subscribed; later calls return the existing subscription.
     *
     * @param onNext callback
     * @return wrapper to allow for unsubscribing
     */
    public static Subscription subscribe(@NonNull Action1<PaymentOptionsDetails> onNext) {
        // Only the first call subscribes. After clearListOfSubscriptions() empties the list, the
        // next call subscribes its consumer again.
        if (listOfSubscriptions.isEmpty()) {
            Subscription subscription = refreshSubject.subscribe(onNext);
            listOfSubscriptions.add(subscription);
        }
        // Every caller gets this same Subscription, so unsubscribing it from any caller stops the
        // first consumer.
        return listOfSubscriptions.get(0);
    }

    /**
     * Send a request to all of the subscribers to refresh their {@link PaymentOptionsDetails}.
     *
     * @param paymentOptionsDetails the payment options details being posted.
     */
    public static void publish(final PaymentOptionsDetails paymentOptionsDetails) {
        // A PublishSubject delivers only to consumers subscribed at this moment. Anything
        // published before subscribe() is not replayed.
        refreshSubject.onNext(paymentOptionsDetails);
    }

    /** Clear the subscriptions list. */
    public static void clearListOfSubscriptions() {
        if (listOfSubscriptions != null && !listOfSubscriptions.isEmpty()) {
            listOfSubscriptions.clear();
        }
    }
}
