/*
 * Row kinds; getValue is the int view type the adapter returns and matches on.
 */
package com.ixrerex.android.searchablelist;

public enum SearchableListType {

	VIEW_TYPE_HEADER(1),
	VIEW_TYPE_CONTENT(2);


	private final int value;

	SearchableListType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
