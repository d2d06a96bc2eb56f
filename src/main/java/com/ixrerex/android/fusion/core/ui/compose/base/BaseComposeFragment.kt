/*
 * A Fragment base whose view is a ComposeView. It renders the subclass's content composable
 * wrapped in AppTheme, so subclasses supply only content.
 */
package com.ixrerex.android.fusion.core.ui.compose.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme

abstract class BaseComposeFragment : Fragment() {

    abstract val content: @Composable () -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return requireContext().let {
            ComposeView(it).apply {
                // This strategy disposes the composition when the view tree's lifecycle is
                // destroyed, rather than when the view detaches from the window.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent { AppTheme { content() } }
            }
        }
    }
}
