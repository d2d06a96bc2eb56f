/*
 * Gives callers the Android View that shows this screen.
 */
package com.evrevex.android.ancillaries.ui.searchbooking.core.view;

import android.view.View;

public interface SearchBookingView {
    View getView();
}
