/*
 * Enumerates three argument keys for the activity explorer: IataCode, ImageUrl and DescriptionUrl.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

internal enum class ActivityExplorerArg {
    IataCode,
    ImageUrl,
    DescriptionUrl
}
