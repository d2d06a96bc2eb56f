package com.ixrerex.android.searchablelist;

/**
 * Represents a 'header' row in the {@link SearchableListActivity}
 * <p>A header marks a section between the searchable list models in order to
 * improve readability.</p>
 */
public class SearchableHeader implements Searchable {

    private String title;

    /**
     * title must be non-null, because equals and hashCode dereference it. A header with an empty
     * title is dropped from the list like any other model.
     */
    public SearchableHeader(String title) {
        this.title = title;
    }

    @Override
    public SearchableListType getType() {
        return SearchableListType.VIEW_TYPE_HEADER;
    }

    @Override
    public String getTitle() {
        return title;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SearchableHeader header = (SearchableHeader) o;
        // Headers with the same title are equal, wherever they appear in the list.
        return title.equals(header.title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }
}
