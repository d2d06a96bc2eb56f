/*
 * Dagger module that holds the Activity and supplies, under the ThemedContext qualifier, a Context
 * wrapped with the itinerary theme.
 */
package com.ixrerex.conciergelibrary.screens.common.builder;

import android.app.Activity;
import android.content.Context;

import com.ixrerex.conciergelibrary.R;
import com.dalsalor.android.compasstheme.CompassThemes;

import dagger.Module;
import dagger.Provides;

@Module
public class ThemedContextModule {
    public final Activity activity;

    public ThemedContextModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ThemedContext
    public Context themedContext() {
        // The Activity is wrapped for the conciergeItineraryTheme attribute, so views inflated
        // from this Context use that theme.
        return CompassThemes.wrapContextForThemeAttr(activity, R.attr.conciergeItineraryTheme);
    }
}
