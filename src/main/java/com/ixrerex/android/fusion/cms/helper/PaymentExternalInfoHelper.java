/*
 * Resolves the payment terms-and-conditions link for the device language from the
 * PaymentExternalInfo object held by the CMS wrapper.
 */
package com.ixrerex.android.fusion.cms.helper;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.model.PaymentExternalInfo;
import com.ixrerex.android.fusion.core.utils.CoreLocale;
import com.evrevex.android.payment.network.PaymentExternalInfoRepository;

public class PaymentExternalInfoHelper implements PaymentExternalInfoRepository {
    private final CmsWrapper cms;

    public PaymentExternalInfoHelper(CmsWrapper cms) {
        this.cms = cms;
    }

    @Override
    public String getTermsAndConditionsLinks() {
        PaymentExternalInfo paymentExternalInfo = cms.get(PaymentExternalInfo.class);
        // A missing PaymentExternalInfo entry gives null instead of a link.
        if (paymentExternalInfo != null) {
            // The map under terms_and_conditions goes to
            // CoreLocale.getTranslationByDeviceLanguage, which returns the single string used as
            // the link.
            return CoreLocale.getTranslationByDeviceLanguage(paymentExternalInfo.getTermsAndConditions().getTermsAndConditionsLinks());
        }
        return null;
    }
}
