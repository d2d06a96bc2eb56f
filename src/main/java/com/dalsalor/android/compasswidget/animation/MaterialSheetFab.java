/*
 * Coordinates three animations so a floating button appears to turn into a sheet and back: an
 * overlay fade, an arc move of the button, and a circular reveal of the sheet. Showing fades in
 * the overlay and runs the arc, then hides the button and reveals the sheet. Hiding fades out the
 * overlay and plays the sheet's reverse animator, then restores the button and reverses the arc.
 * The isShowing and isHiding flags turn overlapping requests into no-ops, except that a hide
 * during showing is deferred until the reveal ends.
 */
package com.dalsalor.android.compasswidget.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

/**
 * The controller class that animates a source view (i.e. FAB) so that it appears as a material sheet.
 * The <code>MaterialSheetFab</code> is built using a supplied FAB view and a sheet view.
 * Optionally, a "sheet color" and "fab color" can be specified; the background color is only
 * animated when both are set.
 */
public class MaterialSheetFab {

    public static class Builder {

        private View fab;
        private View sheet;
        private Integer sheetColor;
        private Integer fabColor;
        private View overlay;

        private Interpolator interpolator;

        // in milliseconds
        private int fabAnimDuration = -1;
        /**
         * -1 means unset, and build replaces it with the class default: 150 ms for the button and
         * 300 ms for the sheet.
         */
        private int sheetAnimDuration = -1;

        public Builder(@NonNull View fab, @NonNull View sheet) {
            this.fab = fab;
            this.sheet = sheet;
        }

        public Builder overlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder sheetColor(int color) {
            sheetColor = color;
            return this;
        }

        public Builder fabColor(int color) {
            fabColor = color;
            return this;
        }

        public Builder fabAnimDuration(int fabAnimDuration) {
            this.fabAnimDuration = fabAnimDuration;
            return this;
        }

        public Builder sheetAnimDuration(int sheetAnimDuration) {
            this.sheetAnimDuration = sheetAnimDuration;
            return this;
        }

        public Builder interpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public MaterialSheetFab build() {
            if (fab == null) throw new IllegalArgumentException("fab view cannot be null");
            if (sheet == null) throw new IllegalArgumentException("sheet view cannot be null");
            if (this.interpolator == null)
                this.interpolator = new AccelerateDecelerateInterpolator();
            if (fabAnimDuration == -1) fabAnimDuration = FAB_ANIM_DURATION;
            if (sheetAnimDuration == -1) sheetAnimDuration = SHEET_ANIM_DURATION;

            OverlayAnimation overlayAnimation = new OverlayAnimation(overlay, interpolator);
            // The sheet animation is built first because the arc's end point depends on the
            // sheet's reveal centre. Both animations read view sizes and positions at this moment,
            // so the views should already be laid out; views that have not been laid out report
            // zero.
            RevealMorphingAnimation sheetAnimation = new RevealMorphingAnimation.Builder(this.sheet)
                    .source(this.fab).startColor(fabColor).endColor(sheetColor)
                    .duration(sheetAnimDuration)
                    .interpolator(interpolator)
                    .build();
            // Subtracting half the button's size turns the sheet centre into a top-left position,
            // because the arc sets the button's x and y. A 56-pixel button aimed at the centre
            // (300, 400) ends at (272, 372).
            ArcAnimation arcAnimation = new ArcAnimation.Builder(this.fab)
                    .duration(fabAnimDuration)
                    .endX(sheetAnimation.getSheetRevealCenterX() - this.fab.getWidth() / 2)
                    .endY(sheetAnimation.getSheetRevealCenterY() - this.fab.getHeight() / 2)
                    .interpolator(interpolator)
                    .build();

            return new MaterialSheetFab(arcAnimation, sheetAnimation, overlayAnimation);
        }

    }

    private static final int SHEET_ANIM_DURATION = 300;
    private static final int FAB_ANIM_DURATION = 150;
    private static final int HIDE_OVERLAY_ANIM_DURATION = 300;
    private static final int SHOW_OVERLAY_ANIM_DURATION = 300;
    private static final float ANIMATION_SPEED = 1.0f;

    private ArcAnimation arcAnimation;
    private RevealMorphingAnimation sheetAnimation;
    private OverlayAnimation overlayAnimation;

    private MaterialSheetFabEventListener eventListener;
    private boolean isShowing = false;
    private boolean isHiding = false;
    /**
     * Set when hideSheet arrives while the sheet is still being shown. It is read and cleared when
     * the reveal ends.
     */
    private boolean hideSheetAfterSheetIsShown;

    private MaterialSheetFab(ArcAnimation arcAnimation,
                             RevealMorphingAnimation sheetAnimation,
                             OverlayAnimation overlayAnimation) {
        this.arcAnimation = arcAnimation;
        this.sheetAnimation = sheetAnimation;
        this.overlayAnimation = overlayAnimation;
    }

    /**
     * Shows the material sheet. It does so by fading in the overlay, moving the source view along
     * an arc and then playing a reveal animation on the target sheet.
     */
    public void showSheet() {
        // Any running animation, whether showing or hiding, makes this call do nothing.
        if (isAnimating()) {
            return;
        }
        overlayAnimation.show(SHOW_OVERLAY_ANIM_DURATION);
        morphIntoSheet();
    }

    /**
     * Hides the material sheet. It does so by fading out the overlay, playing a reversed reveal
     * animation on the target sheet and then moving the source view back along the arc.
     * If the sheet is still being shown, it is hidden once showing has finished.
     */
    public void hideSheet() {
        if (isAnimating()) {
            // A hide requested during hiding is dropped. One requested during showing is queued
            // for when the reveal finishes.
            if (isShowing) {
                hideSheetAfterSheetIsShown = true;
            }
            return;
        }
        overlayAnimation.hide(HIDE_OVERLAY_ANIM_DURATION);
        morphFromSheet();
    }

    protected void morphIntoSheet() {
        isShowing = true;
        Animator arcAnimator = arcAnimation.newAnimator();
        arcAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (eventListener != null) {
                    eventListener.onShowSheet();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The button is hidden and the sheet made visible before the reveal starts, so the
                // reveal grows on a visible sheet at the spot where the button stopped.
                arcAnimation.setVisibility(View.INVISIBLE);
                sheetAnimation.setVisibility(View.VISIBLE);
                Animator circularRevealAnimator = sheetAnimation.newAnimator();
                circularRevealAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // isShowing is cleared before the queued hideSheet call. Otherwise
                        // isAnimating would still be true, and that call would only set the flag
                        // again.
                        isShowing = false;
                        if (eventListener != null) {
                            eventListener.onSheetShown();
                        }
                        if (hideSheetAfterSheetIsShown) {
                            hideSheet();
                            // hideSheet only starts animations and returns, so clearing the flag
                            // afterwards cannot drop the request.
                            hideSheetAfterSheetIsShown = false;
                        }
                    }
                });
                circularRevealAnimator.start();
            }
        });
        arcAnimator.start();
    }

    protected void morphFromSheet() {
        isHiding = true;
        Animator circularHideAnimator = sheetAnimation.newReverseAnimator();
        circularHideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (eventListener != null) {
                    eventListener.onHideSheet();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the sheet is fully hidden it is set to GONE. The button is shown again
                // where the forward arc left it, before the reverse arc moves it back.
                sheetAnimation.setVisibility(View.GONE);
                arcAnimation.setVisibility(View.VISIBLE);
                Animator arcAnimator = arcAnimation.newReverseAnimator();
                arcAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Hiding ends only after the reverse arc finishes, so any showSheet call
                        // made before then is ignored.
                        isHiding = false;
                        if (eventListener != null) {
                            eventListener.onSheetHidden();
                        }
                    }
                });
                arcAnimator.start();
            }
        });
        circularHideAnimator.start();
    }

    private boolean isAnimating() {
        return isShowing || isHiding;
    }

    public boolean isSheetVisible() {
        // The sheet counts as visible during either animation, including while it is being hidden.
        return isAnimating() || sheetAnimation.getVisibility() == View.VISIBLE;
    }

    public void setEventListener(MaterialSheetFabEventListener eventListener) {
        this.eventListener = eventListener;
    }
}
