/*
 * Holds the redirect result string sent as the body of the purchase-details POST request.
 */
package com.ixrerex.android.boo.api.request;

public class PurchaseDetailsRequest {

    private String redirectResult;

    public String getRedirectResult() {
        return redirectResult;
    }

    public void setRedirectResult(String redirectResult) {
        this.redirectResult = redirectResult;
    }

}
