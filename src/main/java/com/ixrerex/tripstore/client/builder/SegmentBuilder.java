/*
 * Builds a Segment through chained with* calls that write into one Segment created up front, and
 * build() returns that object. The segment type is stored as its enum name() string. Legs, such as
 * those returned by LegBuilder.build(), can be given either as varargs or as a list.
 */
package com.ixrerex.tripstore.client.builder;

import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.Location;
import com.ixrerex.tripstore.client.Segment;
import com.ixrerex.tripstore.client.SegmentType;
import com.ixrerex.tripstore.client.TimeZone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public final class SegmentBuilder {
    /**
     * Mutated in place by every with* call; build() does not copy it, so reusing the builder after
     * build() alters segments already returned.
     */
    private Segment segment;
    public SegmentBuilder(){
	this.segment = new Segment();
    }

    public static SegmentBuilder get() {
	return new SegmentBuilder();
    }

    public Segment build(){
	return segment;
    }

    public SegmentBuilder withProvidedId(String providedId){
	segment.setProvidedId(providedId);
	return this;
    }

    /**
     * A null type leaves any earlier value in place; otherwise only the constant's name() string
     * reaches the Segment.
     */
    public SegmentBuilder withSegmentType(SegmentType segmentType){
	if(segmentType != null) {
	    segment.setSegmentType(segmentType.name());
	}
	return this;
    }

    public SegmentBuilder withSourceType(String sourceType){
	segment.setSourceType(sourceType);
	return this;
    }

    public SegmentBuilder withTitle(String title){
	segment.setTitle(title);
	return this;
    }

    public SegmentBuilder withConfirmationNumber(String confirmationNumber){
	segment.setConfirmationNumber(confirmationNumber);
	return this;
    }

    public SegmentBuilder withBookingStatus(String bookingStatus){
	segment.setBookingStatus(bookingStatus);
	return this;
    }

    public SegmentBuilder withStartTime(DateTime startTime){
	segment.setStartTime(startTime);
	return this;
    }

    public SegmentBuilder withEndTime(DateTime endTime){
	segment.setEndTime(endTime);
	return this;
    }

    public SegmentBuilder withStartTimeZone(TimeZone startTimeZone){
	segment.setStartTimeZone(startTimeZone);
	return this;
    }

    public SegmentBuilder withEndTimeZone(TimeZone endTimeZone){
	segment.setEndTimeZone(endTimeZone);
	return this;
    }

    public SegmentBuilder withStartPoint(Location startPoint){
	segment.setStartPoint(startPoint);
	return this;
    }

    public SegmentBuilder withEndPoint(Location endPoint){
	segment.setEndPoint(endPoint);
	return this;
    }

    /**
     * Copies the varargs into a new ArrayList so the stored list can grow; withLegs() with no
     * arguments stores an empty list. The List overload below passes its argument straight to
     * setLegs instead.
     */
    public SegmentBuilder withLegs(Leg... legs){
	segment.setLegs(new ArrayList<>(Arrays.asList(legs)));
	return this;
    }

    public SegmentBuilder withLegs(List<Leg> legs){
	segment.setLegs(legs);
	return this;
    }

    public SegmentBuilder withMetadata(Map<String, String> metadata){
	segment.setMetadata(metadata);
	return this;
    }

}
