/*
 * Dagger module that supplies the app-redirect screen's view, wireframe and presenter from one
 * AppCompatActivity and two URLs given at construction. The view and wireframe are scoped to
 * LoyaltyLoginScope, so a component creates one of each and shares it. The presenter is unscoped
 * and is built on each request from those shared instances plus both URLs, passed unchanged.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di

import android.view.ContextThemeWrapper

import androidx.appcompat.app.AppCompatActivity

import com.ixrerex.registration.modules.common.builder.RegThemedModule
import com.norrito.android.R
import com.dalsalor.android.compasstheme.CompassThemes
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectPresenter
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectView
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectWireframe
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectWireframeDefault
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectionView

import dagger.Module
import dagger.Provides

@Module
class LoyaltyAppRedirectModule(
    private val activity: AppCompatActivity,
    private val appURL: String,
    private val playStoreURL: String
) : RegThemedModule(activity) {

    @Provides
    @LoyaltyLoginScope
    fun provideLoyaltyAppRedirectView(): LoyaltyAppRedirectView {
        // Looks up a style through the loyaltyLoginTheme attribute and wraps the activity in it,
        // so the view is built with that theme applied over the activity's context.
        val loginTheme =
            CompassThemes.getStyle(activity, R.attr.loyaltyLoginTheme)
        val contextThemeWrapper =
            ContextThemeWrapper(activity, loginTheme)
        return LoyaltyAppRedirectionView(contextThemeWrapper)
    }

    @Provides
    @LoyaltyLoginScope
    fun provideLoyaltyAppRedirectWireframe(): LoyaltyAppRedirectWireframe {
        return LoyaltyAppRedirectWireframeDefault(activity)
    }

    /**
     * Unscoped: each request creates a new presenter, but every one gets the same scoped view and
     * wireframe.
     */
    @Provides
    fun provideLoyaltyAppRedirectPresenter(
        loyaltyAppRedirectView: LoyaltyAppRedirectView,
        loyaltyAppRedirectWireframe: LoyaltyAppRedirectWireframe
    ): LoyaltyAppRedirectPresenter {
        return LoyaltyAppRedirectPresenter(
            loyaltyAppRedirectView,
            loyaltyAppRedirectWireframe,
            appURL,
            playStoreURL
        )
    }

}
