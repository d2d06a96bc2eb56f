/*
 * A LinearLayout base that installs a Toolbar as its host activity's support action bar, sets a
 * title and an optional subtitle, and turns on a tinted back-arrow up indicator. Every initToolbar
 * overload funnels into initToolbarWithHomeAsUpIndicatorEnabled with the up button enabled. The
 * toolbar field must already be set, either by a subclass or by the overload that takes a Toolbar,
 * before those calls run. It is passed to setSupportActionBar and is also used for the subtitle
 * and for icon tinting.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.core.utils.ExtensionsKt;

public class ToolbarView extends LinearLayout {

    private final AppCompatActivity activity;
    protected Toolbar toolbar;

    public ToolbarView(Context context) {
        super(context);
        // The context must be an AppCompatActivity; any other context makes this cast throw
        // ClassCastException.
        this.activity = (AppCompatActivity) context;
    }

    protected void initToolbar(@StringRes int title, @StringRes int subtitle) {
        initToolbar(getContext().getString(title), getContext().getString(subtitle));
    }

    protected void initToolbar(String title, String subTitle) {
        initToolbarWithHomeAsUpIndicatorEnabled(title, subTitle, true);
    }

    protected void initToolbar(String title) {
        initToolbarWithHomeAsUpIndicatorEnabled(title, null, true);
    }

    public void initToolbar(String title, Toolbar toolbar) {
        this.toolbar = toolbar;
        initToolbarWithHomeAsUpIndicatorEnabled(title, null, true);
    }

    protected void initToolbarWithHomeAsUpIndicatorEnabled(String title, String subTitle, boolean isHomeAsUpEnabled) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        // Without an action bar nothing else is configured, so the title, subtitle and up button
        // are all left untouched.
        if (actionBar == null) {
            return;
        }
        actionBar.setTitle(title);
        // A null subtitle skips setSubtitle, leaving whatever subtitle the toolbar already shows.
        if (subTitle != null) {
            toolbar.setSubtitle(subTitle);
        }
        if (isHomeAsUpEnabled) {
            enableToolbarUpButton(true);
            setHomeAsUpIndicator();
        }
    }

    protected void enableToolbarUpButton(boolean enable) {
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(enable);
        }
    }

    protected void setHomeAsUpIndicator() {
        if (activity.getSupportActionBar() != null) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back);
			ExtensionsKt.applyThemedNavigationIconColorFilter(toolbar);
			activity.getSupportActionBar()
					.setHomeAsUpIndicator(drawable);

        }
    }
}
