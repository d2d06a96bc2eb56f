package com.ixrerex.registration.modules.terms.core.interactor;

import com.ixrerex.registration.common.rx.RxResponse;

/**
 * Interactor interface for loading terms and conditions.
 */
public interface TermsInteractor {

    /**
     * Load terms and conditions HTML content
     * @return RxResponse containing either the HTML string or Throwable
     */
    RxResponse<String> getTermsHtml();
}
