/*
 * Passenger row that shows the name, an optional infant name and a coloured check-in status, and
 * reports row taps with their adapter position to the adapter's shared click subscriber. For
 * NO_BOARDING_PASS and FAILED statuses it shows an info button that opens a dialog, and it makes
 * the row itself not clickable. Each setter resets the state it changes, so a recycled holder does
 * not keep values from an earlier passenger.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.model.PassengerCheckInStatusLabel;

class CheckInCompleteLegPaxViewHolder extends RecyclerView.ViewHolder {

    private final TextView paxCheckInStatus;
    private final TextView paxName;
    private final TextView paxInfantName;
    private final ImageView infoButton;

    CheckInCompleteLegPaxViewHolder(View view, CheckInCompleteAdapter.PassengerClickSubscriber paxClickSubscriber) {
        super(view);
        paxName = view.findViewById(R.id.paxName);
        paxInfantName = view.findViewById(R.id.paxInfantName);
        paxCheckInStatus = view.findViewById(R.id.paxCheckInStatus);
        infoButton = view.findViewById(R.id.checkin_complete_info_button);
        // The position is read when the tap happens, not when the row is bound, so it matches the
        // current layout; it can be NO_POSITION, which the subscriber ignores.
        view.setOnClickListener(v -> paxClickSubscriber
                .onClick(v, getAdapterPosition()));

    }

    static int getLayoutToInflate() {
        return R.layout.checkin_complete_content;
    }

    void setPaxName(String paxNamePassenger) {
        paxName.setText(paxNamePassenger);
        paxInfantName.setVisibility(View.GONE);
    }

    void setPaxInfantName(String paxinfantName) {
        paxInfantName.setVisibility(View.VISIBLE);
        paxInfantName.setText(paxinfantName);
    }

    void setPaxCheckInStatus(PassengerCheckInStatusLabel paxCheckInStatusLabel) {
        PassengerCheckInStatusLabel.CheckInStatus paxCheckInStatus = paxCheckInStatusLabel.getStatus();
        // Resets the button and clickability on each bind, because holders are recycled; the two
        // status checks below then override these defaults.
        infoButton.setVisibility(View.GONE);
        itemView.setClickable(true);
        if (paxCheckInStatus == PassengerCheckInStatusLabel.CheckInStatus.NO_BOARDING_PASS) {
            showInfoButton(paxCheckInStatusLabel, R.string.checkInComplete_additionalInformation_title_note);
        }

        if (paxCheckInStatus == PassengerCheckInStatusLabel.CheckInStatus.FAILED) {
            showInfoButton(paxCheckInStatusLabel, R.string.common_error);
        }

        // Text and colour both come from the label's resources, so every status, including those
        // without an info button, is shown this way.
        this.paxCheckInStatus.setText(paxCheckInStatusLabel.getTextRes());
        this.paxCheckInStatus.setTextColor(ContextCompat.getColor(this.itemView.getContext(), paxCheckInStatusLabel.getColorRes()));
    }

    private void showInfoButton(PassengerCheckInStatusLabel paxCheckInStatusLabel, @StringRes int paxStatusLabel) {
        infoButton.setVisibility(View.VISIBLE);
        itemView.setClickable(false);
        // The listener captures this bind's label and title, and a later bind replaces it; the
        // dialog cannot be cancelled, so only the OK button closes it.
        infoButton.setOnClickListener(e -> {
            new AlertDialog.Builder(this.itemView.getContext())
                    .setTitle(itemView.getResources().getString(paxStatusLabel))
                    .setMessage(showErrorMessage(paxCheckInStatusLabel))
                    .setPositiveButton(itemView.getResources().getString(R.string.common_ok),
                            (dialog, which) -> dialog.dismiss())
                    .setCancelable(false)
                    .create()
                    .show();
        });

    }

    private String showErrorMessage(PassengerCheckInStatusLabel paxCheckInStatusLabel) {
        // NO_BOARDING_PASS gets the boarding-pass-unavailable message and any other status gets
        // the check-in-failed message; since this is only called for NO_BOARDING_PASS and FAILED,
        // FAILED always gets the second.
        return paxCheckInStatusLabel.getStatus() == PassengerCheckInStatusLabel.CheckInStatus.NO_BOARDING_PASS ? itemView.getResources().getString(R.string.checkInComplete_additionalInformation_boardingPassNotAvailable) : itemView.getResources().getString(R.string.checkInComplete_additionalInformation_checkInFailed);
    }
}
