/*
 * Abstract per-status contract giving the int constants a screen needs: label, title, message and
 * color.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.status;

public abstract class CheckInStatusResources {

    public abstract int getCheckInLabelResId();

    public abstract int getResTitleMessage();

    public abstract int getResMessage();

    public abstract int getColorResId();
}
