/*
 * Declares the single method that turns a Context and a TripTriple into a BoardingPassViewModel.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view;

import android.content.Context;

import com.ixrerex.conciergelibrary.data.utils.TripTriple;

public interface BoardingPassViewModelBuilder {
    BoardingPassViewModel build(Context context, TripTriple tripTriple);
}
