/*
 * A Gson model for a campaign's template and title, read from the "template" and "title" JSON
 * keys. Both fields stay null when their key is missing.
 */
package com.ixrerex.android.engage.internal.message_pack.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CampaignContainer {
    @SerializedName("template")
    @Expose
    private var template: String? = null

    @SerializedName("title")
    @Expose
    private var title: String? = null

    /**
     * Returns null when the JSON had no template.
     */
    fun getTemplate(): String? = template

    fun setTemplate(template: String) {
        this.template = template
    }

    fun getTitle(): String? = title

    fun setTitle(title: String) {
        this.title = title
    }

    companion object {
        @JvmStatic
        fun build(template: String?, title: String?): CampaignContainer {
            val campaignContainer = CampaignContainer()
            campaignContainer.template = template
            campaignContainer.title = title
            return campaignContainer
        }
    }

    override fun toString(): String {
        return "CampaignContainer(template=$template, title=$title)"
    }
}
