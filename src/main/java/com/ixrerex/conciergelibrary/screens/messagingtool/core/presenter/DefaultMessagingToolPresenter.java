/*
 * Drives the messaging-tool screen. On creation it subscribes to the view's close-button clicks,
 * which are routed to the wireframe's finish. It then reads the configuration from the interactor
 * and pushes its title and URL into the view. The one CompositeSubscription is shared by both
 * lifecycle calls, so onCreate must come before onDestroy.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool.core.presenter;

import com.ixrerex.conciergelibrary.screens.messagingtool.core.interactor.MessagingToolInteractor;
import com.ixrerex.conciergelibrary.screens.messagingtool.core.view.MessagingToolView;
import com.ixrerex.conciergelibrary.screens.messagingtool.wireframe.MessagingToolConfiguration;
import com.ixrerex.conciergelibrary.screens.messagingtool.wireframe.MessagingToolWireframe;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultMessagingToolPresenter implements MessagingToolPresenter {

    /**
     * Holds every Rx subscription opened by this presenter so onDestroy can drop them all at once.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private final MessagingToolView view;
    private final MessagingToolInteractor interactor;
    private final MessagingToolWireframe wireframe;

    public DefaultMessagingToolPresenter(MessagingToolView view, MessagingToolInteractor interactor, MessagingToolWireframe wireframe) {
        this.view = view;
        this.interactor = interactor;
        this.wireframe = wireframe;
    }

    @Override
    public void onCreate() {
        // Subscribing first means a close click works even while the page is still loading.
        subscriptions.add(subscribeToCloseWebview());
        MessagingToolConfiguration configuration = interactor.getConfiguration();
        // The title is set before the URL is loaded, so the view's page-finished handler sees a
        // non-empty title and keeps it.
        view.setTitle(configuration.getTitle().toString());
        view.loadUrl(configuration.getUrl());
    }

    @Override
    public void onDestroy() {
        // clear unsubscribes the click listener, so after destruction the toolbar no longer calls
        // finish through a stale activity reference.
        subscriptions.clear();
    }

    private Subscription subscribeToCloseWebview() {
        // Each navigation click ends the screen; the click value itself is ignored.
        return view.observeCloseButtonClicks().subscribe(v -> wireframe.finish());
    }
}
