package com.ixrerex.registration.modules.terms.wireframe;

import android.app.Activity;

/**
 * Default implementation of the terms and conditions wireframe.
 */
public class DefaultTermsWireframe implements TermsWireframe {

    private final Activity activity;

    public DefaultTermsWireframe(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void dismissTerms() {
        // Finishes the whole host activity, not just this view.
        activity.finish();
    }
}
