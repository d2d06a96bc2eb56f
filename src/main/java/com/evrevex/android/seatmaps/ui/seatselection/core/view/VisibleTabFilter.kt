/*
 * Predicate that accepts a view unless its visibility is GONE; INVISIBLE views pass.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.view

import android.view.View

internal object VisibleTabFilter : (View) -> Boolean {

    override fun invoke(view: View): Boolean = view.visibility != View.GONE
}
