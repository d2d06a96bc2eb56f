/*
 * Reads the array under the "elements" key of a JSON object into a list of modifier elements. That
 * list is wrapped in a WrappedBookingConfiguration, and other top-level members are ignored.
 */
package com.ixrerex.android.fusion.cms.parser;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.booking.model.WrappedBookingConfiguration;
import com.ixrerex.android.booking.model.WrappedBookingConfigurationModifierElement;
import com.ixrerex.cmsandroid.parser.Parser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WrappedBookingConfigurationParser implements Parser<WrappedBookingConfiguration> {

    public static final String ROOT_KEY = "elements";

    @Override
    public WrappedBookingConfiguration parse(String serializedData) {
        Gson gson = new Gson();
        final JsonObject jsonObject = gson.fromJson(serializedData, JsonObject.class);

        // The TypeToken keeps the element type at runtime, so each array entry becomes a
        // WrappedBookingConfigurationModifierElement.
        Type type = new TypeToken<ArrayList<WrappedBookingConfigurationModifierElement>>() {
        }.getType();

        // If "elements" is absent, Gson returns null and the configuration is built with a null
        // list.
        List<WrappedBookingConfigurationModifierElement> elements =
                gson.fromJson(jsonObject.get(ROOT_KEY), type);

        return new WrappedBookingConfiguration(elements);
    }
}
