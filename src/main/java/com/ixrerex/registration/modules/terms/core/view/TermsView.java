package com.ixrerex.registration.modules.terms.core.view;

import com.ixrerex.registration.modules.common.core.view.BaseView;

/**
 * View interface for the terms and conditions screen.
 */
public interface TermsView extends BaseView {

    /**
     * Start loading status visible to users
     */
    Void startLoadingStatus();

    /**
     * Finish loading status visible to users
     */
    Void stopLoadingStatus();

    /**
     * Set the HTML content into the WebView
     */
    void setHtml(String html);

    /**
     * Show an error which occurs when loading Terms and conditions
     */
    void showLoadingError(CharSequence message);
}
