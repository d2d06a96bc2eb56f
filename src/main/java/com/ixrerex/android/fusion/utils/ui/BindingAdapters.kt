/*
 * Data-binding adapter that shows a view only while a resource is in an expected state.
 */
package com.ixrerex.android.fusion.utils.ui

import android.view.View
import androidx.databinding.BindingAdapter
import com.ixrerex.android.fusion.utils.ResourceState

@BindingAdapter(value = ["currentResourceState", "expectedState"])
fun setCustomVisibility(view: View, state: ResourceState?, expectedState: ResourceState) {
    // A null state leaves visibility as it was; any mismatch, such as LOADING when SUCCESS is
    // expected, sets GONE.
    state?.let { view.setVisibility(if (it === expectedState) View.VISIBLE else View.GONE) }
}
