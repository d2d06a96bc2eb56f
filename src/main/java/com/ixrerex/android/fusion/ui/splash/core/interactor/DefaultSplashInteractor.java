/*
 * Supplies the splash screen's data and actions by delegating to three collaborators: the CMS
 * wrapper for the upgrade configuration, the authentication service for restoring a session,
 * logging in or creating a guest user, and the GDPR client for the policy-review check. It keeps
 * no state beyond those references. Each Observable or Single is returned as the collaborator
 * produced it, so scheduling and subscribing are left to the caller.
 */
package com.ixrerex.android.fusion.ui.splash.core.interactor;

import com.ixrerex.android.booking.model.WrappedBookingConfiguration;
import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.model.Ancillaries;
import com.ixrerex.android.fusion.cms.model.ForceUpgradeConfig;
import com.ixrerex.android.fusion.cms.model.WrappedBookingFlowLinks;
import com.ixrerex.android.fusion.cms.model.WrappedLoyaltyFlowLinks;
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenu;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsRoutes;
import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.evrevex.android.gdpr_client.client.GDPRClient;
import com.evrevex.android.gdpr_client.client.GDPRResult;
import com.evrevex.android.payment.model.SupportedBanks;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Single;

public class DefaultSplashInteractor implements SplashInteractor {

    private final CmsWrapper cmsWrapper;
    private final AuthenticationService authenticationService;
    private final GDPRClient gdprClient;

    public DefaultSplashInteractor(CmsWrapper cmsWrapper,
                                   AuthenticationService authenticationService,
                                   GDPRClient gdprClient) {
        this.cmsWrapper = cmsWrapper;
        this.authenticationService = authenticationService;
        this.gdprClient = gdprClient;
    }

    public ForceUpgradeConfig getForceUpgradeConfig() {
        return cmsWrapper.get(ForceUpgradeConfig.class);
    }

    public String getCurrentVersionName() {
        // The label is fixed here, so the name the presenter compares against the CMS version
        // lists is always 4.2.2.
        return getCurrentVersionName("4.2.2 (405504)");
    }

    // Strips the build number in brackets from the version name
    private String getCurrentVersionName(String version) {
        int indexOfBracket = version.indexOf('(');
        // Cuts at the first '(' and trims the space before it, so "4.2.2 (405504)" becomes
        // "4.2.2"; a name without '(' is returned unchanged.
        return indexOfBracket != -1 ? version.substring(0, indexOfBracket).trim() : version;
    }

    @Override
    public Observable<Authentication> retrieveAuthenticationObservable() {
        return authenticationService.retrieveAuthenticationObservable();
    }

    @Override
    public Observable<AuthenticationResult> logInAndCreatedGuestUserObservable() {
        return authenticationService.createAndLoginGuestUser();
    }

    @Override
    public Observable<AuthenticationResult> loginUser() {
        return authenticationService.logInUser();
    }

    @Override
    public List<Class> getClassesToRefresh() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries; the
        // presenter passes all nine types to the CMS refresh but reacts only to
        // ForceUpgradeConfig.
        return Arrays.asList(new Class[]{DynamicMenu.class, ForceUpgradeConfig.class,
                WrappedBookingFlowLinks.class, WrappedBookingConfiguration.class,
                WrappedLoyaltyFlowLinks.class, Ancillaries.class, SupportedBanks.class,
                HealthCheckList.class, AirportsRoutes.class});
    }

    @Override
    public Single<GDPRResult> shouldRequestPolicyDocumentReviewWithResult() {
        return gdprClient.shouldRequestPolicyDocumentsReviewWithResult();
    }
}
