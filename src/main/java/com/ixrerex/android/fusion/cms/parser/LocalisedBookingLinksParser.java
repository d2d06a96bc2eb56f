/*
 * Splits a JSON object into two members. The "url" member is read as a string-to-string map and
 * "sessionCookie" as a SessionCookie, and both are wrapped in WrappedBookingFlowLinks.
 */
package com.ixrerex.android.fusion.cms.parser;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.booking.model.SessionCookie;
import com.ixrerex.android.fusion.cms.model.WrappedBookingFlowLinks;
import com.ixrerex.cmsandroid.parser.Parser;

import java.lang.reflect.Type;
import java.util.Map;

public class LocalisedBookingLinksParser implements Parser<WrappedBookingFlowLinks> {

    private static final String SESSION_COOKIE_ROOT_KEY = "sessionCookie";
    private static final String URL_ROOT_KEY = "url";

    @Override
    public WrappedBookingFlowLinks parse(String serializedData) {
        Gson gson = new Gson();
        final JsonObject jsonObject = gson.fromJson(serializedData, JsonObject.class);

        // The TypeToken keeps Map<String, String> at runtime, so the url values are read as
        // strings.
        Type urlType = new TypeToken<Map<String, String>>() {
        }.getType();

        Type sessionCookie = new TypeToken<SessionCookie>() {
        }.getType();

        // The casts pick each constructor argument type from the generic fromJson result. A
        // missing member gives a null argument.
        return new WrappedBookingFlowLinks(
                (Map<String, String>) gson.fromJson(jsonObject.get(URL_ROOT_KEY), urlType),
                (SessionCookie) gson.fromJson(jsonObject.get(SESSION_COOKIE_ROOT_KEY), sessionCookie)
        );
    }
}
