package com.ixrerex.android.engage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Model class for parsing calls to action from the backend.
 */
data class ButtonsCategory (

        @Expose
        @SerializedName("categoryId")
        var categoryId: String? = null,

        @Expose
        @SerializedName("buttonActions")
        var buttonAction: List<ButtonAction>? = ArrayList()

) : Serializable
