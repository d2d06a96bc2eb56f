/*
 * Builds a TransformableNode that turns by one-finger drag instead of twist and cannot be moved.
 * The init block disables and removes the stock translation and rotation controllers. It then adds
 * a DragRotationController on the system's drag recognizer. The scale controller is left
 * untouched.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.arhalper

import com.google.ar.sceneform.ux.DragGestureRecognizer
import com.google.ar.sceneform.ux.TransformableNode
import com.google.ar.sceneform.ux.TransformationSystem

internal class DragTransformableNode(transformationSystem: TransformationSystem) : TransformableNode(transformationSystem) {

    private val dragRotationController: DragRotationController

    // Sets up gesture controllers.
    init {
        val dragRecognizer: DragGestureRecognizer = transformationSystem.dragRecognizer
        dragRotationController = DragRotationController(this, dragRecognizer)
        translationController.isEnabled = false
        removeTransformationController(translationController)
        removeTransformationController(rotationController)
        addTransformationController(dragRotationController)
    }
}
