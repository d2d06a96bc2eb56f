/*
 * A ListView adapter showing two row kinds held in ItemViewContainer: type 0 rows carry a DateItem
 * and every other type carries a SegmentItem. Each item inflates or reuses its own view. Clicks on
 * a segment's check-in button are pushed as the segment index into a PublishSubject, which the
 * screen reaches through getSelectFlightObservable. setData replaces the rows with a copy and
 * refreshes the list.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/** The flight summary list: date rows and segment rows; a segment's check-in button emits its index. */
public class FlightSummaryAdapter extends BaseAdapter {

    private static final int TYPE_DATE = 0;

    /**
     * Replaced as a whole on every setData and never changed in place.
     */
    private List<ItemViewContainer> items = new ArrayList<>();
    /**
     * A PublishSubject passes subscribers only the clicks made after they subscribe; earlier
     * clicks are not replayed.
     */
    private final PublishSubject<Integer> selectFlightSubject = PublishSubject.create();

    public FlightSummaryAdapter(List<ItemViewContainer> items) {
        setData(items);
    }

    public void setData(List<ItemViewContainer> items) {
        // The copy keeps later changes to the caller's list out of the adapter, and a null list
        // becomes empty so getCount returns 0.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public Observable<Integer> getSelectFlightObservable() {
        return selectFlightSubject;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ItemViewContainer getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires getItemViewType to stay within 0 to getViewTypeCount() - 1, so a third
        // row type would need this number raised.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemViewContainer container = items.get(position);
        // Any type other than 0 is treated as a segment and cast to SegmentItem, so a container
        // holding the wrong item type throws ClassCastException.
        if (container.getType() == TYPE_DATE) {
            return ((DateItem) container.getItem()).getView(inflater, convertView, parent);
        }
        // Each call passes a new listener that forwards the SegmentItem's reported index into the
        // subject.
        return ((SegmentItem) container.getItem()).getView(inflater, convertView, parent,
                (view, segmentIndex) -> selectFlightSubject.onNext(segmentIndex));
    }

    /** Told when a segment's check-in button is clicked. */
    public interface SelectFlightSubscriber {
        /**
         * segmentIndex is the value emitted by getSelectFlightObservable.
         */
        void onClick(View view, Integer segmentIndex);
    }
}
