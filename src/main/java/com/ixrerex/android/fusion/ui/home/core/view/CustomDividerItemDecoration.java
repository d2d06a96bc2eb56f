/*
 * RecyclerView decoration that draws a divider between adjacent visible rows, spanning the list's
 * padded width and placed just below each row's bottom margin.
 */
package com.ixrerex.android.fusion.ui.home.core.view;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

  private Drawable divider;

  public CustomDividerItemDecoration(Drawable divider) {
    this.divider = divider;
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    int left = parent.getPaddingLeft();
    int right = parent.getWidth() - parent.getPaddingRight();

    final int childCount = parent.getChildCount();
    // Stops at childCount - 2, so no divider follows the last visible row. With 4 children,
    // dividers go under indices 0, 1 and 2; with 0 or 1 child, none are drawn.
    for (int i = 0; i <= childCount - 2; i++) {
      final View child = parent.getChildAt(i);

      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

      // The divider starts at the child's bottom plus its bottom margin and is as tall as the
      // drawable's intrinsic height.
      final int top = child.getBottom() + params.bottomMargin;
      final int bottom = top + divider.getIntrinsicHeight();

      divider.setBounds(left, top, right, bottom);
      divider.draw(c);
    }
  }
}
