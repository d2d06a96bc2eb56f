/*
 * Exposes whether the already-member screen was opened by a caller that waits for its result.
 */
package com.ixrerex.registration.modules.alreadymember.core.interactor;

public interface AlreadyMemberInteractor {

    boolean isWaitingForResult();

}
