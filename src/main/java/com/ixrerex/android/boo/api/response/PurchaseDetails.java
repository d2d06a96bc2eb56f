package com.ixrerex.android.boo.api.response;

/**
 * Answer of the purchase-details call, which hands a payment redirect result to the booking
 * service. Callers only wait for it; they read nothing from it.
 */
public class PurchaseDetails {
}
