/*
 * Holds a passenger name and an infant name in package-private fields that only the constructor
 * sets.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel;

public class BagsSummarySectionHeaderViewModel {
    String name;
    String infantName;

    public BagsSummarySectionHeaderViewModel(String name, String infantName) {
        this.name = name;
        this.infantName = infantName;
    }

}
