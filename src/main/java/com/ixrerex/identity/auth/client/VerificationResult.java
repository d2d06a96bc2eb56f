/*
 * Immutable wrapper around one VerificationStatus. Instances come only from the static factories,
 * because the constructor is private. The is methods test for one constant each, and equality
 * depends only on the status.
 */
package com.ixrerex.identity.auth.client;

import java.io.Serializable;

/**
 * Represents the result of a user verification action
 */
public class VerificationResult implements Serializable {

    private VerificationStatus verificationStatus;

    /**
     * Private, so withStatus and the three shortcuts below are the only ways to create an
     * instance.
     */
    private VerificationResult(final VerificationStatus verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    public VerificationStatus getVerificationStatus() {
        return verificationStatus;
    }

    /**
     * False only for a result built as withStatus(null).
     */
    public boolean hasVerificationStatus() {
        return verificationStatus != null;
    }

    /**
     * Calling equals on the constant means a null status returns false here and in the two methods
     * below.
     */
    public boolean isAlreadyVerified() {
        return VerificationStatus.ALREADY_VERIFIED.equals(verificationStatus);
    }

    public boolean isVerified() {
        return VerificationStatus.VERIFIED.equals(verificationStatus);
    }

    public boolean isError() {
        return VerificationStatus.ERROR.equals(verificationStatus);
    }

    /**
     * Accepts null, which gives a result whose three is methods all return false.
     */
    public static VerificationResult withStatus(final VerificationStatus verificationStatus) {
        return new VerificationResult(verificationStatus);
    }

    public static VerificationResult verified() {
        return VerificationResult.withStatus(VerificationStatus.VERIFIED);
    }

    public static VerificationResult alreadyVerified() {
        return VerificationResult.withStatus(VerificationStatus.ALREADY_VERIFIED);
    }

    public static VerificationResult error() {
        return VerificationResult.withStatus(VerificationStatus.ERROR);
    }

    @Override
    public boolean equals(Object o) {
        boolean result;

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VerificationResult that = (VerificationResult) o;

        // Equal when both statuses are null or the same constant, so verified().equals(verified())
        // is true although the instances differ.
        if (verificationStatus == null) {
            result = that.verificationStatus == null;
        } else {
            result = verificationStatus.equals(that.verificationStatus);
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Null status hashes to 0, consistent with equals treating two null statuses as equal.
        return verificationStatus != null ? verificationStatus.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "VerificationResult [verificationStatus=" + verificationStatus + "]";
    }
}
