/*
 * Connects the contact screen's view, wireframe and interactor. onCreate subscribes to the view's
 * navigation, copy and phone-tap streams, then fills the view's three fields from the interactor.
 * Navigation clicks and back presses close the screen through the wireframe. Copies and phone taps
 * only send analytics events. onStart reports a screen display each time it runs, and onDestroy
 * drops every subscription held in compositeSubscription.
 */
package com.ixrerex.conciergelibrary.screens.assistme.core.presenter;

import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.conciergelibrary.analytics.ItineraryAnalytics;
import com.ixrerex.conciergelibrary.screens.assistme.core.interactor.AssistMeInteractor;
import com.ixrerex.conciergelibrary.screens.assistme.core.view.AssistMeView;
import com.ixrerex.conciergelibrary.screens.assistme.wireframe.AssistMeWireframe;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultAssistMePresenter implements AssistMePresenter {

    /**
     * These three constants are the analytics values that name which field the user copied.
     * getAttributeName maps each CopiedItem type to one of them.
     */
    private static final String ATTRIBUTE_BOOKING_REFERENCE = "tripReservationNumber";
    private static final String ATTRIBUTE_ADDRESS = "agentAddress";
    private static final String ATTRIBUTE_PHONE_NUMBER = "contactNumbers";
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private final AssistMeView view;
    private final AssistMeWireframe wireframe;
    private final AssistMeInteractor interactor;

    public DefaultAssistMePresenter(AssistMeView view, AssistMeWireframe wireframe, AssistMeInteractor interactor) {
        this.view = view;
        this.wireframe = wireframe;
        this.interactor = interactor;
    }

    @Override
    public void onCreate() {
        // The subscriptions must be made before populateView. Subscribing to
        // observePhoneNumberTapped stores the callback in the view, and setFormattedPhoneNumbers
        // copies that callback into the phone spans at the moment it runs. In the other order, the
        // spans would hold no callback and taps would not be reported.
        compositeSubscription.add(subscribeNavigationClicks());
        compositeSubscription.add(subscribeOnClipboardTextChanged());
        compositeSubscription.add(subscribeOnPhoneNumberTapped());
        populateView();
    }

    private void populateView() {
        view.setBookingReference(interactor.getBookingReference());
        view.setFormattedAddress(interactor.getFormattedAddress());
        view.setFormattedPhoneNumbers(interactor.getFormattedPhoneNumbers());
    }

    @Override
    public void onDestroy() {
        // clear unsubscribes every stream added in onCreate, so view events stop reaching the
        // wireframe and analytics, while the composite itself stays usable.
        compositeSubscription.clear();
    }

    @Override
    public void onBackPressed() {
        wireframe.finish();
    }

    @Override
    public void onStart() {
        ItineraryAnalytics.send(MttEvent.create().event("ScreenDisplay")
                .property("screenName", "ContactUsScreenView")
                .build());
    }

    private Subscription subscribeNavigationClicks() {
        return view
                .observeNatigationClicks()
                .subscribe(element -> wireframe.finish());
    }

    private Subscription subscribeOnClipboardTextChanged() {
        // The copied text itself is not sent. Only the attribute for its field type goes into the
        // "contentCopied" property.
        return view.observeCopiedItem()
                .doOnNext(copiedItem -> sendCopiedAnalyticEvent(getAttributeName(copiedItem)))
                .subscribe();
    }

    private Subscription subscribeOnPhoneNumberTapped() {
        return view.observePhoneNumberTapped()
                .doOnNext(nextItem -> ItineraryAnalytics.send("TapToCallContactUs"))
                .subscribe();
    }

    private void sendCopiedAnalyticEvent(String value) {
        ItineraryAnalytics.send(MttEvent.create().event("TapToCopyContentContactUs")
                .property("contentCopied", value)
                .build());
    }

    /**
     * A type that matches none of the three cases falls through the switch and yields an empty
     * attribute rather than an error.
     */
    private String getAttributeName(CopiedItem copiedItem) {
        switch (copiedItem.getType()) {
            case TYPE_BOOKING_REFERENCE:
                return ATTRIBUTE_BOOKING_REFERENCE;
            case TYPE_ADDRESS:
                return ATTRIBUTE_ADDRESS;
            case TYPE_PHONES:
                return ATTRIBUTE_PHONE_NUMBER;
        }
        return "";
    }
}
