/*
 * Shows a leg's phone number and turns a tap on it into a RecyclerClickEvent for the adapter. An
 * empty or missing number is shown as "--". The tap is still reported either way, because the
 * click handler does not check the text.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;

public class LegDetailsPhoneViewHolder extends BaseViewHolder<LegDetailsModel> {

  private final TextView phoneText;

  public LegDetailsPhoneViewHolder(ViewGroup parent,
      RecycleViewItemClickListener<LegDetailsModel> clickListener) {
    super(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.con_view_details_call_phone, parent, false), clickListener);
    phoneText = (TextView) itemView.findViewById(R.id.con_leg_details_phone);
    // Routes taps on the number to onClick below; the adapter always passes itself as the listener
    // for phone rows.
    phoneText.setOnClickListener(this);
    setAvoidRefilling(true);
  }

  @Override protected void onFillData(int position, LegDetailsModel data) {
    CharSequence phoneNumber = LegUtils.getPhoneNumber(data.tripTriple.leg);
    // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder.
    if (TextUtils.isEmpty(phoneNumber)) {
      phoneText.setText("--");
    } else {
      phoneText.setText(phoneNumber);
    }
  }

  /**
   * A tap on the number sends the bound model and current adapter position with the code 2 to the
   * listener. getClickListener() must be non-null here. Other views fall back to the base
   * handling.
   */
  @Override public void onClick(View v) {
    if (v.getId() == R.id.con_leg_details_phone) {
      getClickListener().onClickEvent(
          new RecyclerClickEvent<>(getData(), getAdapterPosition(), 2)
      );
    } else {
      super.onClick(v);
    }
  }
}
