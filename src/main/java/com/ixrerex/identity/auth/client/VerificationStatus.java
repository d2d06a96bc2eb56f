/*
 * Three outcomes of a verification attempt, wrapped by VerificationResult.
 */
package com.ixrerex.identity.auth.client;

public enum VerificationStatus {
    ALREADY_VERIFIED,
    VERIFIED,
    ERROR
}
