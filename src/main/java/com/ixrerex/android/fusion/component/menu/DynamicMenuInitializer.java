/*
 * Passes the branding-text flag, analytics client, menu repository and script flag unchanged into
 * a DefaultDynamicMenuInjector and registers it with DynamicMenuProvider.
 */
package com.ixrerex.android.fusion.component.menu;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.core.DynamicMenuRepository;
import com.ixrerex.android.fusion.dynamicmenu.DynamicMenuProvider;
import com.ixrerex.android.fusion.dynamicmenu.app.builder.DefaultDynamicMenuInjector;

/**
 * Class that initialize the dynamic menu component
 */
public class DynamicMenuInitializer {

    private final MttAnalyticsClient analyticsClient;
    private final DynamicMenuRepository dynamicMenuRepository;
    private final boolean shouldShowBrandingText;
    private final boolean allowAjaxScript;

    public DynamicMenuInitializer(boolean shouldShowBrandingText,
                                  MttAnalyticsClient analyticsClient,
                                  DynamicMenuRepository dynamicMenuRepository,
                                  boolean allowAjaxScript) {
        this.analyticsClient = analyticsClient;
        this.dynamicMenuRepository = dynamicMenuRepository;
        this.shouldShowBrandingText = shouldShowBrandingText;
        this.allowAjaxScript = allowAjaxScript;
    }

    /**
     * Builds a new injector on each call from the stored values and hands it to
     * DynamicMenuProvider.init. The constructor only stores the values, so nothing is registered
     * until this runs.
     */
    public void initialize() {
        DefaultDynamicMenuInjector injector = new DefaultDynamicMenuInjector(
                shouldShowBrandingText, analyticsClient, dynamicMenuRepository, allowAjaxScript);
        DynamicMenuProvider.init(injector);
    }

}
