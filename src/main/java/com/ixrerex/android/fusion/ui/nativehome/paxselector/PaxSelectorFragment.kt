/*
 * Shows a passenger-count field that opens a bottom sheet where adults, children and infants are
 * counted with add and subtract buttons. The counts live only in the sheet's TextViews: each click
 * edits the text, reads the counts back as integers and reports them to the injected view model.
 * The view model answers through LiveData, which enables or disables buttons, writes saved counts
 * back into the sheet or sets the summary text. The order of setup matters: onCreate injects the
 * view model, then onViewCreated inflates and binds the sheet before it registers observers and
 * attaches listeners, so the binding exists before anything touches it.
 */
package com.ixrerex.android.fusion.ui.nativehome.paxselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.databinding.NrOfPassengersLayoutBinding
import com.ixrerex.android.fusion.databinding.PaxSelectorViewBinding
import com.ixrerex.android.fusion.ui.nativehome.paxselector.di.DaggerPaxSelectorComponent
import com.ixrerex.android.fusion.ui.nativehome.paxselector.di.PaxSelectorModule
import javax.inject.Inject

class PaxSelectorFragment : Fragment() {

    /**
     * Created in initBottomSheetDialog each time the view is built, and dismissed in
     * onDestroyView.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Inflated in onViewCreated, then used as the dialog's content and as the root that
     * paxSelectorBinding binds.
     */
    private lateinit var paxSelectorView: View

    private lateinit var viewBinding: PaxSelectorViewBinding

    private lateinit var paxSelectorBinding: NrOfPassengersLayoutBinding

    @Inject
    lateinit var viewModel: PaxSelectorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the component from the app-wide component and a module that holds this fragment,
        // then fills the @Inject fields, so viewModel is set before onViewCreated uses it.
        DaggerPaxSelectorComponent.builder()
            .fusionComponent(FusionApp.component(requireActivity()))
            .paxSelectorModule(PaxSelectorModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = PaxSelectorViewBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inflates the sheet layout against the container found in this fragment's own view; the
        // dialog then takes the result as its content.
        paxSelectorView = LayoutInflater.from(requireActivity()).inflate(
            R.layout.nr_of_passengers_layout,
            view.findViewById(R.id.nrOfPassengersBottomSheetContainer)
        )
        initBottomSheetDialog()
        initObservers()
        initSelectPaxListeners()
        // Before showing the sheet, asks the view model to restore the passengers selection;
        // anything savedNumberOfPax then emits is written into the three count fields.
        viewBinding.nrOfPassengersContainer.setOnClickListener {
            viewModel.restorePassengersSelection()
            bottomSheetDialog.show()
        }
    }

    override fun onDestroyView() {
        // The check covers a view destroyed before initBottomSheetDialog ran; otherwise the
        // activity-bound dialog would stay on screen after this view is gone.
        if (::bottomSheetDialog.isInitialized) {
            bottomSheetDialog.dismiss()
        }
        super.onDestroyView()
    }

    private fun initBottomSheetDialog() {
        paxSelectorBinding = NrOfPassengersLayoutBinding.bind(paxSelectorView)
        bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.setContentView(paxSelectorView)
        // The three subtract buttons start disabled; after that their state changes only through
        // the limit observers.
        paxSelectorBinding.subtractAdult.isEnabled = false
        paxSelectorBinding.subtractInfant.isEnabled = false
        paxSelectorBinding.subtractChildren.isEnabled = false
        viewBinding.passengersValue.text =
            "1 " + getString(R.string.fusion_homeScreen_passengersValue_fieldValue)
    }

    /**
     * The TextView is the only store of the current count, so the value is parsed back from its
     * text; toInt throws NumberFormatException if the text is not an integer.
     */
    private fun getNrOfAdults() = paxSelectorBinding.adultsCount.text.toString().toInt()

    private fun getNrOfChildren() = paxSelectorBinding.childrenCount.text.toString().toInt()

    private fun getNrOfInfants() = paxSelectorBinding.infantsCount.text.toString().toInt()

    private fun initSelectPaxListeners() {
        paxSelectorBinding.apply {
            addAdult.setOnClickListener {
                // After each adult change, checks infants against adults and the adult-plus-child
                // total, since a change in adults can affect either limit.
                increasePaxCount(adultsCount)
                viewModel.onAdultAddedOrSubtracted(getNrOfAdults())
                viewModel.checkIfInfantsAreMoreThanAdults(getNrOfAdults(), getNrOfInfants())
                viewModel.checkTotalNumberOfPaxLimit(getNrOfAdults() , getNrOfChildren())
            }
            subtractAdult.setOnClickListener {
                decreasePaxCount(adultsCount)
                viewModel.onAdultAddedOrSubtracted(getNrOfAdults())
                viewModel.checkIfInfantsAreMoreThanAdults(getNrOfAdults(), getNrOfInfants())
                viewModel.checkTotalNumberOfPaxLimit(getNrOfAdults() , getNrOfChildren())
            }
            addChildren.setOnClickListener {
                increasePaxCount(childrenCount)
                viewModel.onChildrenAddedOrSubtracted(getNrOfChildren())
                viewModel.checkTotalNumberOfPaxLimit(getNrOfAdults() , getNrOfChildren())
            }
            subtractChildren.setOnClickListener {
                decreasePaxCount(childrenCount)
                viewModel.onChildrenAddedOrSubtracted(getNrOfChildren())
                viewModel.checkTotalNumberOfPaxLimit(getNrOfAdults() , getNrOfChildren())
            }
            // Infant changes pass both infants and adults so the view model can compare them; the
            // total limit is checked only for adults and children.
            addInfant.setOnClickListener {
                increasePaxCount(infantsCount)
                viewModel.onInfantAddedOrSubtracted(getNrOfInfants(), getNrOfAdults())
            }
            subtractInfant.setOnClickListener {
                decreasePaxCount(infantsCount)
                viewModel.onInfantAddedOrSubtracted(getNrOfInfants(), getNrOfAdults())
            }
            // Closing dismisses the sheet without sending the counts, so this click leaves the
            // summary text as it was.
            closeBtn.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            // Sends the three counts as strings for formatting; the text comes back through
            // onPaxFinishSelection and is put into passengersValue.
            paxSelectorBtnConfirm.setOnClickListener {
                viewModel.getAndShowQuantityFormattedText(
                    resources,
                    getNrOfAdults().toString(),
                    getNrOfChildren().toString(),
                    getNrOfInfants().toString()
                )
                bottomSheetDialog.dismiss()
            }
        }
    }

    /**
     * Has no bound check, so "2" simply becomes "3"; the range is held only by the observers
     * disabling buttons.
     */
    private fun increasePaxCount(view: TextView) {
        val count = view.text.toString().toInt()
        view.text = (count + 1).toString()
    }

    private fun decreasePaxCount(view: TextView) {
        val count = view.text.toString().toInt()
        view.text = (count - 1).toString()
    }

    /**
     * The status is inverted: true means the limit is reached and disables the button, while false
     * enables it.
     */
    private fun enableOrDisableSubtractAddBtn(view: ImageView, status: Boolean) {
        view.isEnabled = !status
    }

    // In the limit pairs, 1 targets the add button and 0 the subtract button.
    private fun initObservers() {
        // For example, (1, true) disables addAdult and (0, false) enables subtractAdult; any other
        // first value is ignored.
        viewModel.onAdultsLimit.observe(viewLifecycleOwner) {
            when (it.first) {
                1 -> {
                    enableOrDisableSubtractAddBtn(
                        paxSelectorBinding.addAdult,
                        it.second
                    )
                }
                0 -> {
                    enableOrDisableSubtractAddBtn(
                        paxSelectorBinding.subtractAdult,
                        it.second
                    )
                }
            }
        }
        viewModel.onChildrenLimit.observe(viewLifecycleOwner) {
            when (it.first) {
                1 -> {
                    enableOrDisableSubtractAddBtn(
                        paxSelectorBinding.addChildren,
                        it.second
                    )
                }
                0 -> {
                    enableOrDisableSubtractAddBtn(
                        paxSelectorBinding.subtractChildren,
                        it.second
                    )
                }
            }
        }
        viewModel.onInfantsLimit.observe(viewLifecycleOwner) {
            when (it.first) {
                1 -> {
                    enableOrDisableSubtractAddBtn(paxSelectorBinding.addInfant, it.second)
                }
                0 -> {
                    enableOrDisableSubtractAddBtn(paxSelectorBinding.subtractInfant, it.second)
                }
            }
        }
        viewModel.onPaxFinishSelection.observe(viewLifecycleOwner) {
            viewBinding.passengersValue.text = it
        }
        viewModel.savedNumberOfPax.observe(viewLifecycleOwner) {
            paxSelectorBinding.adultsCount.text = it.nrOfAdults.toString()
            paxSelectorBinding.childrenCount.text = it.nrOfChildren.toString()
            paxSelectorBinding.infantsCount.text = it.nrOfInfants.toString()
        }
        // Caps infants at the adult count by copying the adult text into infants, enabling
        // subtract and disabling add; if adults read 1, infants becomes "1".
        viewModel.infantsMoreThanAdults.observe(viewLifecycleOwner) {
            enableOrDisableSubtractAddBtn(paxSelectorBinding.subtractInfant, false)
            enableOrDisableSubtractAddBtn(paxSelectorBinding.addInfant, true)
            paxSelectorBinding.infantsCount.text = paxSelectorBinding.adultsCount.text.toString()
        }
        viewModel.infantsFewerThanAdults.observe(viewLifecycleOwner) {
            // Passing false enables the button, so this only re-enables addInfant when it was
            // disabled.
            if (!paxSelectorBinding.addInfant.isEnabled) {
                enableOrDisableSubtractAddBtn(paxSelectorBinding.addInfant, false)
            }
        }
    }
}
