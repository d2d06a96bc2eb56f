/* Stand-in for Sceneform (com.google.ar.sceneform), a renderer no registry serves: only the members the AR bag
 * check calls. The node tree and the maths are real; nothing is drawn. */
package com.google.ar.sceneform;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;

/**
 * The camera view with its scene. No ARCore session is started here (no camera, no renderer), so
 * session and frame stay null until one is set up.
 */
public class ArSceneView extends FrameLayout {
    private final Scene scene = new Scene();
    private Session session;

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }

    public Session getSession() {
        return session;
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    /** The latest camera frame; none without a session. */
    public Frame getArFrame() {
        return null;
    }
}
