/*
 * Supplies the country list and country names. Codes come from the Countries content in the
 * wrapper, and names come from string resources looked up by a key built from the code.
 */
package com.ixrerex.android.fusion.cms.helper;

import com.ixrerex.android.fusion.bookingretrieval.network.CountryRepository;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.core.model.Countries;
import com.ixrerex.android.fusion.core.model.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CountryHelper implements CountryRepository {

    private final CmsWrapper cms;
    private final StringLoader stringLoader;
    /**
     * Prefix for string keys, for example code "FR" gives "nationality_country_FR".
     */
    private static final String COUNTRY_RESOURCE_ID = "nationality_country_";

    public CountryHelper(StringLoader stringLoader, CmsWrapper cmsHelper) {
        this.stringLoader = stringLoader;
        this.cms = cmsHelper;
    }

    public CmsWrapper getCms() {
        return cms;
    }

    @Override
    public List<Country> getCountryList() {
        List<Country> countryList = new ArrayList<>();
        for (Map.Entry<String, Country> countryEntry : getCms().get(Countries.class).getCountriesMap().entrySet()) {
            Country country = countryEntry.getValue();
            // Sets the name on each Country object from the map returned by the wrapper, and adds
            // those same objects to the list.
            country.setCountryName(stringLoader.getStringByKey(COUNTRY_RESOURCE_ID + country.getCode()));
            countryList.add(country);
        }
        return countryList;
    }

    @Override
    public String getCountryNameById(String code) {
        // A null or empty code gives an empty string, not a lookup of the bare prefix.
        if (code == null || "".equals(code)) {
            return "";
        }
        return stringLoader.getStringByKey(COUNTRY_RESOURCE_ID + code);
    }
}
