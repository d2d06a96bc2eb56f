/*
 * Holds in-memory session state in one eagerly created instance reached through getInstance; its
 * only state is the first-search flag.
 */
package com.ixrerex.android.fusion.flightstatus.app;

/**
 * Singleton that saves the current session variables
 */
public class AppSession {

    private static final AppSession INSTANCE = new AppSession();

    /**
     * Starts true in each new process and changes only through setFirstSearch.
     */
    private boolean isFirstSearch = true;

    private AppSession() {
        //Do nothing
    }

    public static AppSession getInstance() {
        return INSTANCE;
    }

    public boolean isFirstSearch() {
        return isFirstSearch;
    }

    public void setFirstSearch(boolean firstSearch) {
        isFirstSearch = firstSearch;
    }
}
