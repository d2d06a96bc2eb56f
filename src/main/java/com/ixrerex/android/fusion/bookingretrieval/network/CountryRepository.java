/*
 * Contract for fetching the country list and for resolving a country's name from its id.
 */
package com.ixrerex.android.fusion.bookingretrieval.network;

import com.ixrerex.android.fusion.core.model.Country;

import java.util.List;

public interface CountryRepository {
    List<Country> getCountryList();

    String getCountryNameById(String countryId);
}
