/*
 * Shows a leg's notes as one text row. The text comes from LegUtils.getNotes applied to the row's
 * trip triple leg. The adapter creates this holder with a null click listener.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;

public class LegDetailsNotesViewHolder extends BaseViewHolder<LegDetailsModel> {

  private final TextView noteText;

  public LegDetailsNotesViewHolder(ViewGroup parent,
      RecycleViewItemClickListener<LegDetailsModel> clickListener) {
    // Inflates the layout against parent for its layout parameters but without attaching it,
    // because RecyclerView attaches the view itself.
    super(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.con_view_details_notes, parent, false), clickListener);
    noteText = (TextView) itemView.findViewById(R.id.con_leg_details_notes);
    setAvoidRefilling(true);
  }

  @Override protected void onFillData(int position, LegDetailsModel data) {
    // Reads through data.tripTriple.leg, so a row with a null triple would throw here.
    CharSequence note = LegUtils.getNotes(data.tripTriple.leg);
    noteText.setText(note);
  }
}
