/*
 * Turns the presenter's navigation requests into activity launches and back presses. It keeps the
 * hosting activity as launch context, together with the booking selections, analytics dimensions
 * and WebView flag given at construction, and passes these on unchanged.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.wireframe;

import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.CheckInSummaryActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.ui.HazMatActivity;
import com.ixrerex.android.fusion.core.ui.activity.WebViewActivity;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;

public class DefaultHazMatWireframe implements HazMatWireframe {

    private HazMatActivity activity;
    private UserBookingSelections userBookingSelections;
    private CheckInAnalyticsDimensions analyticsDimensions;
    private boolean allowAjaxScripts;


    public DefaultHazMatWireframe(HazMatActivity activity,
                                  UserBookingSelections userBookingSelections,
                                  CheckInAnalyticsDimensions analyticsDimensions,
                                  boolean allowAjaxScripts) {
        this.activity = activity;
        this.userBookingSelections = userBookingSelections;
        this.analyticsDimensions = analyticsDimensions;
        this.allowAjaxScripts = allowAjaxScripts;

    }

    @Override
    public void navigateToNextStep() {
        // The selections and dimensions this screen received are forwarded unchanged to the
        // summary step.
        CheckInSummaryActivity.init(activity, userBookingSelections, analyticsDimensions);
    }

    @Override
    public void navigateToTermsAndConditions(String url) {
        // The flag given at construction is passed through with the URL to the web view screen.
        WebViewActivity.init(activity, url, allowAjaxScripts);
    }

    @Override
    public void navigateBack() {
        // Goes through the activity's own back handling, so it behaves like the system back
        // button.
        this.activity.onBackPressed();
    }
}
