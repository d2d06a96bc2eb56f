/*
 * Exposes the cached DynamicMenu through DynamicMenuRepository by reading it from the wrapper,
 * without refreshing.
 */
package com.ixrerex.android.fusion.cms.helper;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.core.DynamicMenuRepository;
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenu;

public class DynamicMenuHelper implements DynamicMenuRepository {

    private final CmsWrapper cms;

    public DynamicMenuHelper(CmsWrapper cmsHelper) {
        this.cms = cmsHelper;
    }

    @Override
    public DynamicMenu getDynamicMenu() {
        return cms.get(DynamicMenu.class);
    }
}
