/*
 * Renders the passenger header of a bags summary section: the main passenger's name and type icon,
 * and optionally an accompanying passenger with the infant icon. The constructor tints both icons
 * once with the theme's secondaryBrandColor. setPassengerName resets the accompanying views to
 * hidden, and setAccompanyingPassengerName then shows them. setMainAvatarIcon maps the passenger's
 * type and gender to a drawable through getPaxIcon.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.list.viewholders;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.flight.booking.GenderType;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerType;
import com.dalsalor.android.compasswidget.image.AutoTintImageView;
import com.evrevex.android.ancillaries.bags.R;

public class BagsSummarySectionHeaderViewHolder extends RecyclerView.ViewHolder {

    private final LinearLayout rootLayout;

    private final TextView passengerNameTextView;

    private final AutoTintImageView passengerNameImageView;

    private final TextView accompanyingPassengerNameTextView;

    private final AutoTintImageView accompanyingPassengerNameImageView;

    public BagsSummarySectionHeaderViewHolder(final View itemView) {
        super(itemView);
        rootLayout = (LinearLayout) itemView.findViewById(R.id.root_layout);
        passengerNameTextView = (TextView) itemView.findViewById(R.id.mainPassengerName);
        passengerNameImageView = (AutoTintImageView) itemView.findViewById(R.id.mainPassengerIcon);
        tintImageResources(itemView, passengerNameImageView);
        accompanyingPassengerNameTextView = (TextView) itemView.findViewById(R.id.accompanyingPassengerName);
        accompanyingPassengerNameImageView =
                (AutoTintImageView) itemView.findViewById(R.id.accompanyingPassengerIcon);
        tintImageResources(itemView, accompanyingPassengerNameImageView);
    }

    /**
     * resolveRefs is true, so references are followed and value.data holds the final colour, which
     * is then used as the icon's colour filter.
     */
    private void tintImageResources(View itemView, ImageView passengerNameImageView) {
        final TypedValue value = new TypedValue();
        itemView.getContext().getTheme().resolveAttribute(R.attr.secondaryBrandColor, value, true);
        passengerNameImageView.setColorFilter((value.data));
    }

    public static BagsSummarySectionHeaderViewHolder getInstance(final ViewGroup itemView) {

        final View v = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.baggage_summary_row_section_header, itemView, false);
        return new BagsSummarySectionHeaderViewHolder(v);
    }

    public void setPassengerName(final String name) {
        passengerNameTextView.setText(name);
        // Hiding these here means a recycled header with no accompanying passenger drops the
        // previous passenger's name and icon.
        accompanyingPassengerNameTextView.setVisibility(View.GONE);
        accompanyingPassengerNameImageView.setVisibility(View.GONE);
    }

    /**
     * The accompanying passenger always gets the infant icon. setPassengerName hides these
     * views again, so call this after it.
     */
    public void setAccompanyingPassengerName(final String name) {
        accompanyingPassengerNameTextView.setVisibility(View.VISIBLE);
        accompanyingPassengerNameImageView.setVisibility(View.VISIBLE);
        accompanyingPassengerNameImageView.setImageResource(R.drawable.pax_type_infant);
        accompanyingPassengerNameTextView.setText(name);
    }

    public void setMainAvatarIcon(final Passenger passenger) {
        passengerNameImageView.setImageResource(getPaxIcon(passenger));
    }

    /**
     * An adult gets the man icon when male, the woman icon when female, and the generic adult icon
     * for any other gender, null included. A child gets the child icon, and any other type returns
     * null.
     */
    public Integer getPaxIcon(final Passenger pax) {
        PassengerType paxType = pax.getType();

        switch (paxType) {
            case ADULT:
                final GenderType genderType = pax.getGenderType();
                if (GenderType.MALE.equals(genderType)) {
                    return R.drawable.pax_type_adult_man;
                } else if (GenderType.FEMALE.equals(genderType)) {
                    return R.drawable.pax_type_adult_woman;
                }
                return R.drawable.pax_type_adult;
            case CHILD:
                return R.drawable.pax_type_child;
            default:
                return null;
        }
    }

    /**
     * Clears the padding on all four sides. Nothing here restores it, so a recycled holder keeps
     * zero padding.
     */
    public void removePadding() {
        rootLayout.setPadding(0, 0, 0, 0);
    }
}
