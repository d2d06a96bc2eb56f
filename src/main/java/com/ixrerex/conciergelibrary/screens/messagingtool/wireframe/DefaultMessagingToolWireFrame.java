/*
 * Handles leaving the messaging-tool screen by finishing the activity that hosts it.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool.wireframe;

import android.app.Activity;

public class DefaultMessagingToolWireFrame implements MessagingToolWireframe {

    private Activity activity;

    public DefaultMessagingToolWireFrame(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void finish() {
        // Called by the presenter when the toolbar's navigation button is clicked.
        activity.finish();
    }

}
