/*
 * Connects the payment-selection view's click streams to wireframe navigation. onCreate prepares
 * the toolbar and the option list, then subscribes to up clicks and option clicks. Both
 * subscriptions are collected in one CompositeSubscription that onDestroy clears. A chosen option
 * code picks the iDEAL or card flow and passes the interactor's current bookings and flags along.
 * Up navigation hands back the latest signature set through updateSignature.
 */
package com.evrevex.android.payment.ui.paymentselect.core.presenter;

import com.evrevex.android.payment.ui.paymentselect.core.interactor.PaymentSelectInteractor;
import com.evrevex.android.payment.ui.paymentselect.core.view.PaymentSelectView;
import com.evrevex.android.payment.ui.paymentselect.wireframe.PaymentSelectWireframe;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DefaultPaymentSelectPresenter implements PaymentSelectPresenter {

    /**
     * These strings must match the codes emitted by the view's observePaymentItemClick. The switch
     * compares them with String.equals.
     */
    public static final String PAYMENT_OPTION_CARD = "card";
    public static final String PAYMENT_OPTION_IDEAL = "ideal";

    private final PaymentSelectView view;
    private final PaymentSelectWireframe wireframe;
    private final PaymentSelectInteractor interactor;

    /**
     * clear() unsubscribes every member but leaves the composite usable, so subscriptions added by
     * a later onCreate still work.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Starts empty, and updateSignature turns null into "", so wireframe.back never receives null.
     */
    private String signature = "";

    public DefaultPaymentSelectPresenter(PaymentSelectWireframe wireframe,
                                         PaymentSelectInteractor interactor,
                                         PaymentSelectView view) {
        this.wireframe = wireframe;
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public void onCreate() {
        view.setUpToolbar();
        view.displayPaymentOptions();
        // The subscriptions are added only after the toolbar and options have been set up by the
        // two calls above.
        compositeSubscription.add(observeUpClicks());
        compositeSubscription.add(observePaymentOptionItemClick());
    }

    @Override
    public void onDestroy() {
        compositeSubscription.clear();
    }

    @Override
    public void updateSignature(String signature) {
        this.signature = signature != null ? signature : "";
    }

    private Subscription observePaymentOptionItemClick() {
        // doOnError only logs the message at debug level. The stream still delivers the error
        // downstream afterwards.
        return view.observePaymentItemClick()
                .doOnError(e -> Timber.d(e.getMessage()))
                .subscribe(paymentOptionCode -> {
                    switch (paymentOptionCode) {
                        case PAYMENT_OPTION_IDEAL:
                            // The interactor is queried when the click arrives, so a booking
                            // replaced through updateBookings before the click is the one passed
                            // on.
                            wireframe.startIdealPaymentFlow(interactor.getBookings(), interactor.isManageMyBookingFlow(), interactor.isChsFlow(), interactor.getAncillaryConfigurationList(), interactor.isPaymentProcessedThroughArBagScanFlow());
                            break;
                        case PAYMENT_OPTION_CARD:
                            wireframe.startCardPaymentFlow(interactor.getBookings(), interactor.isManageMyBookingFlow(), interactor.isChsFlow(), interactor.getAncillaryConfigurationList(), interactor.isPaymentProcessedThroughArBagScanFlow());
                            break;
                        // Any code other than "ideal" or "card" is only logged, and the screen
                        // stays where it is.
                        default:
                            Timber.d("Non-implemented payment option");
                            break;
                    }
                });
    }

    private Subscription observeUpClicks() {
        // The emitted value is ignored. Every up click triggers the same back navigation.
        return view.observeUpClicks().subscribe(v -> onUpPressed());
    }

    private void onUpPressed() {
        // Uses whatever signature is held at the moment of the press, for example "" if
        // updateSignature was never called.
        wireframe.back(signature);
    }
}
