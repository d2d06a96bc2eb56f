/*
 * Holds the screen name and element id strings used in the GDPR analytics events.
 */
package com.ixrerex.android.fusion.ui.gdpr.core.interactor;

public class GDPREvents {

    public static final String EVENT_GDPR_AGREEMENT_NOTICE_SCREEN = "AgreementNotice";

    public static final String EVENT_GDPR_AGREEMENT_NOTICE_ACTION_ACCEPT_PROPERTY_ELEMENT_ID = "agreementAccept";

}
