/*
 * Connects the menu view, navigation and interactor: onCreate logs the screen, subscribes to the
 * view's three click streams and shows the menu, and onDestroy drops every subscription. A menu
 * item tap logs the item id and then opens its URL, the open source row logs a fixed id and then
 * opens the licence screen, and the toolbar goes back.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.core.presenter;

import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenuItem;
import com.ixrerex.android.fusion.dynamicmenu.ui.core.interactor.DynamicMenuInteractor;
import com.ixrerex.android.fusion.dynamicmenu.ui.core.view.DynamicMenuView;
import com.ixrerex.android.fusion.dynamicmenu.ui.wireframe.DynamicMenuWireframe;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DynamicMenuPresenter {

    /**
     * Holds all three click subscriptions so onDestroy can release them together.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    private final DynamicMenuView view;
    private final DynamicMenuWireframe wireframe;
    private final DynamicMenuInteractor interactor;

    public DynamicMenuPresenter(DynamicMenuView view,
                                DynamicMenuWireframe wireframe,
                                DynamicMenuInteractor interactor) {
        this.view = view;
        this.wireframe = wireframe;
        this.interactor = interactor;
    }

    public void onCreate() {
        interactor.trackScreenEvent();
        // The click streams are subscribed before the menu is shown, so they are already listened
        // to when the rows appear.
        subscription.addAll(observeMenuItemClick(),
                observeToolbarClick(),
                observeOpenSourceMenuItemClick());
        view.showDynamicMenu(interactor.getDynamicMenu());
    }

    private Subscription observeMenuItemClick() {
        return view.observeMenuItemClick()
                .throttleFirst(600, TimeUnit.MILLISECONDS)
                .subscribe(this::navigateToMenuItem);
    }

    private Subscription observeOpenSourceMenuItemClick() {
        return view.observeOpenSourceMenuItemClick()
                .subscribe(click -> navigateToOpenSourceSoftwareScreen());
    }

    public void onDestroy() {
        // clear unsubscribes and empties the composite but keeps it usable, so a later onCreate
        // can add new subscriptions.
        subscription.clear();
    }

    private Subscription observeToolbarClick() {
        return view.observeToolbarClick().subscribe(click -> navigateBack());
    }

    private void navigateToOpenSourceSoftwareScreen() {
        interactor.trackDynamicMenuItemClicks("open_source_license_android");
        wireframe.navigateToOpenSourceSoftwareScreen();
    }

    private void navigateBack() {
        wireframe.navigateBack();
    }

    private void navigateToMenuItem(DynamicMenuItem item) {
        interactor.trackDynamicMenuItemClicks(item.getId());
        wireframe.navigateToLink(item.getUrl());
    }
}
