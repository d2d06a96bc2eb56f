/*
 * Replaces whatever fragment sits in the health-check container with the given one in one
 * committed transaction, optionally recording the swap so Back can undo it.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixrerex.android.fusion.bookingretrieval.R

class NavigationHelper {

    companion object {

        @JvmStatic
        fun navigateToNextFragment(fragmentToNavigateTo: Fragment, fragmentManager: FragmentManager, addToBackStack: Boolean) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.healthCheckContainer, fragmentToNavigateTo)
            if (addToBackStack) {
                // The back stack entry is named after the new fragment's class.
                fragmentTransaction.addToBackStack(fragmentToNavigateTo.javaClass.name)
            }
            fragmentTransaction.commit()
        }
    }
}
