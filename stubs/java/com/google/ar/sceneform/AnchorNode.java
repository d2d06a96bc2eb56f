/* Stand-in for Sceneform (com.google.ar.sceneform), a renderer no registry serves: only the members the AR bag
 * check calls. The node tree and the maths are real; nothing is drawn. */
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;

public class AnchorNode extends Node {
    private Anchor anchor;

    public AnchorNode() {
    }

    public AnchorNode(Anchor anchor) {
        this.anchor = anchor;
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
    }
}
