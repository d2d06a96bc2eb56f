/*
 * ViewHolder base that keeps the item it last bound and can forward item-view clicks as
 * RecyclerClickEvents carrying that item and the adapter position. Subclasses draw in onFillData,
 * and fillData decides whether that call happens.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final RecycleViewItemClickListener<T> clickListener;
    private T data;
    private boolean avoidRefilling = false;

    public BaseViewHolder(View itemView, RecycleViewItemClickListener<T> clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        // The view gets a click handler only when a listener exists, so rows without one do not
        // react to touches.
        if (clickListener != null) {
            itemView.setOnClickListener(this);
        }
    }

    public final void fillData(int position, T data) {
        // With avoidRefilling off, every bind redraws. With it on, rebinding data equal to the
        // stored item is skipped, which saves redraws when the same item comes back.
        if (!avoidRefilling || !data.equals(this.data)) {
            this.data = data;
            onFillData(position, data);
        }
    }

    protected abstract void onFillData(int position, T data);

    public T getData() {
        return data;
    }

    public RecycleViewItemClickListener<T> getClickListener() {
        return clickListener;
    }

    public boolean hasClickListener() {
        return clickListener != null;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // getAdapterPosition gives the holder's current position, which can differ from the
            // position passed when it was bound if items were inserted or removed since.
            clickListener.onClickEvent(new RecyclerClickEvent<T>(data, getAdapterPosition()));
        }
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public boolean isAvoidRefilling() {
        return avoidRefilling;
    }

    public void setAvoidRefilling(boolean avoidRefilling) {
        this.avoidRefilling = avoidRefilling;
    }

    protected View findViewById(@IdRes int id) {
        return itemView.findViewById(id);
    }
}
