/*
 * Runs a half-turn card flip between two views on one shared rotation. While interpolatedTime is
 * below 0.5, fromView turns from 0 to 90 degrees and ends edge-on. From 0.5 on, each frame hides
 * fromView, shows toView and shifts the angle back by 180, so toView turns from -90 to 0.
 * initialize must run first: it stores the pivot that applyTransformation rotates about.
 */
package com.ixrerex.android.fusion.bookingretrieval.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a card over around its vertical axis: the first view (the side being left) turns away,
 * and half way the second view (the side being shown) takes its place.
 */
public class FlipAnimation extends Animation {

    private static final long DURATION = 500;

    private final View fromView;
    private final View toView;
    /**
     * The one Camera is reused for every frame; save and restore keep each frame's rotation from
     * adding onto the last.
     */
    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;

    public FlipAnimation(View fromView, View toView) {
        this.fromView = fromView;
        this.toView = toView;
        setDuration(DURATION);
        setFillAfter(false);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Worked angles: 0.25 gives 45 degrees on fromView, while 0.75 gives 135 - 180 = -45
        // degrees on toView, so both views are equally turned at mirrored times.
        float degrees = (float) (180.0 * interpolatedTime);
        if (interpolatedTime >= 0.5f) {
            degrees -= 180.f;
            fromView.setVisibility(View.GONE);
            toView.setVisibility(View.VISIBLE);
        }
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // The pre- and post-translations move the centre to the origin before the camera rotation
        // and back after it, so the turn happens about the middle of the view rather than its left
        // edge.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
