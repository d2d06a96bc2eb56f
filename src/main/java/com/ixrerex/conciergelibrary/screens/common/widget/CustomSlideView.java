/*
 * Shows a status banner (icon, message and last-update text) that slides down, waits, then slides
 * back out of sight. The three display methods set the texts and icon, and each then starts the
 * same cycle through animateView. isAnimationRunning gates that cycle, and isHintAnimationRunning
 * marks a cycle started as a pull-to-refresh hint so that hideRefreshHint may cancel it. The view
 * must sit in a RelativeLayout, because the start callback casts its layout params to that type.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixrerex.conciergelibrary.R;

public class CustomSlideView extends LinearLayout {
    /**
     * Distance in pixels the banner moves down; the slide-back returns it to 0.
     */
    public static final float Y_ANIMATION_TRANSITION = 45f;
    /**
     * Pause in milliseconds between the end of the slide-down and the start of the slide-back.
     */
    public static final Long ANIMATION_DELAY_TIME = 5000L;
    public static final Long HINT_ANIMATION_DELAY_TIME = 500L;
    public static final Long SLIDE_ANIMATION_DURATION = 350L;

    TextView lastUpdateTextView;
    TextView slideText;
    ImageView slideIcon;

    Boolean isHintAnimationRunning = false;
    Boolean isAnimationRunning = false;


    ViewPropertyAnimator currentAnimation = null;

    public CustomSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.custom_slide_view_layout, this);

        CustomSlideView.this.lastUpdateTextView = this.findViewById(R.id.lastUpdateTextView);
        CustomSlideView.this.slideText = this.findViewById(R.id.slideText);
        CustomSlideView.this.slideIcon = this.findViewById(R.id.slideIcon);
    }

    public void displayPullToRefreshHintWithUpdateTime(String updateTime,Long startDelay, Long endDelay) {
        slideIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_pull_down_icon));
        slideText.setText(getContext().getString(R.string.pullToRefresh_instruction_text));
        lastUpdateTextView.setText(updateTime);
        // The cycle is marked as a hint only when no cycle is running, so a hint requested over an
        // update-time cycle leaves that cycle uncancellable by hideRefreshHint.
        if (!isAnimationRunning) {
            isHintAnimationRunning = true;
        }
        animateView(startDelay);
    }

    public void displayUpdateTime(String updateTime, Long startDelay, Long endDelay) {
        slideIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_refresh_done));
        slideText.setText(getContext().getString(R.string.pullToRefresh_status_done_text));
        lastUpdateTextView.setText(updateTime);
        animateView(startDelay);
    }

    public void displayAlreadyUpdatedMessage(String updateTime, Long startDelay) {
        slideIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_up_to_date));
        slideText.setText(getContext().getString(R.string.pullToRefresh_status_updated_text));
        lastUpdateTextView.setText(updateTime);
        // Starts the cycle with no start delay.
        animateView(0L);
    }

    /**
     * Only one cycle runs at a time. Calls made while a cycle is running still change the texts,
     * but they start no new slide. The flags are cleared when the slide-back ends, or when
     * hideRefreshHint cancels the hint.
     */
    public void animateView(Long startDelay) {
        if (!isAnimationRunning) {
            isAnimationRunning = true;
            // One cycle with startDelay 500: the banner is visible and sliding from 500 ms, fully
            // down at 850, sliding back from 5850 and gone at 6200. The view is VISIBLE only from
            // the first start callback to the last end callback.
            currentAnimation = animate().translationY(Y_ANIMATION_TRANSITION).setStartDelay(startDelay).setDuration(SLIDE_ANIMATION_DURATION).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    RelativeLayout.LayoutParams slideViewParams = (RelativeLayout.LayoutParams) getLayoutParams();
                    // The margin is set in the start callback, so it applies only once the delay
                    // has passed and the banner is shown.
                    slideViewParams.bottomMargin = 42;
                    setLayoutParams(slideViewParams);
                    setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // animate() hands back the view's single animator, so this second run reuses
                    // the instance held in currentAnimation, and setting its listener here
                    // replaces the first one.
                    animate().translationY(0f).setStartDelay(ANIMATION_DELAY_TIME).setDuration(SLIDE_ANIMATION_DURATION).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            setVisibility(View.GONE);
                            // This and hideRefreshHint clear both flags, so later animateView
                            // calls work again.
                            isHintAnimationRunning = isAnimationRunning = false;
                        }
                    });
                }
            });
        }
    }

    public void hideRefreshHint() {
        // Does nothing for cycles not marked as a hint, or before any cycle has started.
        if (currentAnimation != null && isHintAnimationRunning) {
            // The listener is cleared before cancel so that the end callback, which cancel also
            // fires, cannot queue the slide-back.
            currentAnimation.setListener(null);
            currentAnimation.cancel();
            currentAnimation = null;
            setVisibility(View.GONE);
            isHintAnimationRunning = isAnimationRunning = false;
        }
    }
}
