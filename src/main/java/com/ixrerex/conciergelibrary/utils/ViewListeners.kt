/*
 * Installs one click listener on a view that calls each given listener in list order.
 */
package com.ixrerex.conciergelibrary.utils

import android.view.View

object ViewListeners {

    fun setOnClickListeners(view: View, listeners: List<View.OnClickListener>) {
        view.setOnClickListener {
            listeners.forEach { listener ->
                listener.onClick(it)
            }
        }
    }
}
