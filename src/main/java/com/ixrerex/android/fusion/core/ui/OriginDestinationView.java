/*
 * Compound view that shows an origin code and a destination code with a separator image between
 * them, styled from XML attributes. The attribute constructor first reads the main color, text
 * size and auto-mirror flag, then inflates the layout and applies the color and size to both text
 * views. setOriginDestination sets the separator image and both texts, then posts a width check.
 * That check switches the inner container to horizontal when the origin part and the destination
 * fit side by side. The one-argument constructor skips both attribute loading and inflation, so
 * its child fields stay null.
 */
package com.ixrerex.android.fusion.core.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixrerex.android.fusion.core.R;

public class OriginDestinationView extends LinearLayout {

    private ColorStateList mainColor;
    private float textSize;
    private TextView origin;
    private ImageView separator;
    private TextView destination;
    private LinearLayout originDestinationContainer;
    private View originContainer;
    /**
     * Passed to the separator drawable's setAutoMirrored so the image flips in right-to-left
     * layouts when the flag is true.
     */
    private Boolean isSupportRtl;

    public OriginDestinationView(Context context) {
        super(context);
    }

    public OriginDestinationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadAttributes(context, attrs);

        init();
    }

    /**
     * Must run before init, because init applies mainColor and textSize. The TypedArray is
     * recycled in finally, even if a read throws.
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.CustomOriginDestinationView, 0, 0);

        try {
            mainColor = typedArray.getColorStateList(R.styleable.CustomOriginDestinationView_mainColor);
            // The dimension is converted to pixels here and later applied with COMPLEX_UNIT_PX.
            // When the attribute is absent it falls back to 12 px.
            textSize = typedArray.getDimensionPixelSize(R.styleable.CustomOriginDestinationView_textSize, 12);
            isSupportRtl = typedArray.getBoolean(R.styleable.CustomOriginDestinationView_autoMirror, false);
        } finally {
            typedArray.recycle();
        }
    }

    private void init() {
        setGravity(Gravity.CENTER_VERTICAL);

        inflate(getContext(), R.layout.origin_destination_layout, this);

        originDestinationContainer = findViewById(R.id.originDestinationContainer);
        originContainer = findViewById(R.id.originContainer);

        origin = findViewById(R.id.originTv);
        // Without a mainColor attribute, the text keeps the color set by the layout.
        if (mainColor != null) {
            origin.setTextColor(mainColor);
        }
        origin.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        separator = findViewById(R.id.separator);

        destination = findViewById(R.id.destinationTv);
        if (mainColor != null) {
            destination.setTextColor(mainColor);
        }
        destination.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setOriginDestination(String originIata, String destinationIata, int drawableId) {
        // A fresh drawable is loaded on each call, and the mirroring flag is applied to whichever
        // image is passed.
        separator.setImageDrawable(ContextCompat.getDrawable(getContext(), drawableId));
        separator.getDrawable().setAutoMirrored(isSupportRtl);

        origin.setText(originIata);
        destination.setText(destinationIata);

        // Posted so it runs after layout, when the widths are measured; read directly, they could
        // still be 0.
        post(()->setOrientation());
    }

    /**
     * Example: a 300 px container, a 120 px origin part and a 100 px destination give 300 >= 220,
     * so the row turns horizontal. Nothing here switches it back if a later call no longer fits.
     */
    private void setOrientation() {
        if (originDestinationContainer.getWidth() >= (originContainer.getWidth() +
            destination.getWidth())) {
            originDestinationContainer.setOrientation(HORIZONTAL);
        }
    }

    public ImageView getSeparator() {
        return separator;
    }
}
