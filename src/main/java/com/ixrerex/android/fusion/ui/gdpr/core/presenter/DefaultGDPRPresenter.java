/*
 * Connects the consent screen's view streams to interactor and wireframe actions. onCreate
 * subscribes to five view streams and keeps them in one CompositeSubscription. It then shows the
 * rejected banner if it applies and logs the screen open; onDestroy clears the subscriptions. A
 * reject click only opens the consequences alert, and confirming that alert records the rejection.
 * An accept click logs, records acceptance and navigates home, while link clicks open a web view.
 */
package com.ixrerex.android.fusion.ui.gdpr.core.presenter;

import com.ixrerex.android.fusion.ui.gdpr.core.interactor.GDPRInteractor;
import com.ixrerex.android.fusion.ui.gdpr.core.view.GDPRView;
import com.ixrerex.android.fusion.ui.gdpr.wireframe.GDPRWireframe;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultGDPRPresenter implements GDPRPresenter {

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private final GDPRView view;
    private final GDPRInteractor interactor;
    private final GDPRWireframe wireframe;

    public DefaultGDPRPresenter(GDPRView view, GDPRInteractor interactor, GDPRWireframe wireframe) {
        this.view = view;
        this.interactor = interactor;
        this.wireframe = wireframe;
    }

    @Override
    public void onCreate() {
        // Subscribing to the alert stream is what makes the view build its dialog. A reject click
        // must therefore come after this call, or the view would try to show a dialog it has not
        // built yet.
        subscriptions.addAll(
                subscribeOnAcceptClick(),
                subscribeOnRejectClick(),
                subscribeOnPrivacyPolicyLink(),
                subscribeOnTermsOfUseLink(),
                subscribeOnGDPRNoticeOfConsequencesAlert()
        );

        verifyShouldShowRejectedStatus();
        interactor.sendGdprVersionAcceptedEvent();
    }

    private void verifyShouldShowRejectedStatus() {

        // The banner appears only when the latest version is not accepted and a rejection of the
        // current version is on record.
        if (!interactor.isLatestVersionAccepted() && interactor.hasRejectedConsent()) {
            view.showRejectedConsentStatus();
        }
    }

    private Subscription subscribeOnRejectClick() {
        return view.observeRejectButtonClicks().subscribe(click -> view.showGDPRNoticeOfConsequenceAlert());
    }

    private Subscription subscribeOnGDPRNoticeOfConsequencesAlert() {
        // doOnNext records the rejection before the banner is shown. The alert stream completes
        // after its first confirmation, so this subscription handles one rejection at most.
        return view.observeGDPRNoticeOfConsequencesAlertButtonClicks().doOnNext(click -> interactor.setRejectedVersion()).subscribe(click -> view.showRejectedConsentStatus());
    }

    private Subscription subscribeOnAcceptClick() {

        return view.observeAcceptButtonClicks().subscribe(click ->
        {
            // The click event is sent before acceptance is recorded and before the screen is left
            // for home.
            interactor.sendGdprAgreementNoticeVersionAcceptedEvent();
            interactor.setAcceptedVersion();
            wireframe.navigateToHomeScreen();
        });
    }

    private Subscription subscribeOnPrivacyPolicyLink() {

        return view.observePrivacyPolicyLink().subscribe(click -> wireframe.navigateToWebView(interactor.getPrivacyPolicyURL()));
    }

    private Subscription subscribeOnTermsOfUseLink() {

        return view.observeTermsOfUseLink().subscribe(click -> wireframe.navigateToWebView(interactor.getTermsOfUseURL()));
    }

    @Override
    public void onDestroy() {
        // Unsubscribes every stream, which also dismisses the alert dialog through the cleanup
        // hook the view registers.
        subscriptions.clear();
    }

}
