/* Stand-in for Sceneform (com.google.ar.sceneform), a renderer no registry serves: only the members the AR bag
 * check calls. The node tree and the maths are real; nothing is drawn. */
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

/** A box shape: its size, centre and material. */
public class ModelRenderable extends Renderable {
    private final Vector3 size;
    private final Vector3 center;
    private final Material material;

    ModelRenderable(Vector3 size, Vector3 center, Material material) {
        this.size = size;
        this.center = center;
        this.material = material;
    }

    public Vector3 getSize() {
        return size;
    }

    public Vector3 getCenter() {
        return center;
    }

    public Material getMaterial() {
        return material;
    }
}
