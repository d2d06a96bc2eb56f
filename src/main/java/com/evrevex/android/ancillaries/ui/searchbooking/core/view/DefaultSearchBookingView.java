/*
 * Loading screen for the booking lookup: it inflates a layout with a progress bar and tints the
 * spinner in the theme's accent colour, falling back to white.
 */
package com.evrevex.android.ancillaries.ui.searchbooking.core.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dalsalor.android.compasstheme.CompassThemes;
import com.evrevex.android.ancillaries.R;

public class DefaultSearchBookingView extends FrameLayout implements SearchBookingView {

    private final ProgressBar progressBar;

    public DefaultSearchBookingView(Context context) {
        super(context);
        // Inflating with this as root attaches the layout's children to this FrameLayout, which
        // lets findViewById below find the bar.
        inflate(getContext(), R.layout.activity_search_booking, this);

        progressBar = findViewById(R.id.search_booking_progress_bar);

        // tint the progress indicator with the theme accent colour
        progressBar.getIndeterminateDrawable().setColorFilter(CompassThemes.getColor(context, androidx.appcompat.R.attr.colorAccent, Color.WHITE), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public View getView() {
        return this;
    }

}
