/*
 * Lists the two places an icon can sit beside its content.
 */
package com.ixrerex.android.fusion.utils.ui.composable

enum class IconPosition {
  Leading, Trailing
}
