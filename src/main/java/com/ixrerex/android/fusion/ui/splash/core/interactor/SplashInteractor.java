/*
 * Contract the splash presenter uses for the upgrade configuration, the version name, the
 * authentication flows, the CMS types to refresh and the policy-review check.
 */
package com.ixrerex.android.fusion.ui.splash.core.interactor;

import com.ixrerex.android.fusion.cms.model.ForceUpgradeConfig;
import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.evrevex.android.gdpr_client.client.GDPRResult;

import java.util.List;

import rx.Observable;
import rx.Single;

public interface SplashInteractor {

    ForceUpgradeConfig getForceUpgradeConfig();

    String getCurrentVersionName();

    Observable<Authentication> retrieveAuthenticationObservable();

    Observable<AuthenticationResult> logInAndCreatedGuestUserObservable();

    Observable<AuthenticationResult> loginUser();

    /**
     * The presenter hands this list to the CMS refresh, whose callbacks drive the upgrade check.
     */
    List<Class> getClassesToRefresh();

    Single<GDPRResult> shouldRequestPolicyDocumentReviewWithResult();
}
