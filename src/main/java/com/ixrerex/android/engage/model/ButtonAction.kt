package com.ixrerex.android.engage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.HashMap

/**
 * Model that represents action details for a particular button.
 */
data class ButtonAction (

        @Expose
        @SerializedName("buttonId")
        var buttonId: String,

        @Expose
        @SerializedName("deeplinkCodes")
        var deeplinkCodes: HashMap<String, String>? = HashMap(),

        @Expose
        @SerializedName("actionType")
        var actionType: String
) : Serializable
