/* Stand-in for Sceneform (com.google.ar.sceneform), a renderer no registry serves: only the members the AR bag
 * check calls. The node tree and the maths are real; nothing is drawn. */
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a node's transformation system and its controllers; select() always returns true here,
 * because the stub TransformationSystem.selectNode never refuses a selection.
 */
public abstract class BaseTransformableNode extends Node {
    private final TransformationSystem transformationSystem;
    private final List<BaseTransformationController<?>> controllers = new ArrayList<>();

    public BaseTransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    public boolean isSelected() {
        return transformationSystem.getSelectedNode() == this;
    }

    public boolean select() {
        return transformationSystem.selectNode(this);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addTransformationController(BaseTransformationController<?> controller) {
        controllers.add(controller);
        ((BaseGestureRecognizer) controller.getGestureRecognizer()).addOnGestureStartedListener(controller);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void removeTransformationController(BaseTransformationController<?> controller) {
        controllers.remove(controller);
        ((BaseGestureRecognizer) controller.getGestureRecognizer()).removeOnGestureStartedListener(controller);
    }
}
