/*
 * Immutable click event that carries the clicked item, its adapter position, and a type code
 * saying which control was clicked.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

public class RecyclerClickEvent<T> {

    public static final int TYPE_ITEM_CLICK = 1;
    public static final int TYPE_PHONE = 2;
    public static final int TYPE_LINK_NEXT = 3;
    public static final int TYPE_LINK_PREVIOUS = 4;
    public static final int TYPE_VIEW_SEATS = 5;
    public static final int TYPE_BOARDING_PASS = 6;
    public static final int TYPE_AR_CARD = 8;

    public final T data;
    public final int position;
    public final int type;

    /**
     * Defaults the type to TYPE_ITEM_CLICK.
     */
    public RecyclerClickEvent(T data, int position) {
        this(data, position, TYPE_ITEM_CLICK);
    }

    public RecyclerClickEvent(T data, int position, int type) {
        this.data = data;
        this.position = position;
        this.type = type;
    }

    /**
     * Only item clicks and AR-card clicks have helpers; other types are compared with the type
     * field directly.
     */
    public boolean isItemClick() {
        return type == TYPE_ITEM_CLICK;
    }

    public boolean isArCardClick() {
        return type == TYPE_AR_CARD;
    }
}
