/*
 * Forwards each call to the wrapped SearchableView; the constructor at once asks the view to show
 * the searchable list, so the view must accept that call then.
 */
package com.ixrerex.android.searchablelist;

public class SearchableListPresenter {

    private SearchableView view;

    public SearchableListPresenter(SearchableView searchableView) {
        view = searchableView;
        initList();
    }

    private void initList() {
        view.showSearchableList();
    }

    public void showKeyBoardIfRequired() {
        view.showKeyBoardIfRequired();
    }

    public void setTitle() {
        view.setTitle();
    }

    public void styleTitleBar() {
        view.styleTitleBar();
    }
}
