/*
 * Builds reveal animations for a target view and can morph its background color between two values
 * at the same time. A Builder collects the optional source view, the colors, a required duration
 * and an interpolator. Each newAnimator or newReverseAnimator call then returns a fresh
 * AnimatorSet that combines a circular reveal, or an alpha fade before Lollipop, with the color
 * change. The getSheetRevealCenter methods give the target's centre in parent coordinates, which
 * MaterialSheetFab uses as the button's destination.
 */
package com.dalsalor.android.compasswidget.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

public class RevealMorphingAnimation {

    public static class Builder {
        private View source;
        private View target;
        private Integer startColor;
        private Integer endColor;
        /**
         * An unset duration stays -1, which build rejects.
         */
        private int duration = -1;
        private Interpolator interpolator;

        public Builder(@NonNull View target) {
            this.target = target;
        }

        public Builder source(View source) {
            this.source = source;
            return this;
        }

        public Builder startColor(Integer startColor) {
            this.startColor = startColor;
            return this;
        }

        public Builder endColor(Integer endColor) {
            this.endColor = endColor;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder interpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public RevealMorphingAnimation build() {
            if (target == null) throw new IllegalArgumentException("source view cannot be null");
            if (duration == -1) throw new IllegalStateException("animation duration not set");
            if (interpolator == null) interpolator(new AccelerateDecelerateInterpolator());
            return new RevealMorphingAnimation(source, target, startColor, endColor, duration, interpolator);
        }
    }

    private View target;
    private View source;
    private Integer startColor;
    private Integer endColor;
    private int duration;
    private Interpolator interpolator;

    private RevealMorphingAnimation(View source,
                                    View target,
                                    Integer startColor,
                                    Integer endColor,
                                    int duration,
                                    Interpolator interpolator) {
        this.source = source;
        this.target = target;
        this.startColor = startColor;
        this.endColor = endColor;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    public Animator newAnimator() {
        return createAnimator(source, target, startColor, endColor, duration, interpolator);
    }

    public Animator newReverseAnimator() {
        return createAnimator(source, target, startColor, endColor, duration, new ReverseInterpolator(interpolator));
    }

    private static Animator createAnimator(View source, View target, Integer startColor, Integer endColor,
                                           int duration, Interpolator interpolator) {
        // The reveal centre is in the target's own coordinates, at half its width and height. This
        // differs from getSheetRevealCenterX and getSheetRevealCenterY, which add the target's
        // position in its parent.
        int cx = target.getWidth() / 2;
        int cy = target.getHeight() / 2;

        Animator revealAnimator;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The circle starts at half the source's larger side, using integer division so 57
            // gives 28, and at 0 when there is no source. The final radius is the target's larger
            // side, which always reaches the corners from the centre: 400 for a 400x300 target
            // whose half-diagonal is 250.
            float initialRadius = source == null ? 0 : Math.max(source.getWidth(), source.getHeight()) / 2;
            float finalRadius = Math.max(target.getWidth(), target.getHeight());
            revealAnimator = ViewAnimationUtils.createCircularReveal(target, cx, cy, initialRadius, finalRadius);
        } else {
            // Before Lollipop there is no circular reveal, so the target fades from alpha 0 to 1
            // instead.
            revealAnimator = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
        }

        ValueAnimator colorAnimator = null;
        // Both colors are needed for the color change; with either one missing, the set holds only
        // the reveal.
        if (startColor != null && endColor != null) {
            colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
            colorAnimator.addUpdateListener(new BackgroundColorUpdateListener(target));
        }

        AnimatorSet animatorSet = new AnimatorSet();
        // The duration and interpolator set on the AnimatorSet apply to each child, so the reveal
        // and the color change stay in step.
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(interpolator);

        if (colorAnimator != null) {
            animatorSet.playTogether(revealAnimator, colorAnimator);
        } else {
            animatorSet.playTogether(revealAnimator);
        }
        return animatorSet;
    }

    public int getSheetRevealCenterX() {
        // Half the width is integer-divided before it is added to the float x, so an x of 40 and a
        // width of 301 give 190.
        return (int) ((target.getX() + (target.getWidth() / 2)));
    }

    public int getSheetRevealCenterY() {
        return (int) ((target.getY() + (target.getHeight()) / 2));
    }

    public void setVisibility(int visibility) {
        target.setVisibility(visibility);
    }

    public int getVisibility() {
        return target.getVisibility();
    }

    /**
     * Listener class that is called on each animation update. This class allows us to update
     * the view's background color throughout the animation.
     */
    private static class BackgroundColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private View view;

        BackgroundColorUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(final ValueAnimator animation) {
            // The values are Integer because the animator was built from boxed start and end
            // colors with ArgbEvaluator.
            Integer current = (Integer) animation.getAnimatedValue();
            view.setBackgroundColor(current);
        }
    }
}
