/*
 * Navigation the hazardous-materials presenter can request: next step, terms page, back.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.wireframe;

public interface HazMatWireframe {

    void navigateToNextStep();

    void navigateToTermsAndConditions(String hazmatTermsAndConditionsUrl);

    void navigateBack();
}
