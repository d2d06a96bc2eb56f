/*
 * PagerAdapter over a list of prebuilt views with titles, which swapData replaces in whole. Each
 * page's key object is the view itself. instantiateItem adds it to the pager, destroyItem removes
 * it but keeps it in the list for reuse, and getItemPosition finds it by identity. saveState and
 * restoreState carry each page's view hierarchy state in one Bundle, keyed by page index.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public class ViewsPagerAdapter extends PagerAdapter {

    private static final String VIEW_STATE = "VIEW_STATE";
    private final List<ItemHolder> holders = new ArrayList<>(0);

    @Override
    public int getCount() {
        return holders.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * A view no longer in the list returns POSITION_NONE, which lets notifyDataSetChanged after
     * swapData drop that page. Views still present report their new index.
     */
    @Override
    public int getItemPosition(Object object) {
        for (int i = 0, count = holders.size(); i < count; ++i) {
            if (holders.get(i).view == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View view = holders.get(position).view;
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return holders.get(position).title;
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        Bundle bundle = new Bundle(getCount());
        for (int i = 0, count = getCount(); i < count; ++i) {
            View view = holders.get(i).view;
            SparseArray<Parcelable> state = new SparseArray<>();
            view.saveHierarchyState(state);
            bundle.putSparseParcelableArray(VIEW_STATE + i, state);
        }
        return bundle;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, ClassLoader loader) {
        if (!(state instanceof Bundle)) {
            return;
        }
        Bundle bundle = (Bundle) state;
        bundle.setClassLoader(loader);
        for (int i = 0, count = getCount(); i < count; ++i) {
            View view = holders.get(i).view;
            view.restoreHierarchyState(bundle.getSparseParcelableArray(VIEW_STATE + i));
        }
        super.restoreState(state, loader);
    }

    /**
     * The list is cleared and refilled before notifying, so the pager then asks again for count
     * and positions.
     */
    public void swapData(final List<ItemHolder> items) {
        holders.clear();
        holders.addAll(items);
        this.notifyDataSetChanged();
    }

    public static class ItemHolder {

        final View view;

        final CharSequence title;

        public ItemHolder(View view, CharSequence title) {
            this.view = view;
            this.title = title;
        }
    }

}
