/*
 * Separate CMS type for hand luggage policy URLs, sharing the LocalisableUrlLinks URL map.
 */
package com.ixrerex.android.fusion.cms.model;

import java.util.Map;

public class HandLuggagePolicyLinks extends LocalisableUrlLinks {
    public HandLuggagePolicyLinks(Map<String, String> url) {
        super(url);
    }
}
