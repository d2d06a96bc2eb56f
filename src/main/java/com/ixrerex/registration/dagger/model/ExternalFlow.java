/*
 * Holds one mutable boolean that marks whether the registration flow is external; the no-argument
 * constructor leaves it false until setExternal changes it.
 */
package com.ixrerex.registration.dagger.model;

/**
 * Flag to indicate if the flow was external
 */
public class ExternalFlow {

    private boolean isExternal;

    public ExternalFlow(boolean externalFlow) {
        this.isExternal = externalFlow;
    }

    public ExternalFlow() {
    }

    public boolean isExternal() {
        return isExternal;
    }

    public void setExternal(boolean external) {
        isExternal = external;
    }
}
