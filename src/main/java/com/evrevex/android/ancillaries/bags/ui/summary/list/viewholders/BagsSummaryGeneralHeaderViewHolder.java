/*
 * Holds the general header row of the bags summary list. Its only behaviour is turning a tap on
 * the bag policy link into an event: getInstance inflates the header layout, and the constructor
 * wires the link's click listener to the subject.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.list.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevex.android.ancillaries.bags.R;

import rx.subjects.PublishSubject;

public class BagsSummaryGeneralHeaderViewHolder extends RecyclerView.ViewHolder {

    public BagsSummaryGeneralHeaderViewHolder(View itemView, final PublishSubject<Void> subject) {
        super(itemView);
        LinearLayout link = (LinearLayout) itemView.findViewById(R.id.bag_policy_link);
        link.setOnClickListener(v -> {
            // A PublishSubject<Void> carries no value, so null is the event itself. Subscribers
            // learn only that a tap happened.
            subject.onNext(null);
        });
    }

    public static BagsSummaryGeneralHeaderViewHolder getInstance(final ViewGroup itemView,
            final PublishSubject<Void> subject) {
        final View v = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.baggage_summary_screen_general_header, itemView, false);
        return new BagsSummaryGeneralHeaderViewHolder(v, subject);
    }
}
