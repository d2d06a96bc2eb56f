package com.ixrerex.registration.modules.terms.wireframe;

/**
 * Wireframe for the terms and conditions screen
 */
public interface TermsWireframe {

    /**
     * DefaultTermsPresenter calls this after showing a load error.
     */
    void dismissTerms();
}
