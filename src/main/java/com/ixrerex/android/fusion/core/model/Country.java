/*
 * Plain country record holding a code, a name, an ISD code and an ISO3 code. In a searchable list
 * it appears by its name alone. Every field starts null and is filled only through its setter.
 */
package com.ixrerex.android.fusion.core.model;

import com.ixrerex.android.searchablelist.Searchable;
import com.ixrerex.android.searchablelist.SearchableListType;

import java.io.Serializable;

public class Country implements Searchable, Serializable {
    private String code;
    private String countryName;
    private String isdCode;
    private String iso3Code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIso3Code() {
        return iso3Code;
    }

    public void setIso3Code(String iso3Code) {
        this.iso3Code = iso3Code;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }

    /**
     * Returns countryName, the same value that getDisplayNameForCountry and getTitle return.
     */
    public String getCountryNames() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getDisplayNameForCountry() {
        return countryName;
    }

    @Override
    public SearchableListType getType() {
        return SearchableListType.VIEW_TYPE_CONTENT;
    }

    /**
     * The row title is the only text shown for a country.
     */
    @Override
    public String getTitle() {
        return countryName;
    }

    /**
     * Ancillary, icon and subtitle are all null, so a country row shows nothing besides its title.
     */
    @Override
    public String getAncillary() {
        return null;
    }

    @Override
    public Integer getIcon() {
        return null;
    }

    @Override
    public String getSubTitle() {
        return null;
    }
}
