/*
 * Holds a place's name, coordinates and postal address, together with a map of string metadata
 * entries. The copy constructor takes every field and gives the copy its own metadata map. The
 * metadata methods satisfy MetadataItem and all work on that single map. Once an instance is
 * built, the map field is never null, because it starts empty and setMetadata ignores null.
 */
package com.ixrerex.tripstore.client;

import static com.ixrerex.tripstore.client.TripStoreUtils.assertNotNull;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A place a leg or segment starts or ends at: an airport (shortName is its code), hotel or station.
 */
public class Location implements MetadataItem, Serializable {

    private static final long serialVersionUID = 1L;

    private String shortName;
    private String fullName;
    private Double latitude;
    private Double longitude;
    private String address1;
    private String address2;
    private String address3;
    private String city;
    private String postCode;
    private String stateCode;
    private String countryCode;
    /**
     * Starts as an empty map, so getMetadataEntry and addMetadataEntry can use it without a null
     * check.
     */
    private Map<String, String> metadata = new HashMap<>();

    public Location() {
    }

    /**
     * Copies field by field. The Strings and Doubles are shared, which is harmless because both
     * are immutable. The metadata goes into a new HashMap, so adding an entry to the copy leaves
     * the source's map untouched.
     */
    public Location(Location location) {
        // The argument is checked with TripStoreUtils.assertNotNull before any of its fields is
        // read.
        assertNotNull(location, "Copy constructor requires non-null Location object");
        this.shortName = location.shortName;
        this.fullName = location.fullName;
        this.latitude = location.latitude;
        this.longitude = location.longitude;
        this.address1 = location.address1;
        this.address2 = location.address2;
        this.address3 = location.address3;
        this.city = location.city;
        this.postCode = location.postCode;
        this.stateCode = location.stateCode;
        this.countryCode = location.countryCode;
        this.metadata = new HashMap<>(location.getMetadata());
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Returns the live map rather than a copy, so puts made through it change this location's
     * metadata.
     */
    public Map<String, String> getMetadata() {
        return metadata;
    }

    /**
     * A null argument leaves the current map in place. A non-null map is stored as given, so the
     * caller and this location share it from then on.
     */
    public void setMetadata(Map<String, String> metadata) {
        if (metadata != null) {
            this.metadata = metadata;
        }
    }

    /**
     * A present value counts only if it is non-empty. For example, a key mapped to "" makes this
     * return false, while getMetadataEntry still returns "".
     */
    @Override
    public boolean hasMetadataEntry(String key) {
        String value = getMetadataEntry(key);
        return value != null && !value.isEmpty();
    }

    @Override
    public String getMetadataEntry(String key) {
        return metadata.get(key);
    }

    /**
     * Replaces any earlier value under the same key. A null value is stored as well, and
     * hasMetadataEntry then reports false for that key.
     */
    @Override
    public void addMetadataEntry(String key, String value) {
        metadata.put(key, value);
    }

    /**
     * Lists only the name, city, country and coordinates; the address lines, post and state codes
     * and metadata are left out.
     */
    @Override
    public String toString() {
        return "Location [shortName=" + shortName + ", fullName=" + fullName + ", city=" + city
                + ", countryCode=" + countryCode + ", latitude=" + latitude + ", longitude=" + longitude + "]";
    }
}
