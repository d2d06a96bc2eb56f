package com.ixrerex.android.searchablelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Allows to display a list of {@link Searchable} models as result of certain searches
 * <p>Extend this class and override {@link #buildSearchableModels()} and
 * {@link #recentSearchableModels()}</p>
 */
public abstract class SearchableListActivity<T extends Searchable & Serializable> extends AppCompatActivity
        implements SearchableView, SearchView.OnQueryTextListener,
        SearchableListAdapter.SearchableListListener<T> {

    /**
     * Default bundle key used to return the data to the calling activity.
     */
    public static final String DEFAULT_BUNDLE_ID = "defaultBundleId";
    /**
     * Default request code used when request code is not provided
     */
    public static final int DEFAULT_REQUEST_CODE = 10000;

    /**
     * These extra keys are private. Callers set them through getInitIntentWithExtras or
     * Initializer.
     */
    private static final String KEY_TITLE = "searchBoxHintTitle";
    private static final String KEY_EXPECTED_BUNDLE_ID = "expectedBundleId";
    private static final String KEY_SHOW_HEADERS = "showSearchableHeaders";
    private static final String KEY_SHOW_KEYBOARD_ON_START = "showKeyboardOnStart";
    /* The Recycler view which contains all the items */
    private RecyclerView searchableList;
    private SearchView searchView;
    private String searchBoxHintTitle;
    private String expectedBundleId;
    private boolean showSearchableHeaders;
    private boolean showKeyboardOnStart;
    /**
     * Both lists are filled only in onCreate from the abstract hooks, and they are never cleared.
     */
    private final List<Searchable> dataList = new ArrayList<>();
    private final List<Searchable> recentSearchList = new ArrayList<>();
    private SearchableListPresenter presenter;
    private SearchableListAdapter adapter;

    /**
     * Override this method in order to provide a custom implementation for a {@link Comparator}
     * which will be used when sorting your {@link Searchable} models. By default
     * {@link SearchableListComparator} is returned.
     *
     * @return {@link Comparator} which should be used to sort the searchable models
     */
    public Comparator<Searchable> getComparator() {
        // A new comparator is created on every call, and it is fetched each time an adapter is
        // built.
        return new SearchableListComparator<>();
    }

    /**
     * Allows to open this Activity from other Activity
     *
     * @param activity            the calling activity
     * @param intent              An intent with an action (Intent) which will start the
     *                            searchable Activity and returns the Searchable Model to you.
     * @param expectedBundleId    this parameter will be returned in the Intent as a uniq id which
     *                            will let you identify the model in the intent
     * @param requestCode         request code for this call (used to handle the result in your
     *                            calling activity)
     * @param searchBoxHintTitle  search box hint title
     * @param showSearchableHeaders show the headers if available
     * @param showKeyboardOnStart show the keyboard when Activity is shown
     */
    public static void init(@NonNull Activity activity, Intent intent,
                            @NonNull String expectedBundleId, int requestCode,
                            String searchBoxHintTitle, boolean showSearchableHeaders,
                            boolean showKeyboardOnStart) {
        // The result arrives in the calling activity's onActivityResult with this requestCode.
        activity.startActivityForResult(
                getInitIntentWithExtras(intent, expectedBundleId,
                        searchBoxHintTitle, showSearchableHeaders, showKeyboardOnStart), requestCode);
    }

    /**
     * Allows to open this Activity from a Fragment
     *
     * @param fragment            the calling fragment
     * @param intent              An intent with an action (Intent) which will start the
     *                            searchable Activity and returns the Searchable Model to you.
     * @param expectedBundleId    this parameter will be returned in the Intent as a uniq id which
     *                            will let you identify the model in the intent
     * @param requestCode         request code for this call (used to handle the result in your
     *                            calling fragment)
     * @param searchBoxHintTitle  search box hint title
     * @param showSearchableHeaders show the headers if available
     * @param showKeyboardOnStart show the keyboard when Activity is shown
     */
    public static void init(@NonNull Fragment fragment, Intent intent,
                            @NonNull String expectedBundleId, int requestCode,
                            String searchBoxHintTitle, boolean showSearchableHeaders,
                            boolean showKeyboardOnStart) {
        // The result arrives in the fragment's onActivityResult, not the host activity's.
        fragment.startActivityForResult(
                getInitIntentWithExtras(intent, expectedBundleId, searchBoxHintTitle,
                        showSearchableHeaders, showKeyboardOnStart), requestCode);
    }

    /**
     * Return the intent with the needed values for the searchable list
     *
     * @param intent              An intent with an action (Intent) which will start the
     *                            searchable Activity and returns the Searchable Model to you.
     * @param expectedBundleId    Expected Id to be returned
     * @param searchBoxHintTitle  the title in the search view
     * @param showSearchableHeaders show headers
     * @param showKeyboardOnStart   show keyboard
     * @return the modified intent with the given parameters
     */
    public static Intent getInitIntentWithExtras(Intent intent, @NonNull String expectedBundleId,
                                           String searchBoxHintTitle, boolean showSearchableHeaders,
                                           boolean showKeyboardOnStart) {
        // Mutates the given intent in place and returns that same object. The intent's own target
        // decides which subclass starts.
        intent.putExtra(KEY_EXPECTED_BUNDLE_ID, expectedBundleId);
        intent.putExtra(KEY_SHOW_HEADERS, showSearchableHeaders);
        intent.putExtra(KEY_SHOW_KEYBOARD_ON_START, showKeyboardOnStart);
        intent.putExtra(KEY_TITLE, searchBoxHintTitle);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read before anything else, so the title and flags are set before any view
        // callback uses them.
        readExtrasFromIntent(getIntent());
        setContentView(R.layout.searchable_list_activity);
        dataList.addAll(buildSearchableModels());
        recentSearchList.addAll(recentSearchableModels());
        presenter = new SearchableListPresenter(this);
    }

    private void readExtrasFromIntent(Intent extras) {
        searchBoxHintTitle = extras.getStringExtra(KEY_TITLE);
        expectedBundleId = extras.getStringExtra(KEY_EXPECTED_BUNDLE_ID);
        // Missing flags default to true, matching the Initializer defaults. A missing title leaves
        // the hint null.
        showSearchableHeaders = extras.getBooleanExtra(KEY_SHOW_HEADERS, true);
        showKeyboardOnStart =  extras.getBooleanExtra(KEY_SHOW_KEYBOARD_ON_START, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Expanded at once so the search box is open on entry.
        searchItem.expandActionView();
        searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search view closes the screen without setResult, so the caller
                // receives RESULT_CANCELED.
                finish();
                return true;
            }
        });
        // These calls must stay after searchView is assigned above, because each of them
        // dereferences it.
        presenter.showKeyBoardIfRequired();
        presenter.setTitle();
        presenter.styleTitleBar();
        return true;
    }

    @Override
    public void setTitle() {
        // Clears the toolbar title so only the search box hint is shown.
        setTitle(null);
        searchView.setQueryHint(searchBoxHintTitle);
    }

    @Override
    public void styleTitleBar() {
        // Looks up SearchView's internal close button and text field by id. If an id is absent,
        // findViewById returns null and the calls below throw.
        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeButton.setColorFilter(ContextCompat.getColor(this, R.color.searchBarTextColor));

        EditText editText = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        editText.setTextColor(ContextCompat.getColor(this, R.color.searchBarTextColor));
        editText.setHintTextColor(ContextCompat.getColor(this, R.color.searchBarHintTextColor));
    }

    @Override
    public void showKeyBoardIfRequired() {
        // Focus is cleared first so the keyboard appears only when showKeyboardOnStart asks for
        // it.
        searchView.clearFocus();
        if (showKeyboardOnStart) {
            searchView.requestFocusFromTouch();
        }
    }

    @Override
    public void showSearchableList() {
        searchableList = findViewById(R.id.recycler_view);
        searchableList.setLayoutManager(new LinearLayoutManager(this));
        // An empty recent list selects the constructor that takes no recent models. Recent models
        // are not passed through verifyList, so untitled ones are kept.
        if (recentSearchList.isEmpty()) {
            // verifyList returns a filtered copy; dataList itself still holds the untitled models.
            adapter = new SearchableListAdapter(this, verifyList(dataList), getComparator(),
                    showSearchableHeaders);
        } else {
            adapter = new SearchableListAdapter(this, verifyList(dataList), recentSearchList,
                    getComparator(), showSearchableHeaders);
        }
        searchableList.setAdapter(adapter);
        DividerItemDecoration itemDecor = new DividerItemDecoration(searchableList.getContext(),
                DividerItemDecoration.VERTICAL);
        searchableList.addItemDecoration(itemDecor);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling, since filtering already
        // runs on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Runs on every keystroke. This needs adapter, so showSearchableList must have run before
        // the user types.
        adapter.getFilter().filter(newText);
        return true;
    }

    @Override
    public void onSearchableModelClicked(T selectedSearchableModel) {
        Intent intent = new Intent();
        // The model is stored under the caller's key. T is bounded by Serializable, so putExtra
        // takes the Serializable overload; the caller reads it back with getSerializableExtra.
        intent.putExtra(expectedBundleId, selectedSearchableModel);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onListFiltered() {
        // Jumps back to the top after each filter so the first matches are visible.
        searchableList.scrollToPosition(0);
    }

    // Drops models without a title.
    private List<Searchable> verifyList(List<Searchable> dataList) {
        List<Searchable> verifiedList = new ArrayList<>();
        for (Searchable model : dataList) {
            // TextUtils.isEmpty treats null and "" alike, so both are dropped. Whitespace-only
            // titles are kept.
            if (!TextUtils.isEmpty(model.getTitle())) {
                verifiedList.add(model);
            }
        }
        return verifiedList;
    }

    /**
     * Used to fetch the searchable models requested. Override this method and return all the
     * models of type T from where the search will start.
     *
     * @return the list of Searchable models
     */
    protected abstract List<T> buildSearchableModels();

    /**
     * Override this method and return the recent searched models of type T
     *
     * @return Recent Searchable models
     */
    protected abstract List<T> recentSearchableModels();

    /**
     * Use this class to initialize the Searchable List Activity if you need more configuration
     * options.
     */
    public static class Initializer {

        private Intent intent;
        /**
         * These defaults apply when the matching with… method is not called: request code 10000,
         * key DEFAULT_BUNDLE_ID, and headers and keyboard both on.
         */
        private Integer requestCode = DEFAULT_REQUEST_CODE;
        private String expectedBundleId = DEFAULT_BUNDLE_ID;
        private Activity callerActivity;
        private Fragment callerFragment;
        private String searchBoxHintTitle;
        boolean showSearchableHeaders = true;
        boolean showKeyboardOnStart = true;

        private Initializer(Activity callerActivity, Intent intent) {
            if (callerActivity == null) {
                throw new IllegalArgumentException("Activity can't be null");
            }
            this.callerActivity = callerActivity;
            // The default hint is appcompat's search menu title, resolved from the caller's
            // resources.
            this.searchBoxHintTitle = callerActivity.getString(
                    androidx.appcompat.R.string.search_menu_title);
            setIntent(intent);
        }

        private Initializer(Fragment callerFragment, Intent intent) {
            if (callerFragment == null) {
                throw new IllegalArgumentException("Fragment can't be null");
            }
            this.callerFragment = callerFragment;
            // Fragment.getString needs an attached fragment; a detached one throws
            // IllegalStateException here.
            this.searchBoxHintTitle = callerFragment.getString(
                    androidx.appcompat.R.string.search_menu_title);
            setIntent(intent);
        }

        private void setIntent(Intent intent) {
            // A null intent is rejected up front instead of failing later inside init.
            if (intent == null) {
                throw new IllegalArgumentException("Intent can't be null");
            }
            this.intent = intent;
        }

        /**
         * Get a new instance of {@link Initializer} using a {@link Activity} as caller
         *
         * @param activity the caller activity
         * @param intent   An Intent with an action which will start the searchable Activity.
         * @return the Builder instance
         */
        public static Initializer getInitializer(Activity activity, Intent intent) {
            return new Initializer(activity, intent);
        }

        /**
         * Get a new instance of {@link Initializer} using a {@link Fragment} as caller
         *
         * @param fragment the caller fragment
         * @param intent   An Intent with an action which will start the searchable Activity.
         * @return the Builder instance
         */
        public static Initializer getInitializer(Fragment fragment, Intent intent) {
            return new Initializer(fragment, intent);
        }

        /**
         * Sets a custom searchBoxHintTitle for the Searchbox view.
         *
         * @param searchBoxHintTitle the new title
         * @return the {@link SearchableListActivity.Initializer} instance
         */
        public Initializer withSearchBoxHintTitle(String searchBoxHintTitle) {
            this.searchBoxHintTitle = searchBoxHintTitle;
            return this;
        }

        /**
         * Specifies the request code used to start the Activity
         *
         * @param requestCode the request code to be used
         * @return the {@link SearchableListActivity.Initializer} instance
         */
        public Initializer withRequestCode(int requestCode) {
            // The request code is boxed here and unboxed in init. It is never null, because it is
            // set only from an int or the default.
            this.requestCode = requestCode;
            return this;
        }

        /**
         * Specifies the expected bundle ID which will be used as a Key to receive the result in
         * your activity
         *
         * @param expectedBundleId the expected bundle ID
         * @return the {@link SearchableListActivity.Initializer} instance
         */
        public Initializer withExpectedBundleID(String expectedBundleId) {
            this.expectedBundleId = expectedBundleId;
            return this;
        }

        /**
         * Use this method to disable the presence of searchable headers in this List.
         *
         * @return the {@link SearchableListActivity.Initializer} instance
         */
        public Initializer withNoSearchableHeaders() {
            showSearchableHeaders = false;
            return this;
        }

        /**
         * Use this method to not show the keyboard when the Activity starts.
         *
         * @return the {@link SearchableListActivity.Initializer} instance
         */
        public Initializer withNoKeyboardOnStart() {
            showKeyboardOnStart = false;
            return this;
        }

        /**
         * This will lead to opening the {@link SearchableListActivity} Activity
         */
        public void init() {
            // Each constructor sets only its own caller, so exactly one of these branches runs and
            // the activity starts once.
            if (callerActivity != null) {
                SearchableListActivity.init(callerActivity, intent, expectedBundleId,
                        requestCode, searchBoxHintTitle, showSearchableHeaders, showKeyboardOnStart);
            }
            if (callerFragment != null) {
                SearchableListActivity.init(callerFragment, intent, expectedBundleId,
                        requestCode, searchBoxHintTitle, showSearchableHeaders, showKeyboardOnStart);
            }
        }
    }
}
