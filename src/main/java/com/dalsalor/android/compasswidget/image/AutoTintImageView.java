/*
 * Image view that tints images with a single color, taken from the imageColor attribute or, when
 * that is absent, from the theme's secondaryBrandColor.
 */
package com.dalsalor.android.compasswidget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalsalor.android.compasstheme.CompassThemes;
import com.dalsalor.android.compasswidget.R;

public class AutoTintImageView extends AppCompatImageView {

    /**
     * Color filter value, resolved once in loadAttributes.
     */
    private int imageColor;

    public AutoTintImageView(Context context) {
        this(context, null);
    }

    public AutoTintImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoTintImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        loadAttributes(context, attrs);
    }

    /**
     * Applies the filter again after super sets each image by resource id.
     */
    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        setColorFilter(imageColor);
    }

    private void loadAttributes(final Context context, final AttributeSet attrs) {
        final TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.AutoTintImageView, 0, 0);
        try {
            imageColor = a.getColor(R.styleable.AutoTintImageView_imageColor,
                    CompassThemes.getColor(context, R.attr.secondaryBrandColor, 0));
        } finally {
            a.recycle();
        }
    }
}
