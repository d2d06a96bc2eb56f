/*
 * Binds the header row of the segments list from the trip: the title, the formatted date, timer
 * text formatted from the trip start time, and the booking reference from trip metadata. The title
 * is an EditText passed to an edit helper with editing disabled, and callers can later hide it or
 * replace its text through the two public methods. No click listener is passed to the base class.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.format.TripTimerFormatter;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.EditTextHelper;

public final class HeaderViewHolder extends TripTripleViewHolder {

    /**
     * Metadata key for the booking reference shown in the header.
     */
    private static final String KEY_BOOKING_REFERENCE = "bookingReference";
    protected final EditText title;
    protected final TextView timer;
    protected final TextView date;
    protected final LinearLayout parentView;
    protected final LinearLayout bookingRefNumberContainer;
    protected final TextView bookingRefNumber;
    private AirportsHelperCallback airportsHelperCallback;

    public HeaderViewHolder(ViewGroup parent, AirportsHelperCallback airportsHelperCallback) {
        super(parent, R.layout.con_view_trip_segments_list_header, null);
        title = (EditText) itemView.findViewById(R.id.con_trip_segments_header_title);
        date = (TextView) itemView.findViewById(R.id.con_trip_segments_header_date);
        timer = (TextView) itemView.findViewById(R.id.con_trip_segments_header_timer);
        bookingRefNumber = (TextView) itemView.findViewById(R.id.con_trip_segments_header_reference_number);
        bookingRefNumberContainer = (LinearLayout) itemView.findViewById(R.id.con_trip_segments_header_reference_number_container);
        parentView = (LinearLayout) itemView.findViewById(R.id.con_trip_segments_header_parent_view);
        this.airportsHelperCallback = airportsHelperCallback;
        new EditTextHelper(title).enableEditing(false);
    }

    protected void onFillData(int position, TripTriple tripTriple) {
        this.title.setText(TripUtils.getMetadataCustomTitleOrLocalisedTitle(tripTriple.trip, airportsHelperCallback));
        this.date.setText(TripUtils.getFormattedDate(tripTriple.trip, itemView.getContext()));
        final CharSequence timerText = new TripTimerFormatter().format(this.getContext(), tripTriple.trip.getStartTime());

        // INVISIBLE instead of GONE keeps the timer's space, so the header height stays the same
        // for trips with and without timer text.
        if (timerText != null && !TextUtils.isEmpty(timerText)) {
            this.timer.setVisibility(View.VISIBLE);
            this.timer.setText(timerText);
        } else {
            this.timer.setVisibility(View.INVISIBLE);
        }

        String bookingReference = tripTriple.trip.getMetadata().get(KEY_BOOKING_REFERENCE);
        // A null or empty reference hides the whole container. The text is still set below, so a
        // recycled header never keeps the previous trip's reference.
        if (bookingReference == null || TextUtils.isEmpty(bookingReference)) {
            bookingRefNumberContainer.setVisibility(View.GONE);
        } else {
            bookingRefNumberContainer.setVisibility(View.VISIBLE);
        }
        bookingRefNumber.setText(bookingReference);
    }

    /**
     * Uses INVISIBLE, so the header keeps its layout while the title is toggled off.
     */
    public void toggleTitle(boolean visible) {
        title.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Replaces the title set by onFillData until the next bind sets it again.
     */
    public void setTitle(CharSequence title) {
        this.title.setText(title);
    }
}
