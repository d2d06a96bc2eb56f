/*
 * Exposes the analytics client so dependent components, such as the per-activity menu graph, can
 * obtain it.
 */
package com.ixrerex.android.fusion.dynamicmenu.app.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.dynamicmenu.app.builder.modules.MenuModule;

import dagger.Component;

@MenuScope
@Component(modules = {
        MenuModule.class
})
public interface MenuComponent {
    MttAnalyticsClient mttAnalyticsClient();
}
