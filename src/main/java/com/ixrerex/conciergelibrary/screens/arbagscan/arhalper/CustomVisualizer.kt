/*
 * Gives Sceneform an empty SelectionVisualizer, so selecting or deselecting a transformable node
 * draws no indicator.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.arhalper

import com.google.ar.sceneform.ux.BaseTransformableNode
import com.google.ar.sceneform.ux.SelectionVisualizer

internal class CustomVisualizer : SelectionVisualizer {
    override fun applySelectionVisual(node: BaseTransformableNode?) {

    }

    override fun removeSelectionVisual(node: BaseTransformableNode?) {

    }
}
