/*
 * Hands a nullable string-to-string map straight to LocalisableUrlLinks and adds nothing of its
 * own.
 */
package com.ixrerex.android.fusion.cms.model

class CheckInInformationLinks (map: Map<String, String>?) : LocalisableUrlLinks(map)
