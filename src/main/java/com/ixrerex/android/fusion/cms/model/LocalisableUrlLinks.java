/*
 * Base for CMS link entries: wraps one string-to-string URL map that helpers pass to CoreLocale to
 * pick the device-language link.
 */
package com.ixrerex.android.fusion.cms.model;

import java.util.Map;

public class LocalisableUrlLinks {
    private Map<String, String> url;

    public LocalisableUrlLinks(Map<String, String> url) {
        this.url = url;
    }

    public Map<String, String> getLocalisedLinks() {
        return url;
    }
}
