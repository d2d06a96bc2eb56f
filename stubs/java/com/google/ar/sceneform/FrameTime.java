/* Stand-in for Sceneform (com.google.ar.sceneform), a renderer no registry serves: only the members the AR bag
 * check calls. The node tree and the maths are real; nothing is drawn. */
package com.google.ar.sceneform;

public class FrameTime {
    private final float deltaSeconds;

    public FrameTime(float deltaSeconds) {
        this.deltaSeconds = deltaSeconds;
    }

    public float getDeltaSeconds() {
        return deltaSeconds;
    }
}
