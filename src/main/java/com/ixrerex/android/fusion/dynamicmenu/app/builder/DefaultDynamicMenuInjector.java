/*
 * Supplies the menu injection graph. One MenuComponent built from the analytics client is cached
 * and reused, and each inject call builds a fresh per-activity component on top of it. That
 * component carries the activity, its BuildInfo, the repository and the two flags, and then fills
 * the activity's fields.
 */
package com.ixrerex.android.fusion.dynamicmenu.app.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.core.DynamicMenuRepository;
import com.ixrerex.android.fusion.dynamicmenu.BuildInfo;
import com.ixrerex.android.fusion.dynamicmenu.app.DynamicMenuInjector;
import com.ixrerex.android.fusion.dynamicmenu.app.builder.modules.MenuModule;
import com.ixrerex.android.fusion.dynamicmenu.ui.DynamicMenuActivity;
import com.ixrerex.android.fusion.dynamicmenu.ui.builder.DaggerDynamicMenuComponent;
import com.ixrerex.android.fusion.dynamicmenu.ui.builder.DynamicMenuModule;

public class DefaultDynamicMenuInjector implements DynamicMenuInjector {
    private final MttAnalyticsClient analyticsClient;
    private final DynamicMenuRepository dynamicMenuRepository;
    private final boolean shouldShowBrandingText;
    private MenuComponent component;
    private boolean allowAjaxScript;

    public DefaultDynamicMenuInjector(boolean shouldShowBrandingText, MttAnalyticsClient analyticsClient,
                                      DynamicMenuRepository dynamicMenuRepository, boolean allowAjaxScript) {
        this.analyticsClient = analyticsClient;
        this.dynamicMenuRepository = dynamicMenuRepository;
        this.shouldShowBrandingText = shouldShowBrandingText;
        this.allowAjaxScript = allowAjaxScript;

    }

    @Override
    public MenuComponent getComponent() {
        // Built lazily on the first call; later calls return the same component, so every activity
        // shares one analytics client provider.
        if (component == null) {
            component = buildMenuComponent();
        }
        return component;
    }

    /**
     * Builds a new component on every call; only getComponent caches one.
     */
    @Override
    public MenuComponent buildMenuComponent() {
        return DaggerMenuComponent.builder().menuModule(new MenuModule(analyticsClient)).build();
    }

    @Override
    public void inject(DynamicMenuActivity activity, BuildInfo buildInfo) {
         // Goes through getComponent so the per-activity graph depends on the cached shared
         // component rather than on a newly built one.
         DaggerDynamicMenuComponent.builder()
                .menuComponent(getComponent())
                .dynamicMenuModule(new DynamicMenuModule(activity, buildInfo, dynamicMenuRepository, shouldShowBrandingText, allowAjaxScript))
                .build()
                .inject(activity);
    }
}
