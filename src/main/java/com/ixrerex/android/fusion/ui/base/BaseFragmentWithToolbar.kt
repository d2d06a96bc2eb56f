/*
 * Gives fragments a toolbar setup helper that themes the navigation icon, turns a navigation click
 * into a back press, and sets an optional title.
 */
package com.ixrerex.android.fusion.ui.base

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.ixrerex.android.fusion.core.utils.applyThemedNavigationIconColorFilter

open class BaseFragmentWithToolbar : Fragment() {

    fun initToolbar(toolbarTitle: String, view: Toolbar) {
        view.applyThemedNavigationIconColorFilter()
        view.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // An empty title keeps whatever title the toolbar already shows.
        if (toolbarTitle.isNotEmpty()) {
            view.title = toolbarTitle
        }
    }
}
