/*
 * Orders Searchables by title, then by subtitle when titles are equal and both subtitles are
 * non-null, using case-sensitive String.compareTo.
 */
package com.ixrerex.android.searchablelist;

import java.util.Comparator;

public class SearchableListComparator<T extends Searchable> implements Comparator<T> {

	@Override public int compare(T o1, T o2) {
		int comparatorResult = o1.getTitle().compareTo(o2.getTitle());

		if( comparatorResult == 0 && o1.getSubTitle() != null && o2.getSubTitle() != null ) {
			comparatorResult = o1.getSubTitle().compareTo(o2.getSubTitle());
		}

		return comparatorResult;
	}
}
