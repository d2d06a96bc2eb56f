/*
 * Builds a Trip by chaining with* calls that each set one property on a single Trip created in the
 * constructor; build() returns that instance with no copying or validation. The varargs overloads
 * copy their arguments into new collections, while the collection overloads pass their argument
 * through unchanged.
 */
package com.ixrerex.tripstore.client.builder;

import com.ixrerex.tripstore.client.Location;
import com.ixrerex.tripstore.client.Segment;
import com.ixrerex.tripstore.client.TimeZone;
import com.ixrerex.tripstore.client.Trip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;

public final class TripBuilder {
    /**
     * Every with* call writes here and build() hands out this same object, so one builder yields
     * one Trip.
     */
    private Trip trip;

    public TripBuilder() {
        this.trip = new Trip();
    }

    public static TripBuilder get() {
        return new TripBuilder();
    }

    public Trip build() {
        return trip;
    }

    public TripBuilder withId(String id) {
        trip.setId(id);
        return this;
    }

    public TripBuilder withVersion(Long version) {
        trip.setVersion(version);
        return this;
    }

    public TripBuilder withTitle(String title) {
        trip.setTitle(title);
        return this;
    }

    public TripBuilder withProvidedId(String providedId) {
        trip.setProvidedId(providedId);
        return this;
    }

    public TripBuilder withStartTime(DateTime startTime) {
        trip.setStartTime(startTime);
        return this;
    }

    public TripBuilder withEndTime(DateTime endTime) {
        trip.setEndTime(endTime);
        return this;
    }

    public TripBuilder withStartTimeZone(TimeZone startTimeZone) {
        trip.setStartTimeZone(startTimeZone);
        return this;
    }

    public TripBuilder withEndTimeZone(TimeZone endTimeZone) {
        trip.setEndTimeZone(endTimeZone);
        return this;
    }

    public TripBuilder withDateCreated(DateTime dateCreated) {
        trip.setDateCreated(dateCreated);
        return this;
    }

    public TripBuilder withDateModified(DateTime dateModified) {
        trip.setDateModified(dateModified);
        return this;
    }

    /**
     * Copied into a HashSet, so repeated names collapse: withOwners("a", "a", "b") stores a
     * two-element set. Calling with no arguments stores an empty set.
     */
    public TripBuilder withOwners(String... owners) {
        trip.setOwners(new HashSet<>(Arrays.asList(owners)));
        return this;
    }

    public TripBuilder withOwners(Set<String> owners) {
        trip.setOwners(owners);
        return this;
    }

    /**
     * A new ArrayList keeps the given order and any duplicates, unlike the owners set, and stays
     * growable after the call.
     */
    public TripBuilder withSegments(Segment... segments) {
        trip.setSegments(new ArrayList<>(Arrays.asList(segments)));
        return this;
    }

    /**
     * Passed to setSegments as given, with no copy made here, unlike the varargs overload.
     */
    public TripBuilder withSegments(List<Segment> segments) {
        trip.setSegments(segments);
        return this;
    }

    public TripBuilder withMetadata(Map<String, String> metadata) {
        trip.setMetadata(metadata);
        return this;
    }

    public TripBuilder withDestination(Location destination) {
        trip.setDestination(destination);
        return this;
    }
}
