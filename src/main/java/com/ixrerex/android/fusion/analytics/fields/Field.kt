package com.ixrerex.android.fusion.analytics.fields

/**
 * Interface representing a generic field which is used for analytics.
 */
interface Field {
    /**
     * These are companion constants, so they are referenced as Field.PRODUCT_NAME without an
     * instance.
     */
    companion object {
        const val PRODUCT_NAME = "Fusion"
        const val PRODUCT_PARAMETER = "Product"
    }
}
