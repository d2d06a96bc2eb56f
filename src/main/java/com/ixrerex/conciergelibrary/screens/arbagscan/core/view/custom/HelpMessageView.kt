/*
 * Shows a help message as an icon and text inflated from a layout. It also stores a floor-found
 * flag that the view only records and returns, without changing what is drawn.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.view.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixrerex.conciergelibrary.R

class HelpMessageView : ConstraintLayout {

    private lateinit var messageIcon: ImageView
    private lateinit var helpMessage: TextView
    /**
     * Starts false and changes only through the setter below; nothing in this class reads it
     * except the getter.
     */
    private var isFloorFoundMessageDisplayed = false

    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Must run before the setters, since they write to these lateinit views; every constructor
     * calls it.
     */
    private fun initView() {
        inflate(context, R.layout.ar_bag_help_message_view, this)
        messageIcon = findViewById(R.id.ar_help_message_icon)
        helpMessage = findViewById(R.id.ar_help_message_content)
    }

    fun setUpHelpMessageIcon(drawableImage: Drawable) {
        messageIcon.setImageDrawable(drawableImage)
    }

    /**
     * Replaces the whole text; an empty string clears it.
     */
    fun setUpHelpMessageContent(messageContent: String) {
        helpMessage.text = messageContent
    }

    fun seUptIsFloorFoundMessageDisplayedField(isFloorFoundMessageDisplayed: Boolean) {
        this.isFloorFoundMessageDisplayed = isFloorFoundMessageDisplayed
    }

    fun getIsFloorFoundMessageDisplayedField(): Boolean {
        return isFloorFoundMessageDisplayed
    }
}
