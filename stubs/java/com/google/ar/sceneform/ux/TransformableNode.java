/* Stand-in for Sceneform (com.google.ar.sceneform), a renderer no registry serves: only the members the AR bag
 * check calls. The node tree and the maths are real; nothing is drawn. */
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;

/** A node that drags move, twists turn and pinches scale (one controller each). */
public class TransformableNode extends BaseTransformableNode {
    private final BaseTransformationController<DragGesture> translationController;
    private final BaseTransformationController<DragGesture> rotationController;
    private final BaseTransformationController<DragGesture> scaleController;

    public TransformableNode(TransformationSystem transformationSystem) {
        super(transformationSystem);
        // Unlike Sceneform, where translation listens to drags, rotation to twists and scale to
        // pinches, all three controllers here share the one drag recognizer. A drag on the
        // selected node therefore both moves it by the delta and turns it by delta.x around up,
        // and scale never starts.
        DragGestureRecognizer drags = transformationSystem.getDragRecognizer();
        translationController = new BaseTransformationController<DragGesture>(this, drags) {
            @Override protected boolean canStartTransformation(DragGesture gesture) { return isSelected(); }
            @Override protected void onContinueTransformation(DragGesture gesture) {
                setLocalPosition(Vector3.add(getLocalPosition(), gesture.getDelta()));
            }
            @Override protected void onEndTransformation(DragGesture gesture) { }
        };
        rotationController = new BaseTransformationController<DragGesture>(this, drags) {
            @Override protected boolean canStartTransformation(DragGesture gesture) { return isSelected(); }
            @Override protected void onContinueTransformation(DragGesture gesture) {
                setLocalRotation(Quaternion.multiply(getLocalRotation(), new Quaternion(Vector3.up(), gesture.getDelta().x)));
            }
            @Override protected void onEndTransformation(DragGesture gesture) { }
        };
        scaleController = new BaseTransformationController<DragGesture>(this, drags) {
            @Override protected boolean canStartTransformation(DragGesture gesture) { return false; }
            @Override protected void onContinueTransformation(DragGesture gesture) { }
            @Override protected void onEndTransformation(DragGesture gesture) { }
        };
        addTransformationController(translationController);
        addTransformationController(rotationController);
        addTransformationController(scaleController);
    }

    public BaseTransformationController<DragGesture> getTranslationController() {
        return translationController;
    }

    public BaseTransformationController<DragGesture> getRotationController() {
        return rotationController;
    }

    public BaseTransformationController<DragGesture> getScaleController() {
        return scaleController;
    }
}
