/*
 * Shows one custom message in full inside a bottom sheet, with close and remove buttons and an
 * optional "find out more" link. The owner sets currentMsg and the callback fields before showing
 * the sheet. onViewCreated then wires the buttons and fills the views from currentMsg. Each button
 * runs its callback first and then dismisses the dialog. The remove callback gets the id that was
 * captured when the message was bound.
 */
package com.ixrerex.android.fusion.ui.nativehome.message

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.databinding.CustomMessageLongFragmentBinding
import com.ixrerex.android.fusion.utils.prettyTruncate

internal class CustomMessageLongFragment : BottomSheetDialogFragment() {
    var currentMsg: CustomMsg? = null
    var onCloseMsg: (() -> Unit)? = null
    var onRemoveMsg: ((id: Int?) -> Unit)? = null
    var onFindOutMore: (() -> Unit)? = null

    private lateinit var binding: CustomMessageLongFragmentBinding
    /**
     * Set only in setMessage, so it stays null when no message was bound, and onRemoveMsg then
     * receives null.
     */
    private var currentMessageId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.OnboardingBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomMessageLongFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.close.setOnClickListener {
            onCloseMsg?.invoke()
            dialog?.dismiss()
        }
        binding.removeMsg.setOnClickListener {
            onRemoveMsg?.invoke(currentMessageId)
            dialog?.dismiss()
        }
        // The message is read only here, when the view is created, so changing currentMsg while
        // the sheet is open does not refresh it.
        currentMsg?.let { setMessage(it) }
    }

    private fun setMessage(msg: CustomMsg) {
        currentMessageId = msg.id
        binding.title.text = msg.localizedTitle
        binding.text.text = msg.localizedContent.prettyTruncate(MAX_TEXT_LEN)

        // With no usable URL, the button keeps its layout visibility and gets no click listener.
        msg.localizedUrl?.let { url ->
            binding.findOutMore.setOnClickListener {
                onFindOutMore?.invoke()
                // The callback runs before the view intent is started.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            binding.findOutMore.visibility = View.VISIBLE
        }
    }

    companion object {
        const val BOTTOM_SHEET_DIALOG_TAG = "CustomMessageLongFragment"
        /**
         * Caps only the long sheet's body text; the short view shows the content uncut.
         */
        const val MAX_TEXT_LEN = 320
        fun init() = CustomMessageLongFragment()
    }
}
