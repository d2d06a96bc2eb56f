/*
 * Closes the hosting activity when the presenter asks it to.
 */
package com.ixrerex.android.engage.web

import android.app.Activity

class InnerWebModel(private val activity: Activity) {

	fun finish() {
		activity.finish()
	}
}
