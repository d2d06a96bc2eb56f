package com.ixrerex.android.engage.model.action

/**
 * Enum defining the different types of Actions that can be performed with the EngageSDK
 */
enum class ActionType {

    /**
     * Performs a simple deep-link action
     */
    DEEP_LINK,

    /**
     * Opens an external link
     */
    EXTERNAL_LINK,

    /**
     * Action to open a landing screen
     */
    LANDING_SCREEN,

    /**
     * An empty action, that does nothing
     */
    NO_ACTION,

    /**
     * Unknown Action type
     */
    UNKNOWN
}
