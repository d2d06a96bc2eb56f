/*
 * Wraps a code-keyed map of Country objects and looks countries up in it.
 */
package com.ixrerex.android.fusion.core.model;

import java.util.Map;

public class Countries {
    private Map<String, Country> countriesMap;

    public Country getCountryByCode(String countryCode) {
        // Returns null for an unknown code. Throws NullPointerException if setCountriesMap was
        // never called.
        return countriesMap.get(countryCode);
    }

    public Map<String, Country> getCountriesMap() {
        return countriesMap;
    }

    public void setCountriesMap(
            Map<String, Country> countriesMap) {
        this.countriesMap = countriesMap;
    }
}
