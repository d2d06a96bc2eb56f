/* Stand-in for Sceneform (com.google.ar.sceneform), a renderer no registry serves: only the members the AR bag
 * check calls. The node tree and the maths are real; nothing is drawn. */
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.math.Vector3;

public class DragGesture extends BaseGesture<DragGesture> {
    private final Vector3 delta;

    public DragGesture(Vector3 delta) {
        this.delta = delta;
    }

    public Vector3 getDelta() {
        return delta;
    }
}
