/*
 * Parcelable pair of a boarding pass click event and a segment index, so the choice can be passed
 * between Android components. writeToParcel writes the index and then the event name, and the
 * Parcel constructor reads them in that same order. An event that is null, or whose name no longer
 * matches a constant, comes back as EVENT_DEFAULT.
 */
package com.ixrerex.android.fusion.bookingretrieval.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BoardingPassFlags implements Parcelable {

    private BoardingPassClickEvent clickEvent;
    private int segmentIndex;

    public BoardingPassFlags(BoardingPassClickEvent clickEvent) {
        this.clickEvent = clickEvent;
        // The segment index defaults to 0 when not given.
        this.segmentIndex = 0;
    }

    public BoardingPassFlags(BoardingPassClickEvent clickEvent, int segmentIndex) {
        this.clickEvent = clickEvent;
        this.segmentIndex = segmentIndex;
    }

    /**
     * Read order must mirror writeToParcel, int first and then string; changing the order on only
     * one side misreads the data.
     */
    protected BoardingPassFlags(Parcel in) {
        segmentIndex = in.readInt();
        try {
            clickEvent = BoardingPassClickEvent.valueOf(in.readString());
        } catch(IllegalArgumentException | NullPointerException iae){
            // Unknown or missing event name falls back to the default event
            clickEvent = BoardingPassClickEvent.EVENT_DEFAULT;
        }
    }

    public static final Creator<BoardingPassFlags> CREATOR = new Creator<BoardingPassFlags>() {
        @Override
        public BoardingPassFlags createFromParcel(Parcel in) {
            return new BoardingPassFlags(in);
        }

        @Override
        public BoardingPassFlags[] newArray(int size) {
            return new BoardingPassFlags[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(segmentIndex);
        // A null event is written as a null string, which the reader turns into EVENT_DEFAULT;
        // renaming a constant likewise makes older parcels restore as EVENT_DEFAULT.
        dest.writeString(clickEvent == null ? null : clickEvent.name());
    }

    public BoardingPassClickEvent getClickEvent() {
        return clickEvent;
    }

    public void setClickEvent(BoardingPassClickEvent clickEvent) {
        this.clickEvent = clickEvent;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }

    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }
}
