/*
 * Holds nullable app name, version and build strings.
 */
package com.evrevex.android.analytics.model

data class AppInfo(val appName:String?,
                   val appVersion:String?,
                   val appBuild:String?){
}
