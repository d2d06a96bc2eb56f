/*
 * Draws a wireframe box and dimension labels around a node in a Sceneform scene.
 * highLightModelWithLines computes eight corners around the node's local position and attaches
 * twelve line nodes to the node's parent. It keeps three corners in fields for later use.
 * displayAxisesDimensionLabels reads those fields to place three text labels, so it must run after
 * outlining; otherwise its null assertions throw and the error is only logged. Renderables are
 * built asynchronously, so lines and labels appear only once their futures complete.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.arhalper

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.rendering.ViewRenderable
import com.ixrerex.conciergelibrary.R
import com.ixrerex.conciergelibrary.screens.arbagscan.core.models.ArCageDimension
import timber.log.Timber
import java.util.concurrent.CompletableFuture

class ArModelDrawerHelper(private val context: Context, private val mainCageColor: Color) {

    /**
     * Set by highLightModelWithLines and kept from its latest call; these three are the only
     * corners label placement needs.
     */
    private var leftRearBottomCorner: Vector3? = null
    private var leftFrontTopCorner: Vector3? = null
    private var leftRearTopCorner: Vector3? = null

    companion object {
        /**
         * Half factor, used to take the midpoint of two points.
         */
        private const val SCALE_LINE_VALUE = 0.5f
        private const val DEFAULT_LINE_THICKNESS = 0.005f
        /**
         * Scene-unit offset that moves labels in from the box edges.
         */
        private const val LARGE_LABEL_PADDING = 0.06f
        private const val AXIS_X_LABEL_NAME = "textAxisX"
        private const val AXIS_Y_LABEL_NAME = "textAxisY"
        private const val AXIS_Z_LABEL_NAME = "textAxisZ"
        private const val LINE_NAME_PREFIX = "line"
        /**
         * Every label name starts with this, which is what removeLabels matches on.
         */
        private const val LABEL_NAME_PREFIX = "textAxis"



    }
    //draws a line from point one to point two
    private fun drawLineBetweenTwoPoints(
            point1: Vector3,
            point2: Vector3,
            lineThickness: Float = DEFAULT_LINE_THICKNESS,
            nodeCount: String = ""
    ): Node {
        // Makes a thin cube stretched along z to the distance between the points, centred at their
        // midpoint and turned so z runs along the points' difference; with nodeCount left empty,
        // every line is named just "line".
        val lineNode = Node().apply { name = "$LINE_NAME_PREFIX$nodeCount" }

        // Find the vector pointing from the first point to the second
        val difference = Vector3.subtract(point1, point2)

        // Set the rotation of the line to  point the direction
        val directionFromTopToBottom = difference.normalized()

        // lookRotation aims the node's forward axis along the normalized difference, with world up
        // as the reference up vector.
        val rotationFromAToB = Quaternion.lookRotation(directionFromTopToBottom, Vector3.up())

        // The renderable is set inside the callback, so the node is returned bare and gains its
        // cube once the material future completes.
        var lineRenderable: ModelRenderable? = null
        MaterialFactory.makeOpaqueWithColor(context, mainCageColor)
                .thenAccept { material ->
                    lineRenderable = ShapeFactory.makeCube(
                            Vector3(
                                    lineThickness,
                                    lineThickness,
                                    difference.length()
                            ),
                            Vector3.zero(), material
                    )
                    // Shadows are off so the thin edges cast and receive none.
                    lineRenderable?.isShadowCaster = false
                    lineRenderable?.isShadowReceiver = false
                    lineNode.renderable = lineRenderable
                }

        // The cube is built around its own origin, so placing the node at the midpoint makes it
        // span both points; e.g. (0,0,0) and (0.4,0,0) give a length of 0.4 at (0.2,0,0).
        lineNode.localPosition = Vector3.add(point1, point2).scaled(SCALE_LINE_VALUE)

        lineNode.localRotation = rotationFromAToB

        return lineNode
    }

    //removes the labels with dimension(x, y, z) that are added to the node
    fun removeLabels(transformableNode: Node?) {
        // A null node makes this a no-op.
        transformableNode ?: return

        // filter returns a new list, so removing children while iterating it does not alter the
        // collection being iterated; the name match ignores case.
        transformableNode.children.filter { it.name.contains(LABEL_NAME_PREFIX, ignoreCase = true) }
                .forEach { transformableNode.removeChild(it) }
    }


    //outlines all the corner of the cage sides with lines
    fun highLightModelWithLines(
            modelWidth: Float,
            modelHeight: Float,
            modelDepth: Float,
            node: Node?,
    ) {
        // A null node draws nothing and leaves the stored corners as they were.
        if (node != null) {

            // Corners are in the parent's space: the base sits at the node's y and the box rises
            // by modelHeight; front is negative z. E.g. centre (0,0,0) with width 0.4, height 0.3
            // and depth 0.2 gives rightFrontBottom (0.2,0,-0.1) and leftFrontTop (-0.2,0.3,-0.1).
            val center = node.localPosition
            val rightFrontBottomCorner = Vector3(
                    center.x + modelWidth / 2,
                    center.y,
                    center.z - modelDepth / 2
            )

            val leftFrontBottomCorner = Vector3(
                    center.x - modelWidth / 2,
                    center.y,
                    center.z - modelDepth / 2
            )

            // Stored in a field rather than a local, which is why the calls below assert it
            // non-null.
            leftRearBottomCorner = Vector3(
                    center.x - modelWidth / 2,
                    center.y,
                    center.z + modelDepth / 2
            )

            val rightRearBottomCorner = Vector3(
                    center.x + modelWidth / 2,
                    center.y,
                    center.z + modelDepth / 2
            )

            leftFrontTopCorner = Vector3(
                    center.x - modelWidth / 2,
                    center.y + modelHeight,
                    center.z - modelDepth / 2
            )

            val rightFrontTopCorner =
                    Vector3(
                            center.x + modelWidth / 2,
                            center.y + modelHeight,
                            center.z - modelDepth / 2
                    )

            leftRearTopCorner = Vector3(
                    center.x - modelWidth / 2,
                    center.y + modelHeight,
                    center.z + modelDepth / 2
            )

            val rightRearTopCorner = Vector3(
                    center.x + modelWidth / 2,
                    center.y + modelHeight,
                    center.z + modelDepth / 2
            )

            //bottom face
            drawLineBetweenTwoPoints(leftFrontBottomCorner, rightFrontBottomCorner).parent =
                    node.parent
            // Lines are siblings of node under its parent, so moving or rotating node does not
            // move them; each call adds twelve new line nodes, and nothing in this class removes
            // them.
            drawLineBetweenTwoPoints(leftFrontBottomCorner, leftRearBottomCorner!!).parent =
                    node.parent
            drawLineBetweenTwoPoints(leftRearBottomCorner!!, rightRearBottomCorner).parent =
                    node.parent
            drawLineBetweenTwoPoints(rightFrontBottomCorner, rightRearBottomCorner).parent =
                    node.parent

            //vertical edges between bottom and top face
            drawLineBetweenTwoPoints(leftFrontBottomCorner, leftFrontTopCorner!!).parent =
                    node.parent
            drawLineBetweenTwoPoints(rightFrontBottomCorner, rightFrontTopCorner).parent =
                    node.parent
            drawLineBetweenTwoPoints(leftRearBottomCorner!!, leftRearTopCorner!!).parent =
                    node.parent
            drawLineBetweenTwoPoints(rightRearBottomCorner, rightRearTopCorner).parent =
                    node.parent

            //top face
            drawLineBetweenTwoPoints(leftFrontTopCorner!!, rightFrontTopCorner).parent =
                    node.parent
            drawLineBetweenTwoPoints(leftFrontTopCorner!!, leftRearTopCorner!!).parent =
                    node.parent
            drawLineBetweenTwoPoints(leftRearTopCorner!!, rightRearTopCorner).parent =
                    node.parent
            drawLineBetweenTwoPoints(rightFrontTopCorner, rightRearTopCorner).parent =
                    node.parent
        }


    }


    //adds a label to each axis of the cage showing its maximum size
    @SuppressLint("NewApi")
    fun displayAxisesDimensionLabels(
            transformableNode: Node?,
            viewLabeLayoutId : Int,
            maxSizeX: String,
            maxSizeY: String,
            maxSizeZ: String,
            dimension: ArCageDimension
    ) {
        // A null corner, which happens when this runs before highLightModelWithLines, throws here;
        // the catch logs it at debug level and no labels are added.
        try {
            // The X label sits halfway along the rear edge, using dimension.xCoordinate rather
            // than the drawn width, just below the top.
            val label1Pos = Vector3(
                    leftRearBottomCorner!!.x + dimension.xCoordinate / 2,
                    leftRearTopCorner!!.y - LARGE_LABEL_PADDING,
                    leftRearBottomCorner!!.z
            )

            // The Y label sits halfway up the left rear vertical edge, shifted right by the
            // padding.
            val label2Pos = Vector3(
                    leftRearBottomCorner!!.x + LARGE_LABEL_PADDING,
                    leftRearBottomCorner!!.y + dimension.yCoordinate / 2,
                    leftRearBottomCorner!!.z
            )

            // The Z label sits halfway along the left top edge in depth, shifted right by the
            // padding.
            val label3Pos = Vector3(
                    leftFrontTopCorner!!.x + LARGE_LABEL_PADDING,
                    leftFrontTopCorner!!.y,
                    leftFrontTopCorner!!.z + dimension.zCoordinate / 2
            )
            createAxisLabel(AXIS_X_LABEL_NAME, label1Pos, transformableNode,viewLabeLayoutId, maxSizeX, null)

            // A 90 degree turn about z makes the Y label read along the vertical edge.
            createAxisLabel(
                    AXIS_Y_LABEL_NAME,
                    label2Pos,
                    transformableNode,
                    viewLabeLayoutId,
                    maxSizeY,
                    Quaternion.axisAngle(Vector3(0f, 0f, 1f), 90.0f)
            )
            // Euler angles of 90, 90 and 180 degrees orient the Z label for the depth edge.
            createAxisLabel(
                    AXIS_Z_LABEL_NAME,
                    label3Pos,
                    transformableNode,
                    viewLabeLayoutId,
                    maxSizeZ,
                    Quaternion.eulerAngles(Vector3(90f, 90f, 180f))
            )
        } catch (_e: Exception) {
           Timber.d(_e)
        }


    }


    @SuppressLint("NewApi")
    private fun createAxisLabel(
            labelName: String,
            pos: Vector3,
            transformableNode: Node?,
            viewLabeLayoutId : Int,
            cageLength: String,
            rotation: Quaternion?
    ) {
        //axis label
        val axisLabel = Node().apply {
            // The name begins with the label prefix, so removeLabels can find this node.
            name = labelName
        }


        // The given layout is inflated, and its TextView with id axis_label receives the text.
        val labelModelBuilder: CompletableFuture<ViewRenderable> = ViewRenderable.builder()
            .setView(context, viewLabeLayoutId)
            .build()



        labelModelBuilder.thenAccept { renderable1: ViewRenderable ->
            renderable1.view.findViewById<TextView>(R.id.axis_label).apply {
                text = cageLength
            }

            renderable1.isShadowCaster = false
            renderable1.isShadowReceiver = false
            axisLabel.renderable = renderable1
        }
        // The node is attached right away and shows nothing until the renderable future completes;
        // a null transformableNode leaves it without a parent.
        axisLabel.parent = transformableNode?.parent
        axisLabel.localPosition = pos
        // A null rotation keeps the node's default orientation.
        rotation?.let { axisLabel.localRotation = it }
    }

}
