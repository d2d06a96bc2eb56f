/*
 * Tells whether the landing screen must hand a result back to its caller.
 */
package com.ixrerex.registration.modules.landingpage.core.interactor;

public interface LandingPageInteractor {
    boolean isWaitingForResult();
}
