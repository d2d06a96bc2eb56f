package com.ixrerex.android.fusion.utils.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrerex.android.fusion.databinding.CustomBottomSheetFragmentBinding

// Every parameter has a default, so the fragment manager can recreate the sheet through the no-arg
// constructor.
class CustomBottomSheetFragment(
    val onDismiss: () -> Unit = {},
    val content: @Composable () -> Unit = {}
) : BottomSheetDialogFragment() {

    companion object {
        const val BOTTOM_SHEET_DIALOG_TAG = "BottomSheetFragment"
    }

    private lateinit var binding: CustomBottomSheetFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet recreated after rotation or process restore has lost its callbacks and content,
        // which a Bundle cannot hold, so it closes; its composable host shows a new one if needed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is assigned in onCreateView, which runs before onViewCreated, so the lateinit is
        // always set by this point.
        binding.composeView.setContent(content)
    }

    override fun dismiss() {
        // onDismiss runs only after the fragment has been asked to close, on every path that
        // reaches this dismiss().
        super.dismiss()
        onDismiss.invoke()
    }

    // Back press or an outside tap cancels the dialog without calling this fragment's dismiss().
    // Calling it here makes onDismiss run for those closes too.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
    }
}
