/*
 * Contract for views that hand their underlying Android View instance to callers.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.base;

import android.view.View;

public interface BaseView {
    View getView();
}
