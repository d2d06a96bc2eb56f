/*
 * Steps a selection forward or backward through an ordered list of Ancillary options and records
 * whether the last option was reached. toggleStepper moves the selection and sets the max flag.
 * getSelectedAncillary and isMaxValueReached read the state left by the latest toggle.
 * isPreviouslySetUpMaxValueReached checks the current selection directly.
 */
package com.evrevex.android.ancillaries.bags.utils;

import com.ixrerex.flight.configurations.ancillary.Ancillary;

import java.util.List;

public class BagStepperHelper {

    private List<Ancillary> ancillaryList;
    private Ancillary selectedAncillary;
    private boolean maxValueReached;

    public BagStepperHelper(List<Ancillary> ancillaryList, Ancillary selectedAncillary) {
        this.ancillaryList = ancillaryList;
        this.selectedAncillary = selectedAncillary;
    }

    /**
     * On toggle state it will update selected ancillary (to be returned)
     * increment | decrement index
     */
    public Ancillary toggleStepper(boolean isIncrementState) {
        if (ancillaryList == null || ancillaryList.isEmpty()) {
            return selectedAncillary;
        }
        int index;
        maxValueReached = false;
        // Whichever way it is toggled, a missing selection becomes the first item and the flag
        // stays false, even for a one-item list.
        if (selectedAncillary == null) {
            selectedAncillary = ancillaryList.get(0);
            return selectedAncillary;
        }
        index = ancillaryList.indexOf(selectedAncillary);
        if (isIncrementState) {
            // With three items, index 0 moves to index 1, while index 1 jumps to index 2, the
            // last, and sets the flag. A selection not in the list gives index -1 and moves to
            // index 0.
            if (index + 1 < ancillaryList.size() - 1) {
                selectedAncillary = ancillaryList.get(index + 1);
            } else {
                selectedAncillary = ancillaryList.get(ancillaryList.size() - 1);
                maxValueReached = true;
            }
        } else {
            // Stepping back from the first item, or from one not in the list, clears the selection
            // to null.
            index--;
            selectedAncillary = (index >= 0) ? ancillaryList.get(index) : null;
        }
        return selectedAncillary;
    }

    ///
    /// whether the currently selected ancillary is already the last one in the list
    ///
    public boolean isPreviouslySetUpMaxValueReached() {
        return (ancillaryList == null || ancillaryList.isEmpty() || selectedAncillary == null)
                ? false
                : selectedAncillary.equals(ancillaryList.get(ancillaryList.size() - 1));
    }

    public Ancillary getSelectedAncillary() {
        return selectedAncillary;
    }

    public boolean isMaxValueReached() {
        return maxValueReached;
    }
}
