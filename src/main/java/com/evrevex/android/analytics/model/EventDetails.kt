/*
 * Only id takes part in equality; user, device, app, timestamp and session start null.
 */
package com.evrevex.android.analytics.model

data class EventDetails(val id:String){
    var user:UserInfo?=null
    var device:DeviceInfo?=null
    var app:AppInfo?=null
    var timestamp:TimestampType?=null
    var sessionId:String? = null
}
