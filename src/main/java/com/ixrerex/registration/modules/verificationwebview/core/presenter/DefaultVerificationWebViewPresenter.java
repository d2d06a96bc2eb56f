/*
 * Drives the verification web screen by loading the URL once when created, listening while started
 * for the page's email-resent signal and toolbar up clicks, and forwarding each to the wireframe.
 * Subscriptions are collected in one CompositeSubscription, added on start and cleared on stop, so
 * start and stop must come in pairs. The email-resent route opens the next screen with request
 * code 847, and the matching activity result closes this screen with the same result code.
 */
package com.ixrerex.registration.modules.verificationwebview.core.presenter;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.ixrerex.registration.modules.verificationwebview.core.interactor.VerificationWebInteractor;
import com.ixrerex.registration.modules.verificationwebview.core.view.VerificationBrowserView;
import com.ixrerex.registration.modules.verificationwebview.wireframe.VerificationWebViewWireframe;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultVerificationWebViewPresenter implements VerificationWebViewPresenter {

    /**
     * Shared between the launch in subscribeEmailResent and the check in onActivityResult; results
     * with other codes are ignored.
     */
    private static final int AUTH_STATE_REQUEST_CODE = 847;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private final VerificationBrowserView verificationBrowserView;
    private final VerificationWebViewWireframe verificationWebViewWireframe;
    private final VerificationWebInteractor interactor;

    private String verificationUrl;

    public DefaultVerificationWebViewPresenter(@NonNull String verificationUrl,
                                               @NonNull VerificationBrowserView verificationBrowserView,
                                               @NonNull VerificationWebViewWireframe verificationWebViewWireframe,
                                               @NonNull VerificationWebInteractor interactor) {
        this.verificationUrl = verificationUrl;
        this.verificationBrowserView = verificationBrowserView;
        this.interactor = interactor;
        this.verificationWebViewWireframe = verificationWebViewWireframe;
    }

    @Override
    public void onCreated() {
        verificationBrowserView.loadUrl(verificationUrl);
    }

    @Override
    public void onStarted() {
        subscriptions.add(subscribeEmailResent());
        subscriptions.add(subscribeUpClicks());
    }

    @Override
    public void onResumed() {
        // not implemented
    }

    @Override
    public void onPaused() {
        // not implemented
    }

    @Override
    public void onStopped() {
        // clear unsubscribes and drops the current subscriptions but keeps the composite usable,
        // so the next onStarted can add fresh ones; unsubscribe would instead unsubscribe every
        // later add at once.
        subscriptions.clear();
    }

    @Override
    public void onDestroyed() {
        // not implemented
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AUTH_STATE_REQUEST_CODE) {
            verificationWebViewWireframe.finishWithResult(resultCode);
        }
    }

    private Subscription subscribeEmailResent() {
        // The page's username becomes the email argument, and the waiting-result flag is read when
        // the event arrives, not when subscribing.
        return verificationBrowserView.observeEmailResent()
                .subscribe(username -> verificationWebViewWireframe.navigateToVerificationSentScreen(username,
                        interactor.isWaitingResult(), AUTH_STATE_REQUEST_CODE));
    }

    private Subscription subscribeUpClicks() {
        // Up clicks cancel the screen, passing true as resendProcessCompleted.
        return verificationBrowserView.observeUpClicks()
                .subscribe(ignore -> verificationWebViewWireframe.navigateUp(Activity.RESULT_CANCELED, true));
    }
}
