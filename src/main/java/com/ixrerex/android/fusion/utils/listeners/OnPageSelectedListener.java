package com.ixrerex.android.fusion.utils.listeners;

import androidx.viewpager.widget.ViewPager;

/**
 * A page-change listener that only needs the selected page, so it can be written as a lambda.
 */
public interface OnPageSelectedListener extends ViewPager.OnPageChangeListener {

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
