package com.ixrerex.android.booking.model;

import com.ixrerex.android.fusion.core.utils.CoreLocale;

import java.util.Map;

/**
 * A script to run on booking pages whose URL contains the identifier for the device language.
 * One entry of the CMS booking configuration's "elements".
 */
public class WrappedBookingConfigurationModifierElement {

    private Map<String, String> urlIdentifier;
    private String js;

    public String getUrlIdentifierForLanguage() {
        return CoreLocale.getTranslationByDeviceLanguage(urlIdentifier);
    }

    public String getJs() {
        return js;
    }
}
