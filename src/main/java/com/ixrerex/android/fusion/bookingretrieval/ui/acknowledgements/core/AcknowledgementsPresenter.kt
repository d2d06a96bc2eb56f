/*
 * Links the view's click streams to navigation and button state. onCreate subscribes all three
 * streams into one shared composite, and onDestroy drops them.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.core

import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.wireframe.AcknowledgementsWireframe
import rx.Subscription
import rx.subscriptions.CompositeSubscription

class AcknowledgementsPresenter(private val view: AcknowledgementsView,
                                private val wireframe: AcknowledgementsWireframe) {

    /**
     * Holds every subscription so that one clear call releases them all.
     */
    private val subscription = CompositeSubscription()

    fun onCreate() {
        // Must run after the view is inflated, since the streams bind to its widgets.
        subscription.addAll(observeContinueClick(), observeToolbarClick(), observeEnableContinueButton())
    }

    fun onDestroy() {
        // clear, unlike unsubscribe, leaves the composite usable, so a later onCreate can
        // subscribe again.
        subscription.clear()
    }

    private fun observeContinueClick(): Subscription = view.observeContinueClick().subscribe { navigateToNextStep() }

    /**
     * RxBinding's checkedChanges emits the current state on subscribe, so the button matches the
     * checkbox straight away.
     */
    private fun observeEnableContinueButton(): Subscription = view.observeCheckboxClick().subscribe { enabled -> view.enableContinueButton(enabled) }

    private fun observeToolbarClick(): Subscription = view.observeToolbarClick().subscribe { wireframe.navigateBack() }

    private fun navigateToNextStep() {
        wireframe.navigateToNextStep()
    }
}
