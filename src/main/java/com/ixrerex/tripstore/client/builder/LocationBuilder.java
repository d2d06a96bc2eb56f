/*
 * Builds a Location by setting one field per chained with* call on a single instance created in
 * the constructor; build() returns that instance as is, with no checks, so any field never set
 * keeps the state left by Location's constructor.
 */
package com.ixrerex.tripstore.client.builder;

import com.ixrerex.tripstore.client.Location;

import java.util.Map;

public final class LocationBuilder {
    /**
     * Shared by all with* calls and returned unchanged by each build() call, so a Location already
     * built still changes if the builder is used again.
     */
    private Location location;

    public LocationBuilder(){
	this.location = new Location();
    }

    public static LocationBuilder get() {
	return new LocationBuilder();
    }

    public Location build(){
	return location;
    }

    public LocationBuilder withShortName(String shortName){
	location.setShortName(shortName);
	return this;
    }

    public LocationBuilder withFullName(String fullName){
	location.setFullName(fullName);
	return this;
    }

    public LocationBuilder withLatitude(Double latitude){
	location.setLatitude(latitude);
	return this;
    }

    public LocationBuilder withLongitude(Double longitude){
	location.setLongitude(longitude);
	return this;
    }

    public LocationBuilder withAddress1(String address1){
	location.setAddress1(address1);
	return this;
    }

    public LocationBuilder withAddress2(String address2){
	location.setAddress2(address2);
	return this;
    }

    public LocationBuilder withAddress3(String address3){
	location.setAddress3(address3);
	return this;
    }

    public LocationBuilder withCity(String city){
	location.setCity(city);
	return this;
    }

    public LocationBuilder withPostCode(String postCode){
	location.setPostCode(postCode);
	return this;
    }

    public LocationBuilder withStateCode(String stateCode){
	location.setStateCode(stateCode);
	return this;
    }

    public LocationBuilder withCountryCode(String countryCode){
	location.setCountryCode(countryCode);
	return this;
    }

    /**
     * The map is handed to setMetadata as given, with no copy made here.
     */
    public LocationBuilder withMetadata(Map<String, String> metadata){
	location.setMetadata(metadata);
	return this;
    }

}
