package com.ixrerex.android.fusion.flightstatus;

import java.io.Serializable;

/**
 * One option of OptionChooserDialogFragment: the value handed back to the caller (for the date
 * selector, the Date itself) and the label the list shows.
 */
public class SelectableItem implements Serializable {

    private final Serializable id;
    private final String label;

    public SelectableItem(Serializable id, String label) {
        this.id = id;
        this.label = label;
    }

    public Serializable getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }
}
