package com.evrevex.android.seatmaps.ui.common.builder

import android.content.Context
import android.view.ContextThemeWrapper

import androidx.fragment.app.FragmentActivity

import com.dalsalor.android.compasstheme.CompassThemes
import com.evrevex.android.seatmaps.seatmaps.R

import dagger.Module
import dagger.Provides

/**
 *   Used to inject the themed context in components
 *   to customise colours and theme attributes for the seat map.
 */
@Module
class ThemedContextModule(val activity: FragmentActivity?) {

    @Provides
    @ThemedContext
    fun themedContext(): Context {
        // Wraps the activity in the style CompassThemes resolves for R.attr.seatMapTheme, so views
        // inflated with this context pick up the seat map theme.
        return ContextThemeWrapper(activity, CompassThemes.getStyle(activity, R.attr.seatMapTheme))
    }
}
