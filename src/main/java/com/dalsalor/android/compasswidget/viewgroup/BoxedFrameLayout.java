/*
 * A FrameLayout that can cap its measured height at a pixel size read from the maxHeight styleable
 * attribute. When the attribute is set, onMeasure swaps the parent's height spec for an AT_MOST
 * spec of that size before delegating; otherwise measuring is left as FrameLayout does it.
 */
package com.dalsalor.android.compasswidget.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dalsalor.android.compasswidget.R;

public class BoxedFrameLayout extends FrameLayout {

    /**
     * Sentinel meaning no cap; it is also the attribute default, so an unset attribute leaves
     * measuring untouched.
     */
    private static final int NO_MAX_HEIGHT_ASSIGNED = -3;

    private int maxHeight = NO_MAX_HEIGHT_ASSIGNED;

    public BoxedFrameLayout(Context context) {
        super(context);
    }

    public BoxedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BoxedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BoxedFrameLayout);
            maxHeight = a.getDimensionPixelSize(R.styleable.BoxedFrameLayout_maxHeight, NO_MAX_HEIGHT_ASSIGNED);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight == NO_MAX_HEIGHT_ASSIGNED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The parent's height mode and size are dropped entirely: with maxHeight 200px the
            // layout is measured as at most 200px whatever the parent offered.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
