/*
 * Contract for building the shared menu component and for filling a DynamicMenuActivity's injected
 * fields from that component and the screen's BuildInfo.
 */
package com.ixrerex.android.fusion.dynamicmenu.app;

import com.ixrerex.android.fusion.dynamicmenu.BuildInfo;
import com.ixrerex.android.fusion.dynamicmenu.app.builder.MenuComponent;
import com.ixrerex.android.fusion.dynamicmenu.ui.DynamicMenuActivity;

public interface DynamicMenuInjector {

    MenuComponent getComponent();

    MenuComponent buildMenuComponent();

    void inject(DynamicMenuActivity activity, BuildInfo buildInfo);

}
