package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.adapter;

/** A row of the flight summary: its view type (0 date, 1 segment) and its item. */
public class ItemViewContainer {

    private final int type;
    private final Object item;

    public ItemViewContainer(int type, Object item) {
        this.type = type;
        this.item = item;
    }

    public int getType() {
        return type;
    }

    public Object getItem() {
        return item;
    }
}
