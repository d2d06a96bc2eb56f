/*
 * Custom ConstraintLayout that inflates the redirect layout into itself and serves as the screen's
 * view. Its click stream wraps the redirect button, so each tap emits one item to the presenter.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding.view.RxView
import com.norrito.android.R
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton
import rx.Observable

class LoyaltyAppRedirectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), LoyaltyAppRedirectView {

    init {
        // attachToRoot is true so the layout's children become children of this view, which is
        // where findViewById looks for the button.
        LayoutInflater.from(context).inflate(R.layout.loyalty_app_redirect_view, this, true)
    }

    override fun observeRedirectToLoyaltyAppClick(): Observable<Void> {
        return RxView.clicks(findViewById<PercentageBasedStateButton>(R.id.redirectToLoyaltyAppButton))
    }

    override fun getView(): View {
        return this
    }
}
