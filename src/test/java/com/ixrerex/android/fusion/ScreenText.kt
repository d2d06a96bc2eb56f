/*
 * Lists the texts of a view tree that a person would see, as indented lines. collect walks
 * depth-first from the root and skips any view that is not VISIBLE, along with its whole subtree.
 * It adds each TextView's non-empty text and the Text semantics of each Compose root, indented two
 * spaces per depth.
 */
package com.ixrerex.android.fusion

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/** The texts a person would see: TextViews, and the Text nodes of any Compose view, in drawing order. */
object ScreenText {
    @JvmStatic
    fun collect(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            val pad = "  ".repeat(depth)
            // A TextView at depth 2 showing Hi gives "    TextView: Hi".
            if (v is TextView && v.text.isNotEmpty()) out += "$pad${v.javaClass.simpleName}: ${v.text}"
            if (v is ViewRootForTest) {
                // The merged semantics tree is read, so merged descendants' texts arrive on their
                // merging node.
                v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).forEach { node ->
                    node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += "$pad[compose] ${it.text}" }
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(root, 0)
        return out
    }
}
