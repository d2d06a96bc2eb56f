/*
 * Lists the outcomes of loading a resource and offers one boolean check per state.
 */
package com.ixrerex.android.fusion.utils

enum class ResourceState {
    SUCCESS, FAILURE, LOADING, UNKNOWN;

    val isSuccess: Boolean
        get() = this == SUCCESS
    val isFailure: Boolean
        get() = this == FAILURE
    val isLoading: Boolean
        get() = this == LOADING
    val isUnknown: Boolean
        get() = this == UNKNOWN
}
