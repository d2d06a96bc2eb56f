package com.ixrerex.android.searchablelist;

/**
 * Represents a {@link SearchableListActivity} Model which can populate the custom view in the List.<p>
 * You must make your domain models implement this interface in order to use them with the
 * {@link SearchableListActivity}.<br>
 * Serialization is required as the selected model is returned in the result intent.
 * @see SearchableContent
 */
public interface Searchable {

    /**
     * Determines how the model should be rendered in the List
     *
     * @return the type of searchable list view
     */
    SearchableListType getType();

    /**
     * Model title. Models with an empty title are not shown.
     *
     * @return the title in this model's row
     */
    String getTitle();

    /**
     * Optional icon for this model.
     *
     * @return the id of the icon
     */
    Integer getIcon();

    /**
     * Optional subtitle for this model.
     *
     * @return the subtitle in the row
     */
    String getSubTitle();

    /**
     * Optional ancillary text for this model.
     *
     * @return the ancillary text
     */
    String getAncillary();
}
