/*
 * Attaches the subclass-assigned `toolbar` as the activity's support action bar and gives it a
 * title and a back-arrow up indicator, both tinted `category5Color`. `toolbar` must be set before
 * `initToolbar` runs, because the method uses it before any null check. The up indicator is only
 * configured when the activity actually returns a support action bar.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.base;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.ixrerex.android.fusion.dynamicmenu.R;

public class ToolbarView extends LinearLayout {
    protected Toolbar toolbar;

    public ToolbarView(final Context context) {
        super(context);
    }

    protected void initToolbar(final AppCompatActivity activity, final String title) {
        activity.setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(ContextCompat.getColor(getContext(), R.color.category5Color));

        final ActionBar actionBar = activity.getSupportActionBar();

        // When this returns early, the toolbar keeps its tinted title color but gets no title text
        // and no up arrow.
        if (actionBar == null) return;

        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setHomeAsUpIndicator(actionBar);
    }

    private void setHomeAsUpIndicator(final ActionBar actionBar) {
        final Drawable upArrow = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back);

        // `SRC_ATOP` paints the color over the arrow's opaque pixels and leaves the transparent
        // background untouched.
        upArrow.setColorFilter(ContextCompat.getColor(getContext(), R.color.category5Color), PorterDuff.Mode.SRC_ATOP);
        actionBar.setHomeAsUpIndicator(upArrow);
    }
}
