/*
 * Supplies the screen's scoped objects, each built around the activity passed to the constructor.
 * Every provider is scoped, so the presenter receives the same view and wireframe instances that
 * the activity gets. The web view that the activity adds and binds is therefore the one the
 * presenter drives.
 */
package com.evrevex.android.payment.ui.psdtwo.threedsone.builder

import android.content.Context
import android.content.SharedPreferences

import com.evrevex.android.payment.ui.common.builder.ThemedContext
import com.evrevex.android.payment.ui.psdtwo.threedsone.ThreeDSOneWebActivity
import com.evrevex.android.payment.ui.psdtwo.threedsone.core.presenter.DefaultThreeDSOnePresenter
import com.evrevex.android.payment.ui.psdtwo.threedsone.core.view.ThreeDSWebView
import com.evrevex.android.payment.ui.psdtwo.threedsone.wireframe.DefaultThreeDSOneWireframe

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class ThreeDSOneModule(private val activity: ThreeDSOneWebActivity) {

    @ThreeDSOneScope
    @Provides
    fun provideWireframe(): DefaultThreeDSOneWireframe {
        return DefaultThreeDSOneWireframe(activity)
    }

    @ThreeDSOneScope
    @Provides
    fun provideView(@ThemedContext context: Context): ThreeDSWebView {
        return ThreeDSWebView(activity)
    }

    @ThreeDSOneScope
    @Provides
    @Named(THREE_DS_PREFS)
    fun providePreferences(context: Context): SharedPreferences {
        // Private preferences file opened by name. It holds the finish and running flags that the
        // activity reads and writes.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    @ThreeDSOneScope
    @Provides
    fun providePresenter(
        wireframe: DefaultThreeDSOneWireframe,
        view: ThreeDSWebView
    ): DefaultThreeDSOnePresenter {
        // The view comes first and the wireframe second, which is the reverse of this method's
        // parameter order.
        return DefaultThreeDSOnePresenter(view, wireframe)
    }

    companion object {
        const val PREFS_NAME = "fusion_app_prefs"
        const val THREE_DS_PREFS = "ThreeDsPrefs"
    }
}
