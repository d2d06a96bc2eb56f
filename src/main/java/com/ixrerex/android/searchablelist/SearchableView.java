/*
 * Callbacks the presenter drives; showSearchableList runs from its constructor.
 */
package com.ixrerex.android.searchablelist;

public interface SearchableView {

	void showSearchableList();
	void showKeyBoardIfRequired();
	void setTitle();
	void styleTitleBar();
}
