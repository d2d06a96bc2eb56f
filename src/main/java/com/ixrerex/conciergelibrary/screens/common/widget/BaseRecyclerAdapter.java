/*
 * RecyclerView adapter that owns its item list and sends the matching fine-grained notify call
 * after each change, so that animations line up with the data. Binding hands each position's item
 * to BaseViewHolder.fillData. getItems returns the live backing list, so a change made through
 * that list sends no notification.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    private final List<T> items = new ArrayList<>(0);

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        // Looks up the item by the position RecyclerView asks for. The holder decides whether it
        // really needs to redraw.
        holder.fillData(position, get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clear() {
        int size = items.size();
        items.clear();
        // The old size is taken before clearing. Otherwise the removed range would be reported
        // with a count of 0.
        notifyItemRangeRemoved(0, size);
    }

    public boolean remove(T object) {
        int position = items.indexOf(object);
        // indexOf returns -1 when the object is absent, so only the first equal item is removed
        // and a miss notifies nothing.
        if (position > -1) {
            items.remove(position);
            notifyItemRemoved(position);
            return true;
        } else {
            return false;
        }
    }

    public boolean addAll(Collection<? extends T> collection) {
        int size = items.size();
        // The size is read before the add, so it becomes the start of the inserted range. For
        // example, with 3 items and 2 added, positions 3 and 4 are reported. A null or empty
        // collection changes nothing and returns false.
        if (collection != null && items.addAll(collection)) {
            notifyItemRangeInserted(size, collection.size());
            return true;
        } else {
            return false;
        }
    }

    public boolean addAll(int position, Collection<? extends T> collection) {
        // List.addAll throws IndexOutOfBoundsException when position is below 0 or above the
        // current size.
        if (collection != null && items.addAll(position, collection)) {
            notifyItemRangeInserted(position, collection.size());
            return true;
        } else {
            return false;
        }
    }

    public T get(int index) {
        return items.get(index);
    }

    public T set(int index, T object) {
        T value = items.set(index, object);
        notifyItemChanged(index);
        return value;
    }

    public void add(T object) {
        items.add(object);
        // The new item is at the end, so its position is size minus one after the add.
        notifyItemInserted(items.size() - 1);
    }

    public void add(int index, T object) {
        items.add(index, object);
        notifyItemInserted(index);
    }

    public T remove(int index) {
        T object = items.remove(index);
        notifyItemRemoved(index);
        return object;
    }

    public int indexOf(T object) {
        return items.indexOf(object);
    }

    public void swapData(Collection<? extends T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }

        // A full refresh because the old and new lists can differ in any way. Passing null simply
        // leaves the adapter empty.
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }
}
