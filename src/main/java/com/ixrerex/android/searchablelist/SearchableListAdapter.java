/*
 * Backs a RecyclerView with Searchable items that a text query can filter, optionally grouped
 * under first-letter headers and preceded by a block of recent searches. The constructors copy the
 * unfiltered items into originalList, then add headers to the given list, sort it and use it as
 * displayableList. getFilter matches against originalList, then publishResults rebuilds
 * displayableList the same way (headers, sort, recent block) and notifies the view and the
 * listener. getItemViewType, onCreateViewHolder and onBindViewHolder all index displayableList,
 * which changes only in the constructors and in publishResults before notifyDataSetChanged.
 */
package com.ixrerex.android.searchablelist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SearchableListAdapter extends RecyclerView.Adapter implements Filterable {

	private final SearchableListListener listener;
	/**
	 * Unfiltered items, copied before any header is added, so filtering never matches header rows
	 * and an empty query brings back exactly these items.
	 */
	private List<Searchable> originalList = new ArrayList<>();
	private Comparator<Searchable> comparator;
	/**
	 * Rows the RecyclerView shows; after a constructor this is the caller's own list, which the
	 * constructor adds headers to and sorts in place.
	 */
	private List<Searchable> displayableList;

	private final String RECENT_SEARCH_HEADER = "Recent search";
	private boolean showSearchableList;
	/**
	 * Null when the first constructor is used; publishResults checks for that, but
	 * addRecentSearchHeader needs a non-null list.
	 */
	private List<Searchable> recentSearchesList;
	/**
	 * The recent block goes at the top: its header at index 0 and its items from index 1, ahead of
	 * the sorted rows.
	 */
	private final int RECENT_SEARCH_HEADER_POSITION = 0;
	private final int RECENT_SEARCH_RESULTS_POSITION = 1;

	public interface SearchableListListener<T> {
		void onSearchableModelClicked(T model);
		void onListFiltered();
	}

	public SearchableListAdapter(SearchableListListener listener, List<Searchable> list,
								 Comparator<Searchable> comparator, boolean showSearchableList) {
		this.listener = listener;
		this.showSearchableList = showSearchableList;
		originalList.addAll(list);
		displayableList = list;
		addHeadersToListIfRequired(list);
		// Headers were appended at the end, so sorting moves each among the items; with
		// SearchableListComparator a header titled "A" would sort before "Apple", since a shorter
		// prefix compares lower.
		Collections.sort(list, comparator);
		this.comparator = comparator;
	}

	public SearchableListAdapter(SearchableListListener listener, List<Searchable> list, List<Searchable> recentSearchesList,
								 Comparator<Searchable> comparator, boolean showSearchableList) {
		this.listener = listener;
		this.showSearchableList = showSearchableList;
		originalList.addAll(list);
		displayableList = list;
		this.recentSearchesList = recentSearchesList;
		addHeadersToListIfRequired(list);
		Collections.sort(list, comparator);
		// Added after sorting so the recent block stays at the top instead of being mixed into the
		// sorted order.
		addRecentSearchHeader(displayableList, recentSearchesList);
		this.comparator = comparator;
	}

	private void addRecentSearchHeader(List<Searchable> list, List<Searchable> recentSearchesList) {
		// An empty recent list adds nothing, not even the header.
		if( !recentSearchesList.isEmpty() ) {
			list.add(RECENT_SEARCH_HEADER_POSITION, new SearchableHeader(RECENT_SEARCH_HEADER));
			list.addAll(RECENT_SEARCH_RESULTS_POSITION, recentSearchesList);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		if( viewType == SearchableListType.VIEW_TYPE_CONTENT.getValue() ) {
			View rootView = LayoutInflater.from(parent.getContext())
					.inflate(SearchableListItemViewHolder.getLayoutToInflate(), parent, false);
			return new SearchableListItemViewHolder(rootView);
		} else if( viewType == SearchableListType.VIEW_TYPE_HEADER.getValue() ) {
			View rootView = LayoutInflater.from(parent.getContext())
					.inflate(SearchableListHeaderViewHolder.getLayoutToInflate(), parent, false);
			return new SearchableListHeaderViewHolder(rootView);
		}

		return null;
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// The type comes from getItemViewType, that is the row's SearchableListType value, so each
		// cast below matches the holder class onCreateViewHolder made for that type.
		int viewType = holder.getItemViewType();

		if( viewType == SearchableListType.VIEW_TYPE_CONTENT.getValue() ) {
			SearchableListItemViewHolder searchableListItemViewHolder =
					(SearchableListItemViewHolder) holder;

			bindContent(searchableListItemViewHolder, displayableList.get(position));
		}

		if( viewType == SearchableListType.VIEW_TYPE_HEADER.getValue() ) {
			SearchableListHeaderViewHolder searchableListHeaderViewHolder =
					(SearchableListHeaderViewHolder) holder;

			bindHeader(searchableListHeaderViewHolder, displayableList.get(position));
		}
	}

	private void bindContent(SearchableListItemViewHolder holder,
							 final Searchable model) {

		if( model.getTitle() != null ) {
			holder.setTitle(model.getTitle());
		}

		// Each setter hides its view when given no value (null, or icon 0).
		holder.setSubtitle(model.getSubTitle());
		holder.setAncillary(model.getAncillary());
		holder.setIcon(model.getIcon() != null ? model.getIcon() : 0);

		// Set again on every bind because holders are reused; a click reports the model bound
		// last, not the one the holder was first made for.
		holder.getContainer().setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				listener.onSearchableModelClicked(model);
			}
		});

	}

	private void bindHeader(SearchableListHeaderViewHolder holder,
							final Searchable model) {

		if( model.getTitle() != null ) {
			holder.setTitle(model.getTitle());
		}
	}

	@Override public int getItemCount() {
		return displayableList.size();
	}

	@Override public int getItemViewType(int position) {
		return displayableList.get(position).getType().getValue();
	}

	@Override public Filter getFilter() {
		return new Filter() {
			// Runs on the main thread after performFiltering; the result is a new ArrayList, so
			// headers and recent rows are added to it without touching originalList.
			@Override protected void publishResults(CharSequence charSequence,
													FilterResults filterResults) {
				displayableList = (List<Searchable>) filterResults.values;
				addHeadersToListIfRequired(displayableList);
				Collections.sort(displayableList, comparator);
				if(recentSearchesList != null) {
					// The raw query is passed; checkIfItemContainsQuery lowercases both sides
					// itself.
					addRecentSearchesFiltered(charSequence.toString());
				}
				notifyDataSetChanged();
				listener.onListFiltered();
			}

			// Runs on the Filter's worker thread and only reads originalList.
			@Override protected FilterResults performFiltering(CharSequence charSequence) {

				List<Searchable> filteredResults = new ArrayList<>();

				// An empty query keeps every item; otherwise the query is lowercased once here,
				// because wasAdded lowercases only the field value.
				if( charSequence.length() == 0 ) {
					filteredResults.addAll(originalList);
				} else {
					filteredResults = getFilteredResults(charSequence.toString().toLowerCase());
				}

				FilterResults filterResults = new FilterResults();
				filterResults.values = filteredResults;
				return filterResults;
			}
		};
	}

	/**
	 * Each item is added at most once: the subtitle is tested only if the title missed, and the
	 * ancillary only if both missed. For query "an", an item titled "Banana" is added on its title
	 * and its subtitle is never read. The constraint must already be lowercase, since only the
	 * field value is lowercased.
	 */
	protected List<Searchable> getFilteredResults(String constraint) {
		List<Searchable> results = new ArrayList<>();

		for( Searchable searchable : originalList ) {

			boolean added = false;
			if( searchable.getTitle() != null ) {
				added = wasAdded(searchable.getTitle(), constraint, searchable, results);
			}

			if( searchable.getSubTitle() != null && !added ) {
				added = wasAdded(searchable.getSubTitle(), constraint, searchable, results);
			}

			if( searchable.getAncillary() != null && !added ) {
				wasAdded(searchable.getAncillary(), constraint, searchable, results);
			}
		}
		return results;
	}

	private void addRecentSearchesFiltered(String query) {
		if( !recentSearchesList.isEmpty() ) {
			List<Searchable> searchablesFiltered = new ArrayList<>();

			for (Searchable item : recentSearchesList) {
				if (checkIfItemContainsQuery(item, query)) {
					// Leaves out any row whose title equals the recent header text, so the only
					// such header shown is the one inserted below.
					if(!item.getTitle().equals(RECENT_SEARCH_HEADER)) {
						searchablesFiltered.add(item);
					}
				}
			}

			// No recent header is shown when no recent search matches the query.
			if( !searchablesFiltered.isEmpty() ) {
				displayableList.add(RECENT_SEARCH_HEADER_POSITION, new SearchableHeader(RECENT_SEARCH_HEADER));
				displayableList.addAll(RECENT_SEARCH_RESULTS_POSITION, searchablesFiltered);
			}
		}
	}

	/**
	 * Title must not be null. Subtitle and ancillary are read only when the earlier fields fail to
	 * match; a null one (both are optional) does not match.
	 */
	private boolean checkIfItemContainsQuery(Searchable item, String query) {
		return item.getTitle().toLowerCase().contains(query.toLowerCase())
				|| (item.getSubTitle() != null && item.getSubTitle().toLowerCase().contains(query.toLowerCase()))
				|| (item.getAncillary() != null && item.getAncillary().toLowerCase().contains(query.toLowerCase()));
	}

	private boolean wasAdded(String value, String constraint, Searchable content,
							 List<Searchable> list) {
		if( value.toLowerCase().contains(constraint) ) {
			list.add(content);
			return true;
		}
		return false;
	}

	private void addHeadersToListIfRequired(List<Searchable> list) {
		// Adds one header per distinct first letter at the end of the list; each caller sorts
		// afterwards to put them in place.
		if( showSearchableList ) {
			List<Searchable> headerList = new ArrayList<>();
			for( Searchable searchable : list ) {
				buildNewHeader(searchable.getTitle(), headerList);
			}
			list.addAll(headerList);
		}
	}

	private List<Searchable> buildNewHeader(String title, List<Searchable> headerList) {
		if( TextUtils.isEmpty(title) ) {
			return headerList;
		}

		// Only the first character, upper-cased: "banana" and "Berry" both give "B", and the
		// contains check below skips the second if SearchableHeader's equals compares titles.
		String capitalizedTitle = String.valueOf(title.charAt(0)).toUpperCase();

		SearchableHeader searchableHeader = new SearchableHeader(capitalizedTitle);
		if( !headerList.contains(searchableHeader) ) {
			headerList.add(searchableHeader);
		}

		return headerList;
	}
}
