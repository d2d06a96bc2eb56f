/* Stand-in for Sceneform (com.google.ar.sceneform), a renderer no registry serves: only the members the AR bag
 * check calls. The node tree and the maths are real; nothing is drawn. */
package com.google.ar.sceneform;

import android.view.MotionEvent;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {

    public interface OnTapListener {
        void onTap(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    private String name = "Node";
    private NodeParent parent;
    private Vector3 localPosition = new Vector3();
    private Quaternion localRotation = new Quaternion();
    private Renderable renderable;
    private OnTapListener onTapListener;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NodeParent getParent() {
        return parent;
    }

    public void setParent(NodeParent parent) {
        if (this.parent != null) {
            this.parent.children.remove(this);
        }
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public Vector3 getLocalPosition() {
        // This hands out the stored vector itself, so changing the returned vector moves the node;
        // Sceneform returns a copy.
        return localPosition;
    }

    public void setLocalPosition(Vector3 localPosition) {
        this.localPosition = localPosition;
    }

    public Quaternion getLocalRotation() {
        return localRotation;
    }

    public void setLocalRotation(Quaternion localRotation) {
        this.localRotation = localRotation;
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public void setOnTapListener(OnTapListener onTapListener) {
        this.onTapListener = onTapListener;
    }

    public OnTapListener getOnTapListener() {
        return onTapListener;
    }
}
