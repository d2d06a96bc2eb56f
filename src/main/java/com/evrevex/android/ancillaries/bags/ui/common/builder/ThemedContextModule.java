/*
 * Gives Dagger a Context that wraps the given activity in the bags style, which is looked up
 * through the bagsTheme attribute on the activity.
 */
package com.evrevex.android.ancillaries.bags.ui.common.builder;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.dalsalor.android.compasstheme.CompassThemes;
import com.evrevex.android.ancillaries.bags.R;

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
        // The method has no scope, so each injection that asks for it builds a new wrapper over
        // the same activity.
        return new ContextThemeWrapper(activity, CompassThemes.getStyle(activity, R.attr.bagsTheme));
    }
}
