/*
 * Builds and drives the cabin-bag row of the bags summary list: a switch for the hand-luggage
 * option, a label joining the priority boarding text and a price, an accessory bag label and a
 * sold-out banner. getInstance inflates the row, and the constructor looks up each view once and,
 * when asked, routes switch changes to the subscriber with the holder's adapter position. Callers
 * then choose a state: setCabinBagHandLuggagePrice for a priced option, makeCabinBagGuaranteed
 * when the switch is not needed, and disableCabinBagAdding or enableCabinBagAdding to swap between
 * the sold-out and purchasable layouts. Each method changes only the views it touches, so a
 * recycled row keeps whatever earlier calls set.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.list.viewholders;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevex.android.ancillaries.bags.R;
import com.evrevex.android.ancillaries.bags.ui.summary.list.BagsSummaryAdapter;

public class BagSummaryCabinBagSectionViewHolder extends RecyclerView.ViewHolder {

    /**
     * Two spaces set the bold price apart from the text before it.
     */
    private static final String EXTRA_SPACE = "  ";
    private TextView cabinBagHandLuggageGuaranteeAndPriceLabel;
    private Switch cabinBagAllowanceSwitch;
    private ConstraintLayout container;

    private TextView cabinBagAccessoryBagLabel;

    private LinearLayout soldOutLabel;

    private TextView cabinBagHandLuggageLabel;

    public BagSummaryCabinBagSectionViewHolder(final View itemView,
            final BagsSummaryAdapter.BagSummaryCabinBagSwitchSubscriber subscriber,
            boolean shouldEnableSwitchListener) {
        super(itemView);
        cabinBagHandLuggageGuaranteeAndPriceLabel =
                (TextView) itemView.findViewById(R.id.cabin_bag_hand_luggage_guarantee_and_price_label);
        cabinBagAllowanceSwitch = (Switch) itemView.findViewById(R.id.cabin_bag_allowance_switch);
        container = (ConstraintLayout) itemView.findViewById(R.id.cabin_bag_allowance_container);
        // Without the flag no listener exists and toggles are not reported. With it,
        // updateSwitchState also reaches the subscriber, because setChecked fires the listener
        // whenever the checked state changes.
        if (shouldEnableSwitchListener) {
            // getAdapterPosition is read at toggle time, so the reported position follows the row
            // after moves.
            cabinBagAllowanceSwitch.setOnCheckedChangeListener((view, isChecked)
                    -> subscriber.onSwitch(view, isChecked, getAdapterPosition()));
        }
        cabinBagAccessoryBagLabel = (TextView) itemView.findViewById(R.id.cabin_bag_accessory_bag_label);
        soldOutLabel = (LinearLayout) itemView.findViewById(R.id.sold_out_label);
        cabinBagHandLuggageLabel = (TextView) itemView.findViewById(R.id.cabin_bag_hand_luggage_label);
    }

    public static BagSummaryCabinBagSectionViewHolder getInstance(ViewGroup itemView,
            BagsSummaryAdapter.BagSummaryCabinBagSwitchSubscriber subscriber, boolean shouldEnableSwitchListener) {
        final View v = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.cabin_bag_allowance_view, itemView, false);
        return new BagSummaryCabinBagSectionViewHolder(v, subscriber, shouldEnableSwitchListener);
    }

    /**
     * Builds "<priority boarding text><two spaces><price>" and styles only the price: bold, 1.1
     * times the size, and black. Example: a 20-character text and the price "12.99 EUR" give start
     * 22 and end 31, so those nine characters get all three spans.
     */
    public void setCabinBagHandLuggagePrice(final String priceLabel) {
        final String fullLabel = itemView.getResources()
                .getString(R.string.cabinBag_allowance_priority_boarding_v2) + EXTRA_SPACE + priceLabel;
        final int startingBoldIndex = fullLabel.indexOf(priceLabel);
        final int endingBoldIndex = startingBoldIndex + priceLabel.length();

        final SpannableStringBuilder mySpannable = new SpannableStringBuilder(fullLabel);

        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the price out of the
        // bold span.
        mySpannable.setSpan(boldStyle, startingBoldIndex, endingBoldIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.1f);
        mySpannable.setSpan(sizeSpan, startingBoldIndex, endingBoldIndex, 0);

        ForegroundColorSpan color = new ForegroundColorSpan(Color.BLACK);
        mySpannable.setSpan(color, startingBoldIndex, endingBoldIndex, 0);

        cabinBagHandLuggageGuaranteeAndPriceLabel.setText(mySpannable);
    }

    /**
     * Hides the switch and drops any price from the label, leaving only the priority boarding
     * text. The label's own visibility is left as it was.
     */
    public void makeCabinBagGuaranteed() {
        cabinBagAllowanceSwitch.setVisibility(View.GONE);
        cabinBagHandLuggageGuaranteeAndPriceLabel.setText(itemView.getResources()
                .getString(R.string.cabinBag_allowance_priority_boarding_v2));
    }

    public void updateSwitchState(final boolean isChecked) {
        cabinBagAllowanceSwitch.setChecked(isChecked);
    }

    public void updateCabinBagAllowanceVisibility(final boolean isVisible) {
        container.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sold-out state. enableCabinBagAdding reverses each of these five changes, including the
     * accessory bag text.
     */
    public void disableCabinBagAdding() {
        cabinBagAllowanceSwitch.setVisibility(View.GONE);
        cabinBagHandLuggageGuaranteeAndPriceLabel.setVisibility(View.GONE);
        cabinBagHandLuggageLabel.setVisibility(View.GONE);
        soldOutLabel.setVisibility(View.VISIBLE);
        cabinBagAccessoryBagLabel.setText(itemView.getResources()
                .getString(R.string.cabinBag_allowance_accessory_bag_label_included_v2));
    }

    public void enableCabinBagAdding() {
        cabinBagAllowanceSwitch.setVisibility(View.VISIBLE);
        cabinBagHandLuggageGuaranteeAndPriceLabel.setVisibility(View.VISIBLE);
        cabinBagHandLuggageLabel.setVisibility(View.VISIBLE);
        soldOutLabel.setVisibility(View.GONE);
        cabinBagAccessoryBagLabel.setText(itemView.getResources()
                .getString(R.string.cabinBag_allowance_accessory_bag_label_v2));
    }


}
