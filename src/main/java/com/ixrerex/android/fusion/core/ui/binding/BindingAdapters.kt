/*
 * Data binding adapter that shows the view when currentResourceState equals expectedState and
 * hides it otherwise.
 */
package com.ixrerex.android.fusion.core.ui.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.ixrerex.android.fusion.core.utils.ResourceState

@BindingAdapter("currentResourceState", "expectedState")
fun setCustomVisibility(view: View, state: ResourceState?, expectedState: ResourceState) {
    // A null state leaves visibility unchanged.
    if (state != null) {
        view.visibility = if (state == expectedState) View.VISIBLE else View.GONE
    }
}
