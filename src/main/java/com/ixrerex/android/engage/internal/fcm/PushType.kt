/*
 * Kinds of push bundle that PushServiceController.type distinguishes.
 */
package com.ixrerex.android.engage.internal.fcm

internal enum class PushType {
  SILENT,
  TEXT,
  INVALID
}
