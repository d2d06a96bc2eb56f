/*
 * Holds passenger-selector state and reports it to the view through LiveData. PaxLimits are read
 * once at construction. As counts change, the view calls the AddedOrSubtracted and total-limit
 * methods, which emit Pair(control, reached) values for each stepper.
 * getAndShowQuantityFormattedText stores the chosen counts and publishes a summary string.
 * restorePassengersSelection later replays those stored counts. When a method sets one LiveData
 * twice in a row, active observers receive both Pairs in turn, but an observer that becomes active
 * later sees only the last one.
 */
package com.ixrerex.android.fusion.ui.nativehome.paxselector

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.flightsummary.NumberOfPax
import com.ixrerex.android.fusion.ui.nativehome.passengers.PaxLimits
import com.ixrerex.android.fusion.ui.nativehome.passengers.SelectedNumberOfPax
import javax.inject.Inject

class PaxSelectorViewModel @Inject constructor(
    private val cms: CmsWrapper
) : ViewModel() {
    private val onPaxFinishSelectionLiveData = MutableLiveData<String>()
    private val savedNumberOfPaxLiveData = MutableLiveData<SelectedNumberOfPax>()
    /**
     * Read once here, so every method in this class uses the limits as they were when the view
     * model was created.
     */
    private val paxLimits: PaxLimits = cms[PaxLimits::class.java]
    /**
     * Starts at the minimum adult count with no children or infants.
     * getAndShowQuantityFormattedText is the only method that replaces it.
     */
    var selectedNumberOfPax =
        SelectedNumberOfPax(paxLimits.minAdultsCount, 0, 0)
        private set
    /**
     * Both infant LiveData objects are only ever set to true, never reset to false, by
     * checkIfInfantsAreMoreThanAdults.
     */
    private val infantsMoreThanAdultsLiveData = MutableLiveData<Boolean>()
    private val infantsFewerThanAdultsLiveData = MutableLiveData<Boolean>()
    // Pair of control (0 = decrease, 1 = increase) and whether its limit is reached
    private val onAdultsLimitLiveData = MutableLiveData<Pair<Int, Boolean>>()
    private val onChildrenLimitLiveData = MutableLiveData<Pair<Int, Boolean>>()
    private val onInfantsLimitLiveData = MutableLiveData<Pair<Int, Boolean>>()
    val onAdultsLimit: LiveData<Pair<Int, Boolean>> get() = onAdultsLimitLiveData
    val onChildrenLimit: LiveData<Pair<Int, Boolean>> get() = onChildrenLimitLiveData
    val onInfantsLimit: LiveData<Pair<Int, Boolean>> get() = onInfantsLimitLiveData
    val onPaxFinishSelection: LiveData<String> get() = onPaxFinishSelectionLiveData
    val savedNumberOfPax: LiveData<SelectedNumberOfPax> get() = savedNumberOfPaxLiveData
    val infantsMoreThanAdults: LiveData<Boolean> get() = infantsMoreThanAdultsLiveData
    val infantsFewerThanAdults: LiveData<Boolean> get() = infantsFewerThanAdultsLiveData

    /**
     * When the count is at the maximum, only the increase state is emitted and the decrease state
     * is left as it was. For example, with min 1 and max 9: a count of 1 emits (0,true) then
     * (1,false); 5 emits (1,false) then (0,false); 9 emits (1,true). If min equals max, the max
     * branch wins.
     */
    fun onAdultAddedOrSubtracted(adultSelected: Int) {
        when {
            adultSelected == paxLimits.maxAdultsCount -> onAdultsLimitLiveData.value =
                Pair(1, true)
            adultSelected == paxLimits.minAdultsCount -> {
                onAdultsLimitLiveData.value = Pair(0, true)
                onAdultsLimitLiveData.value = Pair(1, false)
            }
            else -> {
                onAdultsLimitLiveData.value = Pair(1, false)
                onAdultsLimitLiveData.value = Pair(0, false)
            }
        }
    }

    /**
     * The lower bound here is a fixed 0 rather than a value from PaxLimits. If maxChildrenCount is
     * 0, the max branch is chosen first.
     */
    fun onChildrenAddedOrSubtracted(childrenSelected: Int) {
        when {
            childrenSelected == paxLimits.maxChildrenCount -> onChildrenLimitLiveData.value =
                Pair(1, true)
            childrenSelected == 0 -> {
                onChildrenLimitLiveData.value = Pair(0, true)
                onChildrenLimitLiveData.value = Pair(1, false)
            }
            else -> {
                onChildrenLimitLiveData.value = Pair(1, false)
                onChildrenLimitLiveData.value = Pair(0, false)
            }
        }
    }

    /**
     * maxAdultsCount also caps adults plus children combined. For example, with max 9, 6 adults
     * and 3 children disable both increase controls, while a total of 8 re-enables both.
     */
    fun checkTotalNumberOfPaxLimit(nrOfAdults: Int, nrOfChildren: Int) {
        when {
            nrOfAdults + nrOfChildren == paxLimits.maxAdultsCount -> {
                onChildrenLimitLiveData.value = Pair(1, true)
                onAdultsLimitLiveData.value = Pair(1, true)
            }
            else -> {
                onChildrenLimitLiveData.value = Pair(1, false)
                onAdultsLimitLiveData.value = Pair(1, false)
            }
        }
    }

    /**
     * The infant ceiling is the current adult count. That branch is tested before 0, so with 0
     * adults and 0 infants it emits (1,true) then (0,false).
     */
    fun onInfantAddedOrSubtracted(infantSelected: Int, adultsSelected: Int) {
        when (infantSelected) {
            adultsSelected -> {
                onInfantsLimitLiveData.value = Pair(1, true)
                onInfantsLimitLiveData.value = Pair(0, false)
            }
            0 -> {
                onInfantsLimitLiveData.value = Pair(0, true)
                onInfantsLimitLiveData.value = Pair(1, false)
            }
            else -> {
                onInfantsLimitLiveData.value = Pair(1, false)
                onInfantsLimitLiveData.value = Pair(0, false)
            }
        }
    }

    /**
     * All three strings are parsed before anything is published, so a non-numeric input throws
     * NumberFormatException and leaves both the stored counts and the summary unchanged.
     */
    fun getAndShowQuantityFormattedText(
        resources: Resources,
        nrOfAdults: String,
        nrOfChildren: String,
        nrOfInfants: String
    ) {
        selectedNumberOfPax = SelectedNumberOfPax(
            Integer.parseInt(nrOfAdults),
            Integer.parseInt(nrOfChildren),
            Integer.parseInt(nrOfInfants)
        )
        // A count of "0" drops its part. Otherwise getQuantityString picks the plural form for the
        // count, and later parts are prefixed with ", ". For example, "2","0","1" gives the adult
        // part, then ", 1" with the infant plural.
        val formattedAdults = if (nrOfAdults == "0") "" else "$nrOfAdults ${
            resources.getQuantityString(
                R.plurals.passengers_adults_selector_plurals,
                Integer.parseInt(nrOfAdults)
            )
        }"
        val formattedChildren =
            if (nrOfChildren == "0") "" else ", $nrOfChildren ${
                resources.getQuantityString(
                    R.plurals.passengers_children_selector_plurals,
                    Integer.parseInt(nrOfChildren)
                )
            }"
        val formattedInfants = if (nrOfInfants == "0") "" else ", $nrOfInfants ${
            resources.getQuantityString(
                R.plurals.passengers_infants_selector_plurals,
                Integer.parseInt(
                    nrOfInfants
                )
            )
        }"
        onPaxFinishSelectionLiveData.value =
            formattedAdults + formattedChildren + formattedInfants
    }

    /**
     * Re-derives each stepper's limit state from the saved counts. The combined total check is
     * re-run when the saved total is at the limit.
     */
    fun restorePassengersSelection() {
        savedNumberOfPaxLiveData.value = selectedNumberOfPax
        onAdultAddedOrSubtracted(selectedNumberOfPax.nrOfAdults)
        onChildrenAddedOrSubtracted(selectedNumberOfPax.nrOfChildren)
        onInfantAddedOrSubtracted(
            selectedNumberOfPax.nrOfInfants,
            selectedNumberOfPax.nrOfAdults
        )
        // This repeats the equality test made inside checkTotalNumberOfPaxLimit, so only its
        // at-limit branch runs here. Below the limit, the increase states from the per-stepper
        // calls above are kept.
        if (selectedNumberOfPax.nrOfAdults + selectedNumberOfPax.nrOfChildren == paxLimits.maxAdultsCount) {
            checkTotalNumberOfPaxLimit(selectedNumberOfPax.nrOfAdults, selectedNumberOfPax.nrOfChildren)
        }
    }

    /**
     * Equal counts fall to the else branch. For example, 2 adults with 2 infants sets
     * infantsMoreThanAdults.
     */
    fun checkIfInfantsAreMoreThanAdults(nrOfAdults: Int, nrOfInfants: Int) {
        if (nrOfAdults > nrOfInfants) {
            infantsFewerThanAdultsLiveData.value = true
        } else infantsMoreThanAdultsLiveData.value = true

    }

    /**
     * Converts the stored integer counts into the string-based NumberOfPax.
     */
    fun getSelectedNumberOfPax(): NumberOfPax {
        return with(selectedNumberOfPax) {
            NumberOfPax(
                nrOfAdults.toString(),
                nrOfChildren.toString(),
                nrOfInfants.toString()
            )
        }
    }
}
