/*
 * Holds the url map of the terms-and-conditions entry, exposed under a more specific getter name.
 */
package com.ixrerex.android.fusion.cms.model;

import java.util.Map;

public class TermsAndConditions {
    private Map<String, String> url;

    public Map<String, String> getTermsAndConditionsLinks() {
        return url;
    }

}
