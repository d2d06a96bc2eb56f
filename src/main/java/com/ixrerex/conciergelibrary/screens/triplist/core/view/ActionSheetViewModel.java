package com.ixrerex.conciergelibrary.screens.triplist.core.view;

/**
 * One option of the trip list's action sheet (add a trip ...): an id the choice is reported by, a
 * title and an optional description.
 */
public class ActionSheetViewModel {

    private final long id;
    private final String title;
    private final String description;

    public ActionSheetViewModel(long id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** The options carry no icon. */
    public int getIcon() {
        return -1;
    }
}
