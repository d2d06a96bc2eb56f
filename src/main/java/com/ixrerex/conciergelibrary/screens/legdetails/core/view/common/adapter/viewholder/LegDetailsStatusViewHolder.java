/*
 * Abstract base for the status rows of each leg kind. It inflates one shared status layout and
 * exposes three helpers that subclasses call from their own onFillData. setDetailText and
 * setDetailsHeader fill and reveal the title and header views, and applyStatus hands the trip
 * triple to the status text view.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.common.widget.TripStatusTextView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;

public abstract class LegDetailsStatusViewHolder extends BaseViewHolder<LegDetailsModel> {

  private TextView details;
  private TextView detailsHeader;
  private TripStatusTextView statusText;

  public LegDetailsStatusViewHolder(ViewGroup parent,
      RecycleViewItemClickListener<LegDetailsModel> clickListener) {
    super(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.con_view_status, parent, false),
        clickListener
    );
    details = (TextView) itemView.findViewById(R.id.con_view_status_title);
    detailsHeader = (TextView) itemView.findViewById(R.id.con_view_status_header);
    statusText = (TripStatusTextView) itemView.findViewById(R.id.con_view_status_trip_status);
    setAvoidRefilling(true);
  }

  /**
   * An empty or null text is ignored: the view keeps whatever text and visibility it had before.
   * This method never hides the view.
   */
  protected void setDetailText(CharSequence text) {
    if (!TextUtils.isEmpty(text)) {
      details.setText(text);
      details.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Unlike setDetailText, this always shows the header, even when text is empty.
   */
  protected void setDetailsHeader(CharSequence text) {
    detailsHeader.setText(text);
    detailsHeader.setVisibility(View.VISIBLE);
  }

  /**
   * Delegates the whole status display to TripStatusTextView, which gets the full triple rather
   * than the leg alone.
   */
  protected void applyStatus(TripTriple tripTriple) {
    statusText.applyStatus(tripTriple);
  }
}
