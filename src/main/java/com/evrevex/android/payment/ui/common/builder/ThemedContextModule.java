/*
 * Dagger module that supplies, under the ThemedContext qualifier, a Context wrapping the given
 * activity. The wrapper uses whatever style the paymentTheme attribute resolves to in that
 * activity's theme.
 */
package com.evrevex.android.payment.ui.common.builder;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.dalsalor.android.compasstheme.CompassThemes;
import com.evrevex.android.payment.R;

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
        // Unscoped, so every injection gets a new wrapper, and each one holds the activity.
        return new ContextThemeWrapper(activity, CompassThemes.getStyle(activity, R.attr.paymentTheme));
    }
}
