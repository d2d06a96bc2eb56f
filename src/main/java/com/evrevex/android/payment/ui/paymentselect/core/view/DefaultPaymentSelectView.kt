/*
 * Builds the payment selection screen inside itself as a LinearLayout. It inflates the activity
 * layout, titles the toolbar, and attaches the option list to a RecyclerView. Navigation clicks
 * and option clicks are exposed as Rx streams for whatever drives the screen.
 */
package com.evrevex.android.payment.ui.paymentselect.core.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar
import com.ixrerex.android.fusion.core.utils.applyThemedNavigationIconColorFilter
import com.evrevex.android.payment.R

import rx.Observable

class DefaultPaymentSelectView(context: Context, paymentOptions: List<String>) : LinearLayout(context),
        PaymentSelectView {

    /**
     * This must run before the view lookups below, because Kotlin initializes members in
     * declaration order; placed after them, findViewById would find nothing and the non-null
     * fields would fail.
     */
    init {
        inflate(context, R.layout.activity_payment_select, this)
    }

    private val toolbar: Toolbar = findViewById(R.id.toolbar)
    private val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
    private val adapter: PaymentOptionItemAdapter = PaymentOptionItemAdapter(context, paymentOptions)

    override fun setUpToolbar() {
        with(toolbar) {
            title = context.getString(R.string.payment_select_view_title)
            applyThemedNavigationIconColorFilter()
        }
    }

    override val view: View
        get() = this

    override fun displayPaymentOptions() {
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DefaultPaymentSelectView.adapter
        }
    }

    override fun observeUpClicks(): Observable<Void> = RxToolbar.navigationClicks(toolbar)

    /**
     * Returns the adapter's shared stream, which emits the tapped option's string.
     */
    override fun observePaymentItemClick(): Observable<String> = adapter.observePaymentItemClick()
}
