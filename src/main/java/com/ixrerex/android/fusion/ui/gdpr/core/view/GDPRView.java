/*
 * Contract between the consent screen and its presenter. User actions arrive as Observables that
 * emit a null Void per event, and the show methods update the screen.
 */
package com.ixrerex.android.fusion.ui.gdpr.core.view;

import android.view.View;

import rx.Observable;

public interface GDPRView {

    Observable<Void> observeTermsOfUseLink();

    Observable<Void> observePrivacyPolicyLink();

    Observable<Void> observeRejectButtonClicks();

    Observable<Void> observeAcceptButtonClicks();

    Observable<Void> observeGDPRNoticeOfConsequencesAlertButtonClicks();

    void showGDPRNoticeOfConsequenceAlert();

    void showRejectedConsentStatus();

    View getView();

}
