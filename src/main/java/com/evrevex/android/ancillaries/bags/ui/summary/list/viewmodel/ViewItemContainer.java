package com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel;

/**
 * One row of the baggage summary list: its view model (or passenger) and the row type that picks
 * the view holder.
 */
public class ViewItemContainer {

    private final Object content;
    private final int type;

    public ViewItemContainer(Object content, int type) {
        this.content = content;
        this.type = type;
    }

    public Object getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
