/* Stand-in for Sceneform (com.google.ar.sceneform), a renderer no registry serves: only the members the AR bag
 * check calls. The node tree and the maths are real; nothing is drawn. */
package com.google.ar.sceneform.ux;

import java.util.ArrayList;
import java.util.List;

public class BaseGestureRecognizer<T extends BaseGesture<T>> {

    public interface OnGestureStartedListener<T extends BaseGesture<T>> {
        void onGestureStarted(T gesture);
    }

    final List<OnGestureStartedListener<T>> listeners = new ArrayList<>();

    public void addOnGestureStartedListener(OnGestureStartedListener<T> listener) {
        listeners.add(listener);
    }

    public void removeOnGestureStartedListener(OnGestureStartedListener<T> listener) {
        listeners.remove(listener);
    }
}
