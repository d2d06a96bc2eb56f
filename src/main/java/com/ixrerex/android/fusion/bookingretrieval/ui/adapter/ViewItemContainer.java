package com.ixrerex.android.fusion.bookingretrieval.ui.adapter;

/**
 * One row of the check-in lists: its content, its view type and a tag the adapter keeps with it
 * (for example the id a form row stands for).
 */
public class ViewItemContainer {

    private final Object content;
    private final int type;
    private Object tag;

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

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
