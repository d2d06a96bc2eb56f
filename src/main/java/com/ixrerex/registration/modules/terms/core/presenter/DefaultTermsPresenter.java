/*
 * Drives the terms screen: each start shows the loader, fetches the HTML on the network scheduler,
 * then on the UI thread hides the loader and either shows the HTML or shows an error and dismisses
 * the screen. Stopping drops any pending load so no view update arrives after stop.
 */
package com.ixrerex.registration.modules.terms.core.presenter;

import android.content.res.Resources;

import com.ixrerex.registration.R;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.terms.core.interactor.TermsInteractor;
import com.ixrerex.registration.modules.terms.core.view.TermsView;
import com.ixrerex.registration.modules.terms.wireframe.TermsWireframe;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Default implementation of the terms and conditions presenter.
 */
public class DefaultTermsPresenter implements TermsPresenter {

    private final TermsView view;
    private final TermsInteractor interactor;
    private final TermsWireframe wireframe;
    private final RxSchedulers rxSchedulers;
    private final Resources resources;

    /**
     * Holds the in-flight load; after clear() it still accepts the next start's subscription.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public DefaultTermsPresenter(TermsView view,
                                 TermsInteractor interactor,
                                 TermsWireframe wireframe,
                                 RxSchedulers rxSchedulers,
                                 Resources resources) {
        this.view = view;
        this.interactor = interactor;
        this.wireframe = wireframe;
        this.rxSchedulers = rxSchedulers;
        this.resources = resources;
    }

    @Override
    public void onStarted() {
        // Runs on every start, so coming back to the screen reloads the terms.
        loadTermsContent();
    }

    @Override
    public void onStopped() {
        // clear() unsubscribes any pending load but, unlike unsubscribe(), leaves the composite
        // usable.
        subscriptions.clear();
    }

    @Override
    public void onCreated() { }

    @Override
    public void onDestroyed() { }

    @Override
    public void onResumed() { }

    @Override
    public void onPaused() { }

    protected void loadTermsContent() {
        // view.startLoadingStatus() is evaluated here on the caller's thread while the chain is
        // built, not on the network scheduler; its null Void only seeds map.
        Subscription subscription = Observable
            .just(view.startLoadingStatus())
            .map(voidValue -> interactor.getTermsHtml())
            .subscribeOn(rxSchedulers.network())
            .observeOn(rxSchedulers.androidUI())
            .doOnNext(htmlResponse -> {
                view.stopLoadingStatus();
            })
            .subscribe(htmlResponse -> {
                    if(htmlResponse.isSuccess()) {
                        view.setHtml(htmlResponse.getData());
                    } else {
                        view.showLoadingError(resources.getString(R.string.idn_terms_error_generic));
                        // A failed load closes the screen, so the user is not left on an empty
                        // page.
                        wireframe.dismissTerms();
                    }
                });

        subscriptions.add(subscription);
    }
}
