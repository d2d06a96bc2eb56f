/*
 * Makes a LinearLayout that installs its protected toolbar as the hosting activity's support
 * action bar, then sets a title, an optional subtitle and an Up button with a tinted back-arrow
 * icon. A subclass assigns toolbar first and then calls initToolbar.
 */
package com.ixrerex.android.fusion.ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.core.utils.ExtensionsKt;

public class ToolbarView extends LinearLayout {

    protected Toolbar toolbar;

    private final AppCompatActivity activity;

    public ToolbarView(Context context) {
        super(context);
        // The cast throws ClassCastException when the view is built with a context that is not an
        // AppCompatActivity, so only such activities can host this view.
        activity = (AppCompatActivity) context;
    }

    /**
     * toolbar must already be assigned. If the activity still reports no support action bar, the
     * method returns before setting the title, the subtitle or the Up button.
     */
    protected void initToolbar(String title, String subtitle) {
        activity.setSupportActionBar(toolbar);
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar == null) {
            return;
        }
        supportActionBar.setTitle(title);
        // A null subtitle leaves whatever subtitle the toolbar already shows.
        if (subtitle != null)
            toolbar.setSubtitle(subtitle);
        enableToolbarUpButton();
        setHomeAsUpIndicator();
    }

    protected void enableToolbarUpButton() {
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void setHomeAsUpIndicator() {
        if (activity.getSupportActionBar() != null) {
            // Change the color of the Up arrow on the toolbar
            Drawable backArrowIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back);
            ExtensionsKt.applyThemedNavigationIconColorFilter(toolbar);
            activity.getSupportActionBar().setHomeAsUpIndicator(backArrowIcon);
        }
    }
}
