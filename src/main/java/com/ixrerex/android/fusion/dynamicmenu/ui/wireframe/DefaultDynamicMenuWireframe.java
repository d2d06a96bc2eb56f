/*
 * Carries out the dynamic menu's navigation requests against one Activity: going back through the
 * Activity's back handling, opening a link with WebViewActivity, and showing the open-source
 * notices in a licenses dialog. The Activity and the script flag are fixed at construction and
 * used by every later call.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.wireframe;

import android.app.Activity;

import com.ixrerex.android.fusion.core.ui.activity.WebViewActivity;
import com.ixrerex.android.fusion.dynamicmenu.R;

import de.psdev.licensesdialog.LicensesDialog;

/**
 * Generic Fusion {@link DynamicMenuWireframe} implementation
 *
 */
public class DefaultDynamicMenuWireframe implements DynamicMenuWireframe {

    private final Activity activity;
    /**
     * Set once and passed unchanged with every link opened by navigateToLink.
     */
    private final boolean allowAjaxScript;

    /**
     * Main constructor.
     *
     * @param activity The activity used to move between screens
     */
    public DefaultDynamicMenuWireframe(final Activity activity, final boolean allowAjaxScript) {
        this.activity = activity;
        this.allowAjaxScript = allowAjaxScript;
    }

    @Override
    public void navigateBack() {
        activity.onBackPressed();
    }

    @Override
    public void navigateToLink(final String uri) {
        WebViewActivity.init(activity, uri, allowAjaxScript);
    }

    @Override
    public void navigateToOpenSourceSoftwareScreen() {
        // Notices come from the raw notices resource; a new dialog is built and shown on the held
        // Activity on each call.
        LicensesDialog.Builder builder = new LicensesDialog.Builder(activity);
        builder
                .setNotices(R.raw.notices)
                .setTitle(R.string.systemSettings_acknowledgements_title)
                .setCloseText(R.string.common_navigation_close);

        LicensesDialog licensesDialog = builder.build();
        licensesDialog.show();
    }
}
