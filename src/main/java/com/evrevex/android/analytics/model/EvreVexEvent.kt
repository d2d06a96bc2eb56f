/*
 * Pairs an event name with a string-to-string property map.
 */
package com.evrevex.android.analytics.model

data class EvreVexEvent(val name:String,
                            val properties: Map<String,String>){

}
