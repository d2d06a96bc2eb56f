/*
 * Turns horizontal drags on a selected node into a turn about the node's own up axis.
 * DragTransformableNode uses it in place of Sceneform's twist rotation.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.arhalper

import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.ux.BaseTransformableNode
import com.google.ar.sceneform.ux.BaseTransformationController
import com.google.ar.sceneform.ux.DragGesture
import com.google.ar.sceneform.ux.DragGestureRecognizer

/** Controls rotation when dragging the Node.  */
internal class DragRotationController(
    transformableNode: BaseTransformableNode,
    gestureRecognizer: DragGestureRecognizer
) : BaseTransformationController<DragGesture>(transformableNode, gestureRecognizer) {

    var rotationRateDegrees = 0.5f

    override fun canStartTransformation(gesture: DragGesture): Boolean {
        // Drags on a node that is not selected do not start a rotation.
        return transformableNode.isSelected
    }

    override fun onContinueTransformation(gesture: DragGesture) {
        // The turn in degrees is the drag's x delta times the rate; e.g. a delta of 20 at 0.5
        // gives 10, and leftward drags give negative angles.
        val rotationAmount = gesture.delta.x * rotationRateDegrees
        val rotationQuaternion: Quaternion? = transformableNode.localRotation
        // Multiplying on the right applies the turn in the node's local frame, and each gesture
        // update adds to the current rotation.
        val multiply = Quaternion.multiply(rotationQuaternion, Quaternion(Vector3.up(), rotationAmount))
        transformableNode.localRotation = multiply
    }

    override fun onEndTransformation(gesture: DragGesture) {
        // Nothing to do.
    }
}
