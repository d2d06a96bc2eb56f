/*
 * Compound row showing a booking reference label and its number, inflated from its own layout by
 * every constructor. setContent fills both texts and hides or shows them together, so the label
 * never appears without a number.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixrerex.conciergelibrary.R;

public class BookingReferenceView extends LinearLayout {


    private TextView bookingReferenceTitle;
    private TextView bookingReferenceNumber;

    public BookingReferenceView(Context context) {
        super(context);
        initView(context);
    }

    public BookingReferenceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BookingReferenceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating into this makes the two TextViews children of this layout, so they can be found
     * right after inflation.
     */
    private void initView(Context context) {
        inflate(context, R.layout.con_view_details_booking_reference, this);
        bookingReferenceTitle =  findViewById(R.id.con_booking_ref_label);
        bookingReferenceNumber =  findViewById(R.id.con_booking_ref);
    }

    public void setContent(CharSequence title, CharSequence number) {
        bookingReferenceTitle.setText(title);
        bookingReferenceNumber.setText(number);

        // Visibility of both views follows only number: setContent("Ref", "") hides both even
        // though the title text is set, while an empty title with a number still shows both.
        bookingReferenceTitle.setVisibility(TextUtils.isEmpty(number) ? View.GONE : View.VISIBLE);
        bookingReferenceNumber.setVisibility(TextUtils.isEmpty(number) ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the number becomes selectable; the label is left as is.
     */
    public void setTextIsSelectable(boolean value) {
        bookingReferenceNumber.setTextIsSelectable(value);
    }
}
