/*
 * A mutable, serializable record of a user's consent state. It holds the current policy version,
 * the latest accepted and rejected versions, and two string-to-string maps for the privacy-policy
 * and terms-of-use URLs. GDPRService returns it, parsed from JSON by the Gson converter that
 * GDPRServiceWrapper installs. It can be built either with the five-argument constructor or with
 * the fluent Builder, which forwards its fields to that constructor. The setters let callers
 * update a fetched instance in place. isLatestVersionAccepted is the one derived value.
 */
package com.evrevex.android.gdpr_client.model;

import java.io.Serializable;
import java.util.Map;

public class GDPRModel implements Serializable {

    private String currentVersion;
    private String latestAcceptedVersion;
    private String latestRejectedVersion;
    private Map<String, String> privacyPolicyURL;
    private Map<String, String> termsOfUseURL;

    /**
     * Parameter order is accepted, rejected, current, which differs from the field order; swapping
     * two String arguments compiles silently.
     */
    public GDPRModel(String latestAcceptedVersion, String latestRejectedVersion, String currentVersion, Map<String, String> privacyPolicyURL, Map<String, String> termsOfUseURL) {
        this.currentVersion = currentVersion;
        this.latestAcceptedVersion = latestAcceptedVersion;
        this.latestRejectedVersion = latestRejectedVersion;
        // Maps are stored by reference with no copy, so changes made through the caller's map or
        // the getter show up here.
        this.privacyPolicyURL = privacyPolicyURL;
        this.termsOfUseURL = termsOfUseURL;
    }

    /**
     * Any Builder field left unset arrives here as null; nothing is validated.
     */
    public GDPRModel(Builder builder) {
        this(
                builder.latestAcceptedVersion,
                builder.latestRejectedVersion,
                builder.currentVersion,
                builder.privacyPolicyURL,
                builder.termsOfUseURL);
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getLatestAcceptedVersion() {
        return latestAcceptedVersion;
    }

    public void setLatestAcceptedVersion(String latestAcceptedVersion) {
        this.latestAcceptedVersion = latestAcceptedVersion;
    }

    public String getLatestRejectedVersion() {
        return latestRejectedVersion;
    }

    public void setLatestRejectedVersion(String latestRejectedVersion) {
        this.latestRejectedVersion = latestRejectedVersion;
    }

    /**
     * Plain string equality, so current "2" with accepted "1" gives false. A null accepted version
     * also gives false, but a null current version throws a NullPointerException.
     */
    public boolean isLatestVersionAccepted() {
        return currentVersion.equals(latestAcceptedVersion);
    }

    public Map<String, String> getPrivacyPolicyURL() {
        return privacyPolicyURL;
    }

    public void setPrivacyPolicyURL(Map<String, String> privacyPolicyURL) {
        this.privacyPolicyURL = privacyPolicyURL;
    }

    public Map<String, String> getTermsOfUseURL() {
        return termsOfUseURL;
    }

    public void setTermsOfUseURL(Map<String, String> termsOfUseURL) {
        this.termsOfUseURL = termsOfUseURL;
    }

    /**
     * There are no required fields, and build() may be called repeatedly; each model produced
     * shares the Builder's map references.
     */
    public static class Builder{
        private String latestAcceptedVersion;
        private String latestRejectedVersion;
        private String currentVersion;
        private Map<String, String> privacyPolicyURL;
        private Map<String, String> termsOfUseURL;

        public Builder withLatestAcceptedVersion(String latestAcceptedVersion){
            this.latestAcceptedVersion = latestAcceptedVersion;
            return this;
        }

        public Builder withLatestRejectedVersion(String latestRejectedVersion){
            this.latestRejectedVersion = latestRejectedVersion;
            return this;
        }

        public Builder withCurrentVersion(String currentVersion){
            this.currentVersion = currentVersion;
            return this;
        }

        public Builder withPrivacyPolicyURL(Map<String, String> privacyPolicyURL){
            this.privacyPolicyURL = privacyPolicyURL;
            return this;
        }

        public Builder withTermsOfUseURL(Map<String, String> termsOfUseURL){
            this.termsOfUseURL = termsOfUseURL;
            return this;
        }

        public GDPRModel build(){
            return new GDPRModel(this);
        }
    }
}
