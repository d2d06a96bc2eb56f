/*
 * Holds a non-null device name, OS name, OS version and uuid.
 */
package com.evrevex.android.analytics.model

data class DeviceInfo(val deviceName:String,
                      val osName:String,
                      val osVersion:String,
                      val uuid:String){

}
