/*
 * Shows the AR onboarding steps in a bottom-sheet dialog that opens fully expanded. onCreateDialog
 * builds the dialog with the theme from getTheme and expands the sheet once it is shown.
 * onCreateView inflates the content. onViewCreated binds the views, makes the got-it button
 * dismiss the dialog, and tints the three numbered circles with the secondary brand color.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.view.fragments.onboarding

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrerex.conciergelibrary.R
import com.ixrerex.conciergelibrary.screens.arbagscan.core.view.custom.CircularTextView
import com.ixrerex.conciergelibrary.screens.arbagscan.core.view.custom.MaxHeightLinearLayout
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton

class ArOnBoardingBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var linearLayout: MaxHeightLinearLayout
    private lateinit var scrollView: NestedScrollView
    private lateinit var gotItButton: PercentageBasedStateButton

    private lateinit var circularNumberTwo: CircularTextView
    private lateinit var circularNumberOne: CircularTextView
    private lateinit var circularNumberThree: CircularTextView

    /**
     * Assigned only inside the show listener, so reading it before the dialog is shown throws.
     */
    private lateinit var behavior: BottomSheetBehavior<FrameLayout>

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        val view = inflater.inflate(R.layout.ar_bag_bottom_sheet_view, parent, false)
        return view
    }

    /**
     * The theme getter in onCreateDialog reads this value, so the dialog gets this style.
     */
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getView() already returns the view passed in here, so the non-null assertion holds.
        linearLayout = getView()!!.findViewById(R.id.ar_details_container)
        scrollView = view.findViewById<NestedScrollView>(R.id.nestedScrollView)
        gotItButton = view.findViewById<PercentageBasedStateButton>(R.id.got_it_button)
        circularNumberOne = view.findViewById(R.id.ar_onboarding_text_number_one)
        circularNumberTwo = view.findViewById(R.id.ar_onboarding_text_number_two)
        circularNumberThree = view.findViewById(R.id.ar_onboarding_text_number_three)
        gotItButton.setOnClickListener { _ ->
            dismiss()
        }
        setUpImageColors()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            BottomSheetDialog(activity!!, theme)
        bottomSheetDialog.setOnShowListener { dialogInterface: DialogInterface ->

            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // This frame id comes from the Material library and holds the sheet content; the !!
            // fails if the dialog has no such child.
            val bottomSheet: FrameLayout =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            behavior = BottomSheetBehavior.from(bottomSheet)
            // Expanding on show opens the sheet at full height rather than at its default peek
            // height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottomSheetDialog
    }

    /**
     * Only called from onViewCreated, where the fragment is attached, so context!! is non-null;
     * the same color is looked up once per circle.
     */
    private fun setUpImageColors() {
        circularNumberOne.setSolidColor(
            ContextCompat.getColor(
                context!!,
                R.color.secondaryBrandColor
            )
        )
        circularNumberTwo.setSolidColor(
            ContextCompat.getColor(
                context!!,
                R.color.secondaryBrandColor
            )
        )
        circularNumberThree.setSolidColor(
            ContextCompat.getColor(
                context!!,
                R.color.secondaryBrandColor
            )
        )
    }

}
