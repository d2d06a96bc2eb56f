package com.ixrerex.android.engage

/**
 * Set of actions that can be performed on a deep link
 */
enum class EngageAction {

    /**
     * Open the provided deep link URL
     */
    OPEN
}
