/*
 * Shows a total-cost row in a RecyclerView. The row prints the amount with its currency, or a
 * localized no-cost message when the total is not positive.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.core.view.adapter.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevex.android.ancillaries.bags.R;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.view.TotalCostViewModel;

public class TotalCostViewHolder extends RecyclerView.ViewHolder {

    private TextView totalCost;

    public TotalCostViewHolder(View itemView) {
        super(itemView);
        // The text view is looked up once here, so setTotal can rebind a recycled row without
        // searching the view tree again.
        this.totalCost = (TextView) itemView.findViewById(R.id.total_cost);
    }

    public void setTotal(TotalCostViewModel cost) {
        // Only a strictly positive total prints the amount; zero or a negative value shows the
        // no-cost string. For example, a total whose string form is 12.5 with currency EUR shows
        // "12.5 EUR", while 0 shows the no-cost message.
        if (cost.getTotalCost().floatValue() > 0f) {
            totalCost.setText(cost.getTotalCost() + " " + cost.getCurrency());
        } else {
            String zeroCostMessage = totalCost.getContext().getString(R.string.ancillaries_manageBaggage_noCost);
            totalCost.setText(zeroCostMessage);
        }
    }

    public static RecyclerView.ViewHolder getInstance(ViewGroup parentView) {
        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        View viewItem = inflater.inflate(R.layout.total_cost_layout, parentView, false);
        return new TotalCostViewHolder(viewItem);
    }
}
