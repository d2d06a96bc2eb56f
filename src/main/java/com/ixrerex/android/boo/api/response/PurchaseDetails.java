package com.ixrerex.android.boo.api.response;

import java.util.List;

/**
 * The booking server's answer to a purchase details call (the result of a payment redirect).
 */
public class PurchaseDetails {

    private boolean success;
    private String result;
    private List<String> results;

    public boolean isSuccess() {
        return success;
    }

    public String getResult() {
        return result;
    }

    public List<String> getResults() {
        return results;
    }
}
