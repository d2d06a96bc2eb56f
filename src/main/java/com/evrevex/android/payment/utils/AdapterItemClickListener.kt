/*
 * Callback for a click on an adapter item, passing the clicked view and its position.
 */
package com.evrevex.android.payment.utils

import android.view.View

interface AdapterItemClickListener {
  fun onClick(view: View, position: Int)
}
