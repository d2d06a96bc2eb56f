/*
 * Lifecycle contract for presenters, offering a create hook and a destroy hook for implementers to
 * fill in.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.base;

public interface BasePresenter {

    void create();

    void destroy();
}
