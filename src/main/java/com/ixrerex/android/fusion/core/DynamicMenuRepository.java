/*
 * Declares one source of the dynamic menu, with a single fetch method.
 */
package com.ixrerex.android.fusion.core;

import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenu;

public interface DynamicMenuRepository {

    /**
     * Fetch dynamic menu
     */
    DynamicMenu getDynamicMenu();

}
