/*
 * Reuses the shared leg status row for transfers. It fills the detail text with the leg's operator
 * and lets the parent class apply the status.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.transfer.adapter.viewholder;

import android.view.ViewGroup;

import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.viewholder.LegDetailsStatusViewHolder;

public class TransferStatusViewHolder extends LegDetailsStatusViewHolder {


    public TransferStatusViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> itemClickListener) {
        super(parent, itemClickListener);
    }

    @Override
    protected void onFillData(int position, LegDetailsModel model) {
        // The detail text is set from the leg alone, while applyStatus is given the whole
        // TripTriple.
        setDetailText(LegUtils.getOperatedBy(model.tripTriple.leg));
        applyStatus(model.tripTriple);
    }

}
