/*
 * Closes the assist-me screen by finishing the Activity it was given, then replacing the default
 * exit animation with a slide-down.
 */
package com.ixrerex.conciergelibrary.screens.assistme.wireframe;

import android.app.Activity;

import com.ixrerex.conciergelibrary.R;

public class DefaultAssistMeWireframe implements AssistMeWireframe {

    private final Activity activity;

    public DefaultAssistMeWireframe(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void finish() {
        activity.finish();
        // Must come right after finish() so that this pair of animations is used for the closing
        // transition instead of the default one.
        activity.overridePendingTransition(R.anim.translate_nothing, R.anim.slide_out_down);
    }
}
