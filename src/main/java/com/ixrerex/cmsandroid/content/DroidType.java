/*
 * Binds a content type to an Android raw resource. The resource text is read once, in the
 * constructor, and becomes the default JSON. Parsing goes to the supplied parser, or to a Gson
 * parser for the class when none is given.
 */
package com.ixrerex.cmsandroid.content;

import android.content.Context;

import com.ixrerex.cmsandroid.parser.GsonParser;
import com.ixrerex.cmsandroid.parser.Parser;
import com.ixrerex.cmsandroid.util.CmsUtils;

/**
 * Cms Type that based on the Context
 */
public class DroidType<T> extends Type<T> {

    protected final int rawResId;
    protected String defaultValue;

    public DroidType(Context context, Class<T> type, String resName, int rawResId, Parser<T> parser) {
        super(type, resName, parser);
        this.rawResId = rawResId;

        // Reading happens eagerly here; if it fails, the helper returns null, so getDefaultJson
        // then returns null too.
        defaultValue = CmsUtils.inputStreamToString(context.getResources().openRawResource(rawResId));
    }

    public DroidType(Context context, Class<T> type, String resName, int rawResId) {
        this(context, type, resName, rawResId, new GsonParser<T>(type));
    }

    @Override
    public String getDefaultJson() {
        return defaultValue;
    }

    @Override
    public T parse(String json) {
        return super.parse(json);
    }
}
