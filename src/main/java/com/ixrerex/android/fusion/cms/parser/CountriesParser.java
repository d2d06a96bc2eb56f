/*
 * Turns a JSON object keyed by country code into a Countries holder. Each value is read as a
 * Country, stamped with its key as code, and stored in a code-to-Country map.
 */
package com.ixrerex.android.fusion.cms.parser;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixrerex.android.fusion.core.model.Countries;
import com.ixrerex.android.fusion.core.model.Country;
import com.ixrerex.cmsandroid.parser.Parser;

import java.util.HashMap;
import java.util.Map;

public class CountriesParser implements Parser<Countries> {

    @Override
    public Countries parse(String serializedData) {
        Gson gson = new Gson();

        Countries countries = new Countries();
        // A HashMap keeps no key order, so countries are meant to be looked up by code, not listed
        // in order.
        Map<String, Country> countryMap = new HashMap<>();

        JsonObject countriesObject = gson.fromJson(serializedData, JsonObject.class);

        for (Map.Entry<String, JsonElement> countryEntry : countriesObject.entrySet()) {
            Country country = gson.fromJson(countryEntry.getValue(), Country.class);
            // The key overrides any code field inside the value body, so the map key and the
            // Country's code always agree.
            country.setCode(countryEntry.getKey());
            countryMap.put(countryEntry.getKey(), country);
        }

        countries.setCountriesMap(countryMap);

        return countries;
    }
}
