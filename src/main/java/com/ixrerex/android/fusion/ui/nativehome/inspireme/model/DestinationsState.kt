/*
 * Closed set of destination-loading states; exhaustive when expressions need no else.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.model

sealed class DestinationsState {
    class Loading(val isLoading: Boolean) : DestinationsState()

    /**
     * The message may be omitted, leaving it null.
     */
    class Error(val error: String? = null) : DestinationsState()

    class Success(val destinations: List<Destination>) : DestinationsState()

    object Empty : DestinationsState()
}
