/*
 * A LinearLayout that shows an origin label and a destination label separated by an arrow icon,
 * inflated from origin_destination_layout. The constructor reads the optional mainColor and
 * autoMirror XML attributes, then inflates the layout and tints both labels with mainColor if
 * given. Callers set the texts or restyle labels and separator. Each such call posts a width check
 * that lays the pair side by side when they fit the container and stacks them otherwise.
 */
package com.ixrerex.android.fusion.flightstatus.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.ixrerex.android.fusion.core.R;

public class OriginDestinationView extends LinearLayout {

    private TextView origin;
    private TextView destination;
    private ImageView separator;
    private ColorStateList mainColor;
    private Boolean isSupportRtl;
    private View originContainer;
    private LinearLayout originDestinationContainer;

    public OriginDestinationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // loadAttributes must run first, because init reads mainColor when tinting the labels.
        loadAttributes(context, attrs);
        init();
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomOriginDestinationView,
                0,
                0
        );

        try {
            // mainColor is null when the attribute is absent, and the labels then keep the
            // layout's own colors; autoMirror defaults to false.
            mainColor = a.getColorStateList(
                    R.styleable.CustomOriginDestinationView_mainColor
            );

            isSupportRtl = a.getBoolean(
                    R.styleable.CustomOriginDestinationView_autoMirror,
                    false
            );
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            a.recycle();
        }
    }

    private void init() {
        this.setGravity(Gravity.CENTER_VERTICAL);
        // Passing this as root attaches the inflated children directly to this view, so the
        // findViewById calls below can locate them.
        inflate(getContext(), R.layout.origin_destination_layout, this);

        originDestinationContainer = findViewById(R.id.originDestinationContainer);

        originContainer = findViewById(R.id.originContainer);

        origin = findViewById(R.id.originTv);
        if (mainColor != null) {
            origin.setTextColor(mainColor);
        }

        separator = findViewById(R.id.separator);

        destination = findViewById(R.id.destinationTv);
        if (mainColor != null) {
            destination.setTextColor(mainColor);
        }
    }

    public void setOriginDestination(String originTxt, String destinationTxt, @DrawableRes int arrowResId) {
        this.separator.setImageDrawable(ContextCompat.getDrawable(this.getContext(), arrowResId));
        this.origin.setText(originTxt);
        this.destination.setText(destinationTxt);
        // The separator flips in right-to-left layouts only when autoMirror was set; isSupportRtl
        // is unboxed here.
        this.separator.getDrawable().setAutoMirrored(isSupportRtl);
        // Deferred with post so the width check runs later on the UI thread rather than at once,
        // when the new text has not yet been measured.
        this.post(this::setOrientation);
    }

    /**
     * Replaces any mainColor tint with the given color resource and gives both labels the same
     * background. The separator drawable is replaced too, so its auto-mirroring has to be set
     * again.
     */
    public void setStyle(@ColorRes int text, @DrawableRes int background, @DrawableRes int separator) {
        origin.setTextColor(ContextCompat.getColor(this.getContext(), text));
        destination.setTextColor(ContextCompat.getColor(this.getContext(), text));

        origin.setBackground(ContextCompat.getDrawable(this.getContext(), background));
        destination.setBackground(ContextCompat.getDrawable(this.getContext(), background));

        this.separator.setImageDrawable(ContextCompat.getDrawable(this.getContext(), separator));
        this.separator.getDrawable().setAutoMirrored(isSupportRtl);

        this.post(this::setOrientation);
    }

    /**
     * Compares the whole origin container, not just its label, with the destination label; an
     * exact fit, where the sum equals the container width, counts as fitting.
     */
    private void setOrientation() {
        // Example: a container 300 wide with originContainer 120 and destination 150 gives 270,
        // which fits, so the layout turns horizontal. Otherwise it is set back to vertical.
        if (originDestinationContainer.getWidth() >= (originContainer.getWidth() + destination.getWidth())) {
            originDestinationContainer.setOrientation(LinearLayout.HORIZONTAL);
        } else {
            originDestinationContainer.setOrientation(LinearLayout.VERTICAL);
        }
    }
}
