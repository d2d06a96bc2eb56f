/*
 * Reads the menu from the repository and sends analytics events for the menu screen; it keeps no
 * state beyond the two collaborators passed in.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.core.interactor;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.fusion.core.DynamicMenuRepository;
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenu;

public class DefaultDynamicMenuInteractor implements DynamicMenuInteractor {

    private final DynamicMenuRepository repository;

    private final MttAnalyticsClient analyticsClient;

    public DefaultDynamicMenuInteractor(DynamicMenuRepository repository,
                                        MttAnalyticsClient analyticsClient) {
        this.analyticsClient = analyticsClient;
        this.repository = repository;
    }

    @Override
    public DynamicMenu getDynamicMenu() {
        // Goes straight to the repository with nothing cached here, so each call asks the
        // repository again.
        return repository.getDynamicMenu();
    }

    @Override
    public void trackScreenEvent() {
        // Screen views go through trackAnalyticsScreen while clicks go through send; both carry
        // the same product property.
        analyticsClient.trackAnalyticsScreen(
                MttEvent.create()
                        .event("HomeInformation")
                        .property("Product", "Fusion")
                        .build()
        );
    }

    @Override
    public void trackDynamicMenuItemClicks(String item) {
        // The item string becomes elementId unchanged, and the screen names are fixed, so every
        // click on this screen is tagged the same way.
        analyticsClient.send(
                MttEvent.create()
                        .event("ScreenClick")
                        .property("Product", "Fusion")
                        .property("screenName", "HomeInformation")
                        .property("parentScreenName", "HomeDefault")
                        .property("elementId", item)
                        .build()
        );
    }
}
