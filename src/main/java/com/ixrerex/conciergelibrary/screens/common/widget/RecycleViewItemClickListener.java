/*
 * Callback that receives a RecyclerClickEvent carrying data of type T.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

public interface RecycleViewItemClickListener<T> {
    void onClickEvent(RecyclerClickEvent<T> event);
}
