/*
 * Moves a view along a quarter ellipse, from where the view sits when the animation is built to a
 * target point. A Builder collects the end point, duration and interpolator. The constructor
 * derives the arc's bounding oval once from the view's current x and y. Each newAnimator or
 * newReverseAnimator call then produces a fresh ValueAnimator that walks the arc's length and
 * repositions the view on every frame.
 */
package com.dalsalor.android.compasswidget.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ArcAnimation {

    public static class Builder {
        private View fab;
        /**
         * -1 marks an unset value, so build also rejects -1 when it is passed explicitly.
         */
        private int endX = -1;
        private int endY = -1;
        private int duration = -1;
        private TimeInterpolator interpolator;

        public Builder(View fab) {
            this.fab = fab;
        }

        public Builder endX(int endX) {
            this.endX = endX;
            return this;
        }

        public Builder endY(int endY) {
            this.endY = endY;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder interpolator(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public ArcAnimation build() {
            if (endX == -1) {
                throw new IllegalStateException("endX coordinate not set");
            }
            if (endY == -1) {
                throw new IllegalStateException("endY coordinate not set");
            }
            if (duration == -1) {
                throw new IllegalStateException("animation duration not set");
            }
            if (interpolator == null) {
                interpolator(new AccelerateDecelerateInterpolator());
            }
            return new ArcAnimation(fab, endX, endY, duration, interpolator);
        }
    }

    private View view;
    private RectF arcBounds;
    private int duration;
    private TimeInterpolator interpolator;

    private ArcAnimation(View view, int endX, int endY, int duration, TimeInterpolator interpolator) {
        this.view = view;
        this.duration = duration;
        this.interpolator = interpolator;

        // The oval is centred on (view x, endY), with radii x - endX and y - endY, so its bottom
        // point is the view's position and its left point is the end. For a view at (200, 500) and
        // an end of (100, 300), the bounds are left 100, top 100, right 300, bottom 500, with the
        // centre at (200, 300).
        float top = view.getY() - ((view.getY() - endY) * 2);
        float bottom = view.getY();
        float left = endX;
        float right = view.getX() * 2 - endX;

        // The bounds are fixed here, so moving the view after construction does not change where
        // the arc starts.
        this.arcBounds = new RectF(left, top, right, bottom);
    }

    public Animator newAnimator() {
        return createAnimator(view, arcBounds, duration, interpolator);
    }

    public Animator newReverseAnimator() {
        return createAnimator(view, arcBounds, duration, new ReverseInterpolator(interpolator));
    }

    /**
     * Creates an animator that moves a view along a quarter arc of the given bounds.
     *
     * @param view         the view to animate
     * @param path         a RectF representing the bounds of the arc
     * @param duration     duration of the animation
     * @param interpolator the motion interpolation
     * @return an animator
     */
    private static Animator createAnimator(View view, RectF path, int duration, TimeInterpolator interpolator) {
        Path animatorPath = new Path();
        // Android measures angles clockwise from the positive x axis. Starting at 90 degrees (the
        // bottom point) and sweeping 90 degrees ends at 180 degrees (the left point), which traces
        // the view from its start to the end point: (200, 500) to (100, 300) in the example above.
        animatorPath.arcTo(path, 90f, 90f, false);
        final PathMeasure pathMeasure = new PathMeasure(animatorPath, false);
        // The animated value is a distance along the path, running from 0 to the path's full
        // length.
        ValueAnimator pathAnimator = ObjectAnimator.ofFloat(0f, pathMeasure.getLength());
        pathAnimator.addUpdateListener(new PathTranslateUpdateListener(view, pathMeasure));
        pathAnimator.setInterpolator(interpolator);
        pathAnimator.setDuration(duration);

        return pathAnimator;
    }

    public void setVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    public int getVisibility() {
        return view.getVisibility();
    }

    private static class PathTranslateUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private View view;
        private PathMeasure pathMeasure;
        private float[] coordinates = new float[2];

        PathTranslateUpdateListener(View view, PathMeasure pathMeasure) {
            this.view = view;
            this.pathMeasure = pathMeasure;
        }

        @Override
        public void onAnimationUpdate(final ValueAnimator animation) {
            float value = (Float) animation.getAnimatedValue();
            // getPosTan writes the x and y at that distance into the reused two-element array. The
            // tangent is not needed, so null is passed. setX and setY then place the view's
            // top-left corner at that point.
            pathMeasure.getPosTan(value, coordinates, null);
            view.setX(coordinates[0]);
            view.setY(coordinates[1]);
        }
    }

}
