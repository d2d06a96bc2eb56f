/*
 * Dagger module that provides, under the ThemedContext qualifier, the activity wrapped in a
 * ContextThemeWrapper. The style is resolved by CompassThemes from the ancillariesTheme attribute,
 * and each call builds a new wrapper.
 */
package com.evrevex.android.ancillaries.ui.common.builder;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.dalsalor.android.compasstheme.CompassThemes;
import com.evrevex.android.ancillaries.R;

import dagger.Provides;

/**
 * Provides themed context based on current activity
 */
@dagger.Module
public class ThemedContextModule {

    public final Activity activity;

    public ThemedContextModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ThemedContext
    public Context themedContext() {
        return new ContextThemeWrapper(activity, CompassThemes.getStyle(activity, R.attr.ancillariesTheme));
    }

}
