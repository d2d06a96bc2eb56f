/* Stand-in for Sceneform (com.google.ar.sceneform), a renderer no registry serves: only the members the AR bag
 * check calls. The node tree and the maths are real; nothing is drawn. */
package com.google.ar.sceneform.ux;

public class TransformationSystem {
    private final DragGestureRecognizer dragRecognizer = new DragGestureRecognizer();
    private SelectionVisualizer selectionVisualizer;
    private BaseTransformableNode selectedNode;

    public DragGestureRecognizer getDragRecognizer() {
        return dragRecognizer;
    }

    public SelectionVisualizer getSelectionVisualizer() {
        return selectionVisualizer;
    }

    public void setSelectionVisualizer(SelectionVisualizer selectionVisualizer) {
        this.selectionVisualizer = selectionVisualizer;
    }

    public BaseTransformableNode getSelectedNode() {
        return selectedNode;
    }

    boolean selectNode(BaseTransformableNode node) {
        if (selectedNode != null && selectionVisualizer != null) {
            selectionVisualizer.removeSelectionVisual(selectedNode);
        }
        selectedNode = node;
        if (node != null && selectionVisualizer != null) {
            selectionVisualizer.applySelectionVisual(node);
        }
        return true;
    }
}
