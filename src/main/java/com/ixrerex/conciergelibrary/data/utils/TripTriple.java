package com.ixrerex.conciergelibrary.data.utils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.Segment;
import com.ixrerex.tripstore.client.Trip;

import java.io.Serializable;

/**
 * Wraps a Trip Store {@link Trip} object containing a
 * {@link Segment}, which itself contains a {@link Leg}.
 * A TripTriple can also be built through its
 * {@link #fromIds(Trip, String, String)} factory method.
 *
 */
@SuppressWarnings("WeakerAccess")
public class TripTriple implements Parcelable, Serializable {

    /**
     * Rebuilds instances through the Parcel constructor, which reads fields in the order
     * writeToParcel writes them.
     */
    public static final Creator<TripTriple> CREATOR = new Creator<TripTriple>() {

        @Override
        public TripTriple createFromParcel(Parcel in) {

            return new TripTriple(in);
        }

        @Override
        public TripTriple[] newArray(int size) {

            return new TripTriple[size];
        }
    };

    public final Trip trip;
    public final Segment segment;
    public final Leg leg;

    /**
     * Picks the trip's first segment and that segment's first leg. A null trip throws
     * NullPointerException.
     */
    public TripTriple(Trip trip) {

        this.trip = trip;
        this.segment = trip.firstSegment();
        this.leg = trip.firstSegment().firstLeg();
    }

    /**
     * leg defaults to the segment's first leg.
     */
    public TripTriple(Trip trip, Segment segment) {

        this.trip = trip;
        this.segment = segment;
        this.leg = segment.firstLeg();
    }

    public TripTriple(Trip trip, Segment segment, Leg leg) {

        this.trip = trip;
        this.segment = segment;
        this.leg = leg;
    }

    /**
     * Read order must stay trip, segment, leg to match writeToParcel.
     */
    protected TripTriple(Parcel in) {

        trip = (Trip) in.readSerializable();
        segment = (Segment) in.readSerializable();
        leg = (Leg) in.readSerializable();
    }

    /**
     * Returns a new instance sharing trip and segment. This one is unchanged because its fields
     * are final.
     */
    public TripTriple cloneWithNewLeg(Leg newLeg) {

        return new TripTriple(trip, segment, newLeg);
    }

    /**
     * This method finds the segment and leg in the given trip by their
     * provided ids and encapsulates those objects in a TripTriple.
     *
     * @param trip                Trip to search in.
     * @param providedSegmentId   The provided id of the segment to filter.
     * @param providedLegId     The provided id of the leg to filter.
     * @return TripTriple instance or null if the segment or leg is not found in the trip.
     */
    @Nullable
    public static TripTriple fromIds(Trip trip, String providedSegmentId, String providedLegId) {

        // Returns the first segment/leg pair whose ids match. If a matching segment has no
        // matching leg, the search moves on to later segments. Both id arguments must be non-null,
        // since equals is called on them.
        for (Segment rawSegment : trip.getSegments()) {

            if (providedSegmentId.equals(rawSegment.getProvidedId())) {
                for (Leg rawLeg : rawSegment.getLegs()) {

                    if (providedLegId.equals(rawLeg.getProvidedId())) {
                        return new TripTriple(trip, rawSegment, rawLeg);
                    }
                }
            }
        }

        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Each value is written as its own serialized block. After reading, segment and leg are
        // separate instances from those reachable through trip.
        dest.writeSerializable(trip);
        dest.writeSerializable(segment);
        dest.writeSerializable(leg);
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public String toString() {

        return "TripTriple{" +
                "trip=" + trip +
                ", segment=" + segment +
                ", leg=" + leg +
                '}';
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TripTriple that = (TripTriple) o;

        // Null-safe field-by-field equality, kept consistent with hashCode.
        return (trip != null ? trip.equals(that.trip) : that.trip == null) && (segment != null ? segment.equals(that.segment) : that.segment == null) && (leg != null ? leg.equals(that.leg) : that.leg == null);
    }

    @Override
    public int hashCode() {

        // Standard 31-multiplier combination in which null fields count as 0.
        int result = trip != null ? trip.hashCode() : 0;
        result = 31 * result + (segment != null ? segment.hashCode() : 0);
        result = 31 * result + (leg != null ? leg.hashCode() : 0);
        return result;
    }
}
