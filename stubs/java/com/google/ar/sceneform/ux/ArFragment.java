/* Stand-in for Sceneform (com.google.ar.sceneform), a renderer no registry serves: only the members the AR bag
 * check calls. The node tree and the maths are real; nothing is drawn. */
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.sceneform.ArSceneView;

/** The AR camera fragment: its scene view and the transformation system of its nodes. */
public class ArFragment extends Fragment {

    public interface OnTapArPlaneListener {
        void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent);
    }

    private ArSceneView arSceneView;
    private final TransformationSystem transformationSystem = new TransformationSystem();
    private OnTapArPlaneListener onTapArPlaneListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getArSceneView();
    }

    public ArSceneView getArSceneView() {
        if (arSceneView == null) {
            arSceneView = new ArSceneView(requireContext());
        }
        return arSceneView;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    public void setOnTapArPlaneListener(OnTapArPlaneListener listener) {
        this.onTapArPlaneListener = listener;
    }

    public OnTapArPlaneListener getOnTapArPlaneListener() {
        return onTapArPlaneListener;
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }
}
