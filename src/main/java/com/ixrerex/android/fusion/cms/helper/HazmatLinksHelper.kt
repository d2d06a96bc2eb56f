/*
 * Finds the localised terms-and-conditions URL in the CMS DynamicMenu by scanning every section
 * for an item whose id equals the terms_conditions key.
 */
package com.ixrerex.android.fusion.cms.helper

import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.view.HazmatLinkCallback
import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.core.utils.StringUtils
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenu

class HazmatLinksHelper(val cmsWrapper: CmsWrapper):
    HazmatLinkCallback {
    companion object {
        const val TERMS_AND_CONDITION_ID_KEY = "terms_conditions"
    }
    override fun getLocalisedURLForTermAndConditions(): String? {
        val dynamicMenu: DynamicMenu = cmsWrapper.get(DynamicMenu::class.java)
        var termsAndConditionsURL = StringUtils.empty()
        // The last section holding a terms and conditions item wins
        dynamicMenu.sections.forEach { menuItem ->
            menuItem?.menuItems?.let {
                // Null sections and null item lists are skipped, and within a section the first
                // matching item is taken. If no section matches, the StringUtils.empty() value is
                // returned.
                it.find {
                    TERMS_AND_CONDITION_ID_KEY == it.id
                }?.let { dynamicMenuItem ->
                    termsAndConditionsURL = dynamicMenuItem.url
                }
            }
        }
        return termsAndConditionsURL
    }
}
