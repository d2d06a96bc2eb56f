/*
 * Caches the views of a passenger header row and lets the adapter set the passenger name and type
 * icon, plus an infant name and icon when an infant is attached.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.dalsalor.android.compasswidget.image.AutoTintImageView;

/**
 * Holds one passenger header row. Setting the name hides the infant name and icon, which the infant
 * setters show again, so a recycled row shows no other passenger's infant.
 */
class CheckInSummaryHeaderViewHolder extends RecyclerView.ViewHolder {
    private final AutoTintImageView paxIdentifierImage;
    private final AutoTintImageView paxInfantIdentifierImage;
    private final TextView paxName;
    private final TextView paxInfantName;

    CheckInSummaryHeaderViewHolder(View itemView) {
        super(itemView);
        paxIdentifierImage = (AutoTintImageView) itemView.findViewById(R.id.passengerType);
        paxInfantIdentifierImage = (AutoTintImageView) itemView.findViewById(R.id.passengerInfantType);
        paxName = (TextView) itemView.findViewById(R.id.paxName);
        paxInfantName = (TextView) itemView.findViewById(R.id.paxInfantName);
    }

    void setPaxName(String name) {
        paxName.setText(name);
        paxInfantName.setVisibility(View.GONE);
        paxInfantIdentifierImage.setVisibility(View.GONE);
    }

    void setPaxInfantName(String name) {
        paxInfantName.setVisibility(View.VISIBLE);
        paxInfantName.setText(name);
    }

    /**
     * Takes the drawable resource id from the row's view model, such as the child icon or an adult
     * icon chosen by gender.
     */
    void setPaxIdentifierImage(int icon) {
        paxIdentifierImage.setImageResource(icon);
    }

    /**
     * The infant icon is always the same drawable, while the main icon varies by passenger type.
     */
    void displayPaxInfantImage() {
        paxInfantIdentifierImage.setVisibility(View.VISIBLE);
        paxInfantIdentifierImage.setImageResource(R.drawable.pax_type_infant);
    }

    /**
     * Static, so the adapter can pick this layout when it creates the holder.
     */
    static int getLayoutToInflate() {
        return R.layout.checkin_summary_header;
    }
}
