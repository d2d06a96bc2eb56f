/*
 * Renders one flight segment row: origin and destination airport names, a check-in status label
 * and color, and either a check-in button or an info button. getView inflates or recycles the row,
 * fills it through SegmentViewHolder, then wires its clicks. The info button opens an alert whose
 * text comes from the segment's CheckInStatusResources. Airport names are looked up through
 * CheckInFlowAirportRepository on every bind.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.helper.LegHelper;
import com.ixrerex.android.fusion.bookingretrieval.helper.SegmentHelperKt;
import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.status.CheckInStatusResources;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.status.SegmentStatusFactory;
import com.ixrerex.android.fusion.core.ui.OriginDestinationView;
import com.ixrerex.flight.booking.SegmentSummary;

public class SegmentItem {
  private final SegmentSummary segment;
  private final CheckInFlowAirportRepository airportRepository;

  public SegmentItem(SegmentSummary segment, CheckInFlowAirportRepository airportRepository) {
    this.segment = segment;
    this.airportRepository = airportRepository;
  }

  /**
   * flightSubscriber receives the clicked View and segment.getIndex() on each check-in click. The
   * listener is replaced on every bind, so a recycled row reports the segment it currently shows.
   */
  public View getView(LayoutInflater inflater, View convertView, ViewGroup parent, FlightSummaryAdapter.SelectFlightSubscriber flightSubscriber) {

    // Child views are looked up only when inflating. A recycled convertView must carry a
    // SegmentViewHolder tag, or the cast below fails.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.flight_summary_segment_layout, parent, false);

      SegmentViewHolder holder = new SegmentViewHolder();
      holder.originDestinationView = (OriginDestinationView) convertView.findViewById(R.id.segment_airports_view);
      holder.checkInStatus = (TextView) convertView.findViewById(R.id.checkin_status_text_view);
      holder.checkInButton = (Button) convertView.findViewById(R.id.checkin_button);
      holder.infoButton = (RelativeLayout) convertView.findViewById(R.id.info_button);
      convertView.setTag(holder);
    }

    SegmentViewHolder holder = (SegmentViewHolder) convertView.getTag();

    setOriginAndDestinationInformation(holder);
    CheckInStatusResources checkInStatusResources = SegmentStatusFactory.getCheckInStatusResources(segment);
    // When the factory returns null, the status text, its color and the info click listener keep
    // whatever values a recycled row last had.
    if (checkInStatusResources != null) {
      String checkInLabel = convertView.getContext().getString(checkInStatusResources.getCheckInLabelResId());
      holder.checkInStatus.setText(checkInLabel);
      int checkInColor = ContextCompat.getColor(parent.getContext(), checkInStatusResources.getColorResId());
      holder.checkInStatus.setTextColor(checkInColor);
      holder.infoButton.setOnClickListener(v ->
        showInfoAlert(parent.getContext(), checkInStatusResources.getResTitleMessage(), checkInStatusResources.getResMessage()));
    }

    // Exactly one of the two buttons shows: check-in while check-in is open, info otherwise.
    // INVISIBLE keeps the hidden button's layout space.
    holder.checkInButton.setVisibility(SegmentHelperKt.isCheckInOpen(segment) ? View.VISIBLE : View.INVISIBLE);
    holder.infoButton.setVisibility(SegmentHelperKt.isCheckInOpen(segment) ? View.INVISIBLE : View.VISIBLE);

    holder.checkInButton.setOnClickListener(v -> flightSubscriber.onClick(v, segment.getIndex()));

    return convertView;
  }

  /**
   * Origin comes from the first leg and destination from the last, so a multi-leg segment shows
   * only its end points. The repository turns each code into a city name and then into a formatted
   * airport name.
   */
  private void setOriginAndDestinationInformation(SegmentViewHolder holder) {
    String originCode = LegHelper.getOriginCode(SegmentHelperKt.getFirstLeg(segment));
    String originCityName = airportRepository.findCityNameByAirportCode(originCode);
    String originAirportName = airportRepository.formatAirportName(originCode, originCityName);

    String destinationCode = LegHelper.getDestinationCode(SegmentHelperKt.getLastLeg(segment));
    String destinationCityName = airportRepository.findCityNameByAirportCode(destinationCode);
    String destinationAirportName = airportRepository.formatAirportName(destinationCode, destinationCityName);

    holder.originDestinationView.setOriginDestination(originAirportName, destinationAirportName, R.drawable.ic_arrow_next_gray);
  }

  /**
   * Builds and shows a DialogTheme alert from string resource ids, with a single button that just
   * dismisses it.
   */
  private void showInfoAlert(Context context, int titleRes, int messageRes) {
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
    alertDialogBuilder.setTitle(titleRes);
    alertDialogBuilder.setMessage(messageRes);

    alertDialogBuilder.setPositiveButton(R.string.flightSummary_checkInStatus_alert_ok,
      (dialog, which) -> dialog.dismiss());

    alertDialogBuilder.show();
  }
}
