/*
 * Caches the four child views of a segment row in the row's tag, so binding a recycled row skips
 * findViewById.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.adapter;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrerex.android.fusion.core.ui.OriginDestinationView;

public class SegmentViewHolder {
  OriginDestinationView originDestinationView;
  TextView checkInStatus;
  Button checkInButton;
  RelativeLayout infoButton;
}
