/*
 * Fades an overlay view in and out through its ViewPropertyAnimator, toggling visibility so that a
 * hidden overlay takes no layout space.
 */
package com.dalsalor.android.compasswidget.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Interpolator;

public class OverlayAnimation {

    protected Interpolator interpolator;
    protected View overlay;

    public OverlayAnimation(View overlay, Interpolator interpolator) {
        this.overlay = overlay;
        this.interpolator = interpolator;
    }

    public void show(long duration) {
        overlay.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The overlay is made visible when the fade-in starts; otherwise the
                        // rising alpha would stay unseen on a GONE view.
                        overlay.setVisibility(View.VISIBLE);
                    }
                }).start();
    }

    public void hide(long duration) {
        overlay.animate().alpha(0f).setDuration(duration).setInterpolator(interpolator)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The overlay is set to GONE only after its alpha reaches 0, so the
                        // fade-out is seen first.
                        overlay.setVisibility(View.GONE);
                    }
                }).start();
    }

}
