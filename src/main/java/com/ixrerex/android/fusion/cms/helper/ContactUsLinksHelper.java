/*
 * Looks up the contact-us link for the device language from the ContactUsLinks content in the
 * wrapper.
 */
package com.ixrerex.android.fusion.cms.helper;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.model.ContactUsLinks;
import com.ixrerex.android.fusion.cms.model.LocalisableUrlLinks;
import com.ixrerex.android.fusion.core.utils.CoreLocale;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

public class ContactUsLinksHelper implements ContactUsLinksRepository {

    private final CmsWrapper cms;

    public ContactUsLinksHelper(CmsWrapper cmsHelper) {
        this.cms = cmsHelper;
    }

    @Override
    public String getContactUsLink() {
        LocalisableUrlLinks contactUsLinks = cms.get(ContactUsLinks.class);
        // With no cached content the method returns null instead of a link.
        if (contactUsLinks != null) {
            return CoreLocale.getTranslationByDeviceLanguage(contactUsLinks.getLocalisedLinks());
        }
        return null;
    }
}
