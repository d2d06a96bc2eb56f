/*
 * Draws a divider drawable under each visible RecyclerView child, spanning the list's width inside
 * its start and end padding.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.android.loyalty.dashboard.R;

public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable drawable;

    public CustomDividerItemDecoration(Context context) {

        drawable = ContextCompat.getDrawable(context, R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingStart();
        int right = parent.getWidth() - parent.getPaddingEnd();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // For example, a child with bottom 200, bottom margin 8 and a divider of intrinsic
            // height 2 gets bounds from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + drawable.getIntrinsicHeight();

            drawable.setBounds(left, top, right, bottom);
            drawable.draw(c);
        }
    }
}
