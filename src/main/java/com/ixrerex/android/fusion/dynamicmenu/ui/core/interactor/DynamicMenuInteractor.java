/*
 * Contract the presenter uses to load the menu and to record screen and click analytics.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.core.interactor;

import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenu;

public interface DynamicMenuInteractor {

    DynamicMenu getDynamicMenu();

    void trackScreenEvent();

    void trackDynamicMenuItemClicks(String item);
}
