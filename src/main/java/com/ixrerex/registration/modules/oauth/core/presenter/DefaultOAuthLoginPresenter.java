/*
 * Drives the provider sign-in screen. On creation it starts a login at once, and again on each
 * retry click. Each attempt runs the provider login, then the identity login on the network
 * scheduler, then handles the response on the UI scheduler. Success either finishes with an OK
 * result or goes home, depending on the interactor's waiting flag, and failures show an error with
 * a retry button. The client must be set through setIntentData before onCreated, and both streams
 * live in one composite that is cleared on destroy.
 */
package com.ixrerex.registration.modules.oauth.core.presenter;

import android.app.Activity;

import com.ixrerex.android.identity.auth.client.oauth.clients.AuthClientGeneric;
import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.common.rx.RxResponse;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.oauth.core.interactor.OAuthLoginInteractor;
import com.ixrerex.registration.modules.oauth.core.view.OAuthLoginView;
import com.ixrerex.registration.modules.oauth.wireframe.OAuthLoginWireframe;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultOAuthLoginPresenter implements OAuthLoginPresenter {

    private final OAuthLoginView oAuthLoginView;
    private final OAuthLoginInteractor oAuthLoginInteractor;
    private final OAuthLoginWireframe oAuthLoginWireframe;
    private final RxSchedulers rxSchedulers;
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Null until setIntentData is called; while it is null, onCreated starts nothing.
     */
    private AuthClientGeneric authClient;

    public DefaultOAuthLoginPresenter(OAuthLoginView oAuthLoginView,
                                      OAuthLoginInteractor oAuthLoginInteractor,
                                      OAuthLoginWireframe oAuthLoginWireframe,
                                      RxSchedulers rxSchedulers) {
        this.oAuthLoginView = oAuthLoginView;
        this.oAuthLoginInteractor = oAuthLoginInteractor;
        this.oAuthLoginWireframe = oAuthLoginWireframe;
        this.rxSchedulers = rxSchedulers;
    }

    @Override
    public void setIntentData(AuthClientGeneric authClient) {
        this.authClient = authClient;
    }

    private Subscription subscribeOnInit() {
        return oauthLogin()
                .observeOn(rxSchedulers.androidUI())
                .subscribe(this::handleResponse);
    }

    private Subscription subscribeRetryButton() {
        return oAuthLoginView
                .observeRetryClicks()
                .switchMap(v -> oauthLogin())
                .observeOn(rxSchedulers.androidUI())
                .subscribe(this::handleResponse);
    }

    private Observable<RxResponse<AuthenticationResult>> oauthLogin() {
        return oAuthLoginInteractor
                .oAuthLogin(authClient)
                .doOnCompleted(oAuthLoginWireframe::finish)
                .observeOn(rxSchedulers.network())
                .flatMap(pair -> Observable.just(oAuthLoginInteractor.login(pair.first, pair.second)));
    }

    /**
     * There are two failure paths. A response carrying an error, meaning login threw, gets the
     * message for null. A returned result that did not succeed is sent to analytics and gets a
     * message built from it.
     */
    private void handleResponse(RxResponse<AuthenticationResult> response) {
        if (response.isSuccess()) {
            final AuthenticationResult data = response.getData();
            if (data.succeed()) {
                if(oAuthLoginInteractor.isWaitingForResult()){
                    oAuthLoginWireframe.finishWithResult(Activity.RESULT_OK);
                } else {
                    oAuthLoginWireframe.navigateToHome();
                }
            } else {
                RegistrationAnalytics.send("LoginFailure");
                oAuthLoginView.showError(oAuthLoginInteractor.getErrorMessage(data));
            }
        } else {
            oAuthLoginView.showError(oAuthLoginInteractor.getErrorMessage(null));
        }
    }

    @Override
    public void onStarted() { }

    @Override
    public void onCreated() {
        if(authClient != null) {
            compositeSubscription.add(subscribeOnInit());
            compositeSubscription.add(subscribeRetryButton());
        }
    }

    @Override
    public void onDestroyed() {
        // clear unsubscribes both streams but leaves the composite usable for new subscriptions.
        compositeSubscription.clear();
    }

    @Override
    public void onStopped() { }

    @Override
    public void onResumed() { }

    @Override
    public void onPaused() { }
}
