/*
 * Contract for the hazardous-materials screen: one call renders its content, and three Void
 * streams report continue, toolbar-navigation and terms-link taps.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.view;

import com.ixrerex.android.fusion.bookingretrieval.ui.base.BaseView;

import rx.Observable;

public interface HazMatView extends BaseView {

    void showHazMatDetails();

    Observable<Void> observeContinueClick();

    Observable<Void> observeToolbarClick();

    Observable<Void> observeTermsAndConditionsLink();
}
