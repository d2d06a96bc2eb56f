/*
 * Reads the "url" member of a JSON object as a string-to-string map and wraps it in
 * LocalisableUrlLinks. Other members are ignored.
 */
package com.ixrerex.android.fusion.cms.parser;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.fusion.cms.model.LocalisableUrlLinks;
import com.ixrerex.cmsandroid.parser.Parser;

import java.lang.reflect.Type;
import java.util.Map;

public class LocalisedLinksParser implements Parser<LocalisableUrlLinks> {

    private static final String URL_ROOT_KEY = "url";

    @Override
    public LocalisableUrlLinks parse(String serializedData) {
        Gson gson = new Gson();
        final JsonObject jsonObject = gson.fromJson(serializedData, JsonObject.class);

        Type urlType = new TypeToken<Map<String, String>>() {
        }.getType();

        // If "url" is absent, Gson returns null for the missing element, so LocalisableUrlLinks
        // receives a null map.
        return new LocalisableUrlLinks(
                (Map<String, String>) gson.fromJson(jsonObject.get(URL_ROOT_KEY), urlType)
        );
    }
}
