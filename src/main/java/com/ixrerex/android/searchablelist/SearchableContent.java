package com.ixrerex.android.searchablelist;

/**
 * Represents a 'content' model in the {@link SearchableListActivity}.
 * Subclasses provide the title; the other fields are optional.
 */
public abstract class SearchableContent implements Searchable {

    /**
     * Content defaults: the content row type, and no icon, subtitle or ancillary text. Subclasses
     * only need to supply getTitle.
     */
    @Override
    public SearchableListType getType() {
        return SearchableListType.VIEW_TYPE_CONTENT;
    }

    @Override
    public String getAncillary() {
        return null;
    }

    @Override
    public Integer getIcon() {
        return null;
    }

    @Override
    public String getSubTitle() {
        return null;
    }
}
