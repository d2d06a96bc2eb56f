/*
 * Deserialises the whole content string straight into a ForceUpgradeConfig with a default Gson. No
 * fallback is applied, so empty content returns null.
 */
package com.ixrerex.android.fusion.cms.parser;

import com.google.gson.Gson;
import com.ixrerex.android.fusion.cms.model.ForceUpgradeConfig;
import com.ixrerex.cmsandroid.parser.Parser;

public class ForceUpdateParser implements Parser<ForceUpgradeConfig> {
    @Override
    public ForceUpgradeConfig parse(String content) {
        Gson gson = new Gson();
        return gson.fromJson(content, ForceUpgradeConfig.class);
    }
}
