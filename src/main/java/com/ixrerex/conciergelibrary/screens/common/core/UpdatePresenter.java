/*
 * Base for presenters that drive an UpdateView and use a TripRefreshManager. Both are held in
 * protected fields for subclasses to use.
 */
package com.ixrerex.conciergelibrary.screens.common.core;

import com.ixrerex.conciergelibrary.screens.common.view.UpdateView;
import com.ixrerex.conciergelibrary.utils.TripRefreshManager;

/**
 * Stores the view and refresh manager exactly as passed in and checks neither for null.
 */
public class UpdatePresenter {
    protected UpdateView updateView;
    protected TripRefreshManager refreshManager;

    public UpdatePresenter(UpdateView view, TripRefreshManager refreshManager) {
        this.updateView = view;
        this.refreshManager = refreshManager;
    }
}
