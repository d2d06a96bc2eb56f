/*
 * Deserialises the whole content string straight into a PaymentExternalInfo with a default Gson.
 * Empty content returns null.
 */
package com.ixrerex.android.fusion.cms.parser;

import com.google.gson.Gson;
import com.ixrerex.android.fusion.cms.model.PaymentExternalInfo;
import com.ixrerex.cmsandroid.parser.Parser;

public class PaymentExternalInfoParser implements Parser<PaymentExternalInfo> {

    @Override
    public PaymentExternalInfo parse(String content) {
        Gson gson = new Gson();
        return gson.fromJson(content, PaymentExternalInfo.class);
    }
}
