/*
 * Compact banner that inflates its layout into itself and shows a message's localized title and
 * untruncated content. Its visibility and click handling are controlled by the manager.
 */
package com.ixrerex.android.fusion.ui.nativehome.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.ixrerex.android.fusion.databinding.CustomMessageShortBinding

class CustomMessageShortView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @StyleRes defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleRes) {

    private val binding: CustomMessageShortBinding =
        CustomMessageShortBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMessage(customMsg: CustomMsg) {
        binding.title.text = customMsg.localizedTitle
        binding.text.text = customMsg.localizedContent
    }

}
