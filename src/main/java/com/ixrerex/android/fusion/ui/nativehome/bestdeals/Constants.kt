/*
 * Shared constants for deal display types, price formatting, list positions and request headers.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals

const val BEST_DEALS_MINI_TYPE = "mini"
const val BEST_DEALS_FULL_TYPE = "full"


const val CURRENCY_EUR_SYMBOL = "€"

/**
 * As DecimalFormat patterns, 12.5 gives "12.5" here and "12.50" below.
 */
const val TWO_DECIMALS_PATTERN = "0.##"
const val TWO_DECIMALS_WITH_TRAILING_ZERO_PATTERN = "0.00"

const val FIRST_LIST_ELEMENT = 0
const val SAME_ELEMENT = -1


const val AUTH_HEADER = "authorization"
const val AUTH_HEADER_BEARER = "Bearer"
const val TENANT_ID_HEADER = "x-mtt-tenant-id"
