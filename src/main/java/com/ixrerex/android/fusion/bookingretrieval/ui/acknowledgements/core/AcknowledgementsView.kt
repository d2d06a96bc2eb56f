/*
 * Builds the acknowledgements layout with a toolbar, a checkbox and a continue button. It exposes
 * their events as Rx streams for the presenter and lets the presenter switch the button on or off.
 * The view starts with the button disabled, so the user has to tick the checkbox before
 * continuing.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.core

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxCompoundButton
import com.ixrerex.android.fusion.bookingretrieval.R
import com.ixrerex.android.fusion.bookingretrieval.ui.base.ToolbarView
import rx.Observable

class AcknowledgementsView(context: Context) : ToolbarView(context) {

    private val buttonContinue: View
    private val checkbox: CompoundButton

    init {
        // Inflates into this view itself, so the findViewById calls below search the new layout.
        LinearLayout.inflate(context, R.layout.view_acknowledgements, this)

        // Assigns the inherited toolbar field before initToolbar runs, which uses it.
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        buttonContinue = findViewById(R.id.button_accept)
        checkbox = findViewById(R.id.checkbox)

        initToolbar(context.getString(R.string.acknowledgements_header))
        // Starts disabled until the checkbox stream reports checked.
        enableContinueButton(false)
    }

    fun getView(): View {
        return this
    }

    fun observeContinueClick(): Observable<Void> {
        return RxView.clicks(buttonContinue)
    }

    /**
     * Emits true or false on each toggle, plus the current value when subscribed.
     */
    fun observeCheckboxClick(): Observable<Boolean> {
        return RxCompoundButton.checkedChanges(checkbox)
    }

    fun observeToolbarClick(): Observable<Void> {
        // toolbar is set in init, so it is non-null here.
        return RxToolbar.navigationClicks(toolbar!!)
    }

    fun enableContinueButton(isEnabled: Boolean) {
        buttonContinue.setEnabled(isEnabled)
    }
}
