package com.ixrerex.conciergelibrary.data.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

/**
 * This class offers methods to create transitions where the preferred implementation
 * is defined depending on the {@link Build.VERSION#SDK_INT}.
 *
 */
public final class Transitions {

    /**
     * Computed once when the class loads. The transition framework needs API 19 or above.
     */
    private static boolean IS_TRANSITION_AVAILABLE = Build.VERSION.SDK_INT >= 19;

    /**
     * Return a creator of a fade {@link Transition} using the short animation duration.
     */
    public static TransitionCreator fade(final Context context) {

        // Creation is deferred so Fade, which needs API 19, is built only after
        // beginDelayedTransition has checked the API level.
        return new TransitionCreator() {
            @Override
            @TargetApi(19)
            public Transition get() {

                // Duration comes from the platform's short animation time, not a fixed value.
                return new Fade().setDuration(context.getResources().getInteger(android.R.integer.config_shortAnimTime));
            }
        };
    }

    /**
     * Apply the creator transition whenever the layout inside {@param viewGroup} changes.
     * Only works with API_19 and above, for lower version does nothing.
     *
     * @param viewGroup view where the transition will be applied when relayouting.
     * @param creator   transition implementation to be used.
     */
    @SuppressLint("NewApi")
    public static void beginDelayedTransition(ViewGroup viewGroup, TransitionCreator creator) {

        // Below API 19 the layout change still happens, just without animation, and creator.get()
        // is never called.
        if (!IS_TRANSITION_AVAILABLE) {
            return;
        }

        TransitionManager.beginDelayedTransition(viewGroup, creator.get());
    }

    public static interface TransitionCreator {
        @TargetApi(19)
        Transition get();
    }
}
