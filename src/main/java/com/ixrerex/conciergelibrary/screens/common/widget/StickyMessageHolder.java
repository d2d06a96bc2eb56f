/*
 * Contract for showing a no-connection message for a timestamp and hiding it.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

public interface StickyMessageHolder {
    void showNoConnectionMessage(long timestamp);

    void hideNoConnectionMessage();
}
