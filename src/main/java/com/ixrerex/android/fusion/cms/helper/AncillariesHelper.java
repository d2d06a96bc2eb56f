/*
 * Turns the cached Ancillaries content into ThirdPartyAncillary view objects. Title, subtitle and
 * URL are each chosen from a per-language map by the device language.
 */
package com.ixrerex.android.fusion.cms.helper;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.model.Ancillaries;
import com.ixrerex.android.fusion.core.utils.CoreLocale;
import com.ixrerex.android.fusion.ui.home.core.view.Ancillary;
import com.ixrerex.android.fusion.ui.home.core.view.ThirdPartyAncillary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AncillariesHelper {

    private final CmsWrapper cms;

    public AncillariesHelper(CmsWrapper cmsHelper) {
        this.cms = cmsHelper;
    }

    public CmsWrapper getCms() {
        return cms;
    }

    public List<ThirdPartyAncillary> getThirdPartyAncillaries() {
        Ancillaries ancillaries = cms.get(Ancillaries.class);

        List<ThirdPartyAncillary> thirdPartyAncillaries = new ArrayList<>();

        // With no Ancillaries content the method returns an empty list rather than null.
        if (ancillaries != null) {
            for (Ancillary ancillary : ancillaries.getAncillaries()) {
                String title = getLocalisedString(ancillary.getTitle());
                String subTitle = getLocalisedString(ancillary.getSubTitle());
                // The icon URL is taken as it is, while the other text fields are localised.
                String iconUrl = ancillary.getIconUrl();
                String url = getLocalisedString(ancillary.getUrl());

                thirdPartyAncillaries.add(new ThirdPartyAncillary(
                        ancillary.getItemId(),
                        title,
                        subTitle,
                        iconUrl,
                        url));
            }
        }

        return thirdPartyAncillaries;
    }


    /**
     * A missing map gives null for that field instead of being passed to CoreLocale.
     */
    private String getLocalisedString(Map<String, String> urlMapDto) {
        if (urlMapDto != null) {
            return CoreLocale.getTranslationByDeviceLanguage(urlMapDto);
        }
        return null;
    }
}
