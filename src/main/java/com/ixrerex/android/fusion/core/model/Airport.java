/*
 * Holds an airport code plus four String maps (name, city, country, country code) and turns them
 * into display text for a searchable list. The raw getters return the maps unchanged. The
 * getLocalized methods resolve a map to one string through CoreLocale's device-language lookup,
 * and the getLocalizedDefault methods use CoreLocale's default translation instead. The Searchable
 * overrides build one list row: city and country as the title, airport name as the subtitle, code
 * as the ancillary text, and no icon.
 */
package com.ixrerex.android.fusion.core.model;

import com.ixrerex.android.fusion.core.utils.CoreLocale;
import com.ixrerex.android.searchablelist.Searchable;
import com.ixrerex.android.searchablelist.SearchableListType;

import java.io.Serializable;
import java.util.Map;

public class Airport implements Searchable, Serializable {
    private String code;
    private Map<String,String> name;
    /**
     * The constructor never sets this field, so it stays null until setCountry is called;
     * getCountry, getLocalizedCountry and getTitle all read it.
     */
    private Map<String, String> country;
    private Map<String, String> city;
    private Map<String, String> countryCode;


    /**
     * Sets four of the five fields; country must be supplied afterwards through setCountry.
     */
    public Airport(String code, Map<String, String> name, Map<String, String> city,
            Map<String, String> countryCode) {
        this.code = code;
        this.name = name;
        this.city = city;
        this.countryCode = countryCode;
    }

    public Map<String, String> getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Map<String, String> getCountry() {
        return country;
    }

    public Map<String, String> getCountryCode() {
        return countryCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(
            Map<String, String> country) {
        this.country = country;
    }

    public String getLocalizedCityName() {
        return CoreLocale.getTranslationByDeviceLanguage(city);
    }

    public String getLocalizedAirportName() {
        return CoreLocale.getTranslationByDeviceLanguage(name);
    }

    public String getLocalizedCountryCode() {
        return CoreLocale.getTranslationByDeviceLanguage(countryCode);
    }

    public String getLocalizedCountry() {
        return CoreLocale.getTranslationByDeviceLanguage(country);
    }

    public Map<String, String> getCity() {
        return city;
    }

    public void setName(
            Map<String, String> name) {
        this.name = name;
    }

    @Override
    public SearchableListType getType() {
        return SearchableListType.VIEW_TYPE_CONTENT;
    }

    @Override
    public String getTitle() {
        // Joins the resolved city and country with a comma and a space. For example, city "Paris"
        // and country "France" give "Paris, France". The country part depends on setCountry having
        // been called first.
        return CoreLocale.getTranslationByDeviceLanguage(city) + ", " + CoreLocale.getTranslationByDeviceLanguage(country);
    }

    @Override
    public String getSubTitle() {
        return CoreLocale.getTranslationByDeviceLanguage(name);
    }

    @Override
    public String getAncillary() {
        return code;
    }

    @Override
    public Integer getIcon() {
        // Airport rows carry no icon, so the list receives null.
        return null;
    }

    /**
     * Resolves the same city map as getLocalizedCityName, but through
     * CoreLocale.getDefaultTranslation rather than the device language.
     */
    public String getLocalizedDefaultCityName() {
        return CoreLocale.getDefaultTranslation(city);
    }

    public String getLocalizedDefaultAirportName() {
        return CoreLocale.getDefaultTranslation(name);
    }
}
