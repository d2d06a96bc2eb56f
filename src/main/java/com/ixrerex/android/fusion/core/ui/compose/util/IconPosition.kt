/*
 * Two-value choice for placing an icon before or after other content.
 */
package com.ixrerex.android.fusion.core.ui.compose.util

enum class IconPosition { Leading, Trailing }
