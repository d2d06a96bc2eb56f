/*
 * Drives the web registration screen: it loads the registration URL when created, listens while
 * started for the page's completion signal and toolbar up clicks, and routes each through the
 * wireframe. On completion it marks the user as registered and opens the verification-sent screen
 * under a fixed request code. That screen's result comes back through onActivityResult, which
 * finishes this screen with the same result code. Subscriptions are added in onStarted and cleared
 * in onStopped, so events only reach the wireframe between those two calls.
 */
package com.ixrerex.registration.modules.registrationwebview.core.presenter;

import android.app.Activity;
import android.content.Intent;

import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.modules.registrationwebview.core.interactor.RegistrationWebInteractor;
import com.ixrerex.registration.modules.registrationwebview.core.view.RegistrationBrowserView;
import com.ixrerex.registration.modules.registrationwebview.wireframe.RegistrationWebViewWireframe;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultRegistrationWebViewPresenter implements RegistrationWebViewPresenter {

    /**
     * Request code for the verification-sent screen; onActivityResult acts only on results tagged
     * with it.
     */
    private static final int AUTH_STATE_REQUEST_CODE = 841;

    private final RegistrationBrowserView registrationBrowserView;
    private final RegistrationWebViewWireframe registrationWebViewWireframe;
    private final RegistrationWebInteractor registrationWebInteractor;
    private final UserRegistrationStateStorage userRegistrationStateStorage;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private String registrationUrl;

    public DefaultRegistrationWebViewPresenter(final String registrationUrl,
                                               final RegistrationBrowserView registrationBrowserView,
                                               final RegistrationWebViewWireframe registrationWebViewWireframe,
                                               final RegistrationWebInteractor registrationWebInteractor,
                                               final UserRegistrationStateStorage userRegistrationStateStorage) {

        this.registrationUrl = registrationUrl;
        this.registrationBrowserView = registrationBrowserView;
        this.registrationWebViewWireframe = registrationWebViewWireframe;
        this.registrationWebInteractor = registrationWebInteractor;
        this.userRegistrationStateStorage = userRegistrationStateStorage;
    }

    @Override
    public void onResumed() {
        //No op
    }

    @Override
    public void onCreated() {
        registrationBrowserView.loadUrl(registrationUrl);
    }

    @Override
    public void onPaused() {
        //No op
    }

    @Override
    public void onStarted() {
        subscriptions.add(subscribeRegistrationComplete());
        subscriptions.add(subscribeUpClicks());
    }

    @Override
    public void onDestroyed() {
        //No op
    }

    @Override
    public void onStopped() {
        // clear unsubscribes both streams but leaves the composite usable, so the next onStarted
        // can add fresh subscriptions.
        subscriptions.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from any other request are ignored.
        if (requestCode == AUTH_STATE_REQUEST_CODE) {
            registrationWebViewWireframe.finishWithResult(resultCode);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen as cancelled with the remain-on-screen flag set, the same as an
        // up click.
        registrationWebViewWireframe.navigateUp(Activity.RESULT_CANCELED, true);
    }

    private Subscription subscribeRegistrationComplete() {
        // The stored registered flag is set before navigating; the interactor decides whether the
        // next screen must report back under the request code.
        return registrationBrowserView.observeRegistrationComplete().subscribe(email -> {
            userRegistrationStateStorage.setRegisteredUser(true);
            registrationWebViewWireframe.navigateToVerificationSentScreen(email, registrationWebInteractor.isWaitingForResult(), AUTH_STATE_REQUEST_CODE);
        });
    }

    private Subscription subscribeUpClicks() {
        return registrationBrowserView.observeUpClicks()
                .subscribe(aVoid -> registrationWebViewWireframe.navigateUp(Activity.RESULT_CANCELED, true));
    }
}
