/*
 * Drives the forgot-password web page screen. On creation it tells the view to load the stored
 * URL. While the screen is started, it sends the view's reset-complete event to the wireframe's
 * sent-screen navigation and sends toolbar up clicks to navigateUp. Subscriptions live from
 * onStarted until onStopped, so each visible period needs a start and stop pair; the other
 * lifecycle hooks do nothing.
 */
package com.ixrerex.registration.modules.forgotpasswordwebview.core.presenter;

import com.ixrerex.registration.modules.forgotpasswordwebview.core.view.ForgotPasswordBrowserView;
import com.ixrerex.registration.modules.forgotpasswordwebview.wireframe.ForgotPasswordWebViewWireframe;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultForgotPasswordWebViewPresenter implements ForgotPasswordWebViewPresenter {

    private final ForgotPasswordBrowserView forgotPasswordBrowserView;
    /**
     * Holds both subscriptions. clear() in onStopped unsubscribes them but keeps the container
     * usable, so the next onStarted can add fresh ones.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private final ForgotPasswordWebViewWireframe forgotPasswordWebViewWireframe;
    private String forgotPasswordUrl;


    public DefaultForgotPasswordWebViewPresenter(String forgotPasswordUrl, ForgotPasswordBrowserView forgotPasswordBrowserView, ForgotPasswordWebViewWireframe forgotPasswordWebViewWireframe) {
        this.forgotPasswordUrl = forgotPasswordUrl;
        this.forgotPasswordBrowserView = forgotPasswordBrowserView;
        this.forgotPasswordWebViewWireframe = forgotPasswordWebViewWireframe;
    }

    @Override
    public void onCreated() {
        // The page loads once per creation, not once per start, so coming back from the background
        // does not reload it.
        forgotPasswordBrowserView.loadUrl(forgotPasswordUrl);
    }

    @Override
    public void onStarted() {
        subscriptions.add(subscribeRegistrationComplete());
        subscriptions.add(subscribeUpClicks());
    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onStopped() {
        subscriptions.clear();
    }

    private Subscription subscribeRegistrationComplete() {
        // The string the page emits is passed unchanged as the wireframe's email argument.
        return forgotPasswordBrowserView.observeResetPasswordComplete().subscribe(forgotPasswordWebViewWireframe::navigateToForgotPasswordSentScreen);
    }

    private Subscription subscribeUpClicks() {
        return forgotPasswordBrowserView.observeUpClicks().subscribe(v -> forgotPasswordWebViewWireframe.navigateUp());
    }

    @Override
    public void onDestroyed() {
    }
}
