package com.ixrerex.tripstore.client;

/**
 * A flight leg as the trip store holds it now: the leg itself plus, when the leg was changed
 * (delayed, redirected), the leg as first booked. Equality stays by providedId (OriginalLeg).
 */
public class Leg extends OriginalLeg {

    private static final long serialVersionUID = 1L;

    private OriginalLeg originalLeg;

    public OriginalLeg getOriginalLeg() {
        return originalLeg;
    }

    public void setOriginalLeg(OriginalLeg originalLeg) {
        this.originalLeg = originalLeg;
    }

    public boolean hasOriginalLeg() {
        return originalLeg != null;
    }
}
