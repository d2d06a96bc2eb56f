/*
 * Assembles a Leg by chaining with* calls that each write one property straight into a single Leg
 * created in the constructor, and build() hands out that same object. Enum inputs are stored as
 * their name() strings, and lists given as varargs are copied into a new ArrayList.
 * buildOriginal() reads the values set so far back out of the Leg and copies them field by field
 * into a fresh OriginalLeg, so it must come after the with* calls whose values it should carry.
 */
package com.ixrerex.tripstore.client.builder;

import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.LegStatus;
import com.ixrerex.tripstore.client.Location;
import com.ixrerex.tripstore.client.OriginalLeg;
import com.ixrerex.tripstore.client.PaxInfo;
import com.ixrerex.tripstore.client.TimeZone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public final class LegBuilder {
    /**
     * The one Leg that every with* call mutates; it is never replaced, so calling build() twice
     * returns the same instance, and later with* calls still change a Leg already returned.
     */
    private Leg leg;
    public LegBuilder(){
	this.leg = new Leg();
    }

    public static LegBuilder get() {
	return new LegBuilder();
    }

    public Leg build(){
	return leg;
    }

    /**
     * The Leg's own original-leg link is not carried over, and the status is copied only when
     * hasStatus() reports one, so a leg without a status leaves the OriginalLeg's status unset
     * instead of calling name() on a missing value.
     */
    public OriginalLeg buildOriginal() {
	OriginalLeg originalLeg = new OriginalLeg();
	originalLeg.setProvidedId(leg.getProvidedId());
	if(leg.hasStatus()) { originalLeg.setStatus(leg.getStatus().name()); }
	originalLeg.setStartPoint(leg.getStartPoint());
	originalLeg.setEndPoint(leg.getEndPoint());
	originalLeg.setStartTime(leg.getStartTime());
	originalLeg.setEndTime(leg.getEndTime());
	originalLeg.setStartTimeZone(leg.getStartTimeZone());
	originalLeg.setEndTimeZone(leg.getEndTimeZone());
	originalLeg.setVendor(leg.getVendor());
	originalLeg.setVendorCode(leg.getVendorCode());
	originalLeg.setVendorLegNumber(leg.getVendorLegNumber());
	originalLeg.setPassengers(leg.getPassengers());
	originalLeg.setMetadata(leg.getMetadata());
	return originalLeg;
    }

    public LegBuilder withProvidedId(String providedId){
	leg.setProvidedId(providedId);
	return this;
    }

    /**
     * A null status is skipped rather than written, so passing null cannot clear a status set
     * earlier.
     */
    public LegBuilder withStatus(LegStatus status){
	if(status != null) {
	    leg.setStatus(status.name());
	}
	return this;
    }

    public LegBuilder withStartPoint(Location startPoint){
	leg.setStartPoint(startPoint);
	return this;
    }

    public LegBuilder withEndPoint(Location endPoint){
	leg.setEndPoint(endPoint);
	return this;
    }

    public LegBuilder withStartTime(DateTime startTime){
	leg.setStartTime(startTime);
	return this;
    }

    public LegBuilder withEndTime(DateTime endTime){
	leg.setEndTime(endTime);
	return this;
    }

    public LegBuilder withStartTimeZone(TimeZone startTimeZone){
	leg.setStartTimeZone(startTimeZone);
	return this;
    }

    public LegBuilder withEndTimeZone(TimeZone endTimeZone){
	leg.setEndTimeZone(endTimeZone);
	return this;
    }

    public LegBuilder withVendor(String vendor){
	leg.setVendor(vendor);
	return this;
    }

    public LegBuilder withVendorCode(String vendorCode){
	leg.setVendorCode(vendorCode);
	return this;
    }

    public LegBuilder withVendorLegNumber(String vendorLegNumber){
	leg.setVendorLegNumber(vendorLegNumber);
	return this;
    }

    /**
     * Arrays.asList is fixed-size and backed by the argument array; wrapping it in an ArrayList
     * gives a growable list. Calling with no arguments stores an empty list, not null.
     */
    public LegBuilder withPassengers(PaxInfo... passengers){
	leg.setPassengers(new ArrayList<>(Arrays.asList(passengers)));
	return this;
    }

    public LegBuilder withPassengers(List<PaxInfo> passengers){
	leg.setPassengers(passengers);
	return this;
    }

    public LegBuilder withMetadata(Map<String, String> metadata){
	leg.setMetadata(metadata);
	return this;
    }

    public LegBuilder withOriginalLeg(OriginalLeg originalLeg){
	leg.setOriginalLeg(originalLeg);
	return this;
    }

}
