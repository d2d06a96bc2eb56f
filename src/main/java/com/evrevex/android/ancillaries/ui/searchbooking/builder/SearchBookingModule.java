/*
 * Supplies the search booking view, presenter, interactor and wireframe, each marked
 * SearchBookingScope so the component creates it once per component instance. The presenter is
 * assembled from the interactor and wireframe that this module also provides, and the interactor
 * and wireframe both receive the activity held here. The provider methods are public and
 * non-final, and the factories call them through the module instance, so a subclass passed to the
 * component builder can replace any one of them.
 */
package com.evrevex.android.ancillaries.ui.searchbooking.builder;

import android.content.Context;

import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.network.fbs.RxBooRepository;
import com.evrevex.android.ancillaries.ui.common.builder.ThemedContext;
import com.evrevex.android.ancillaries.ui.searchbooking.SearchBookingActivity;
import com.evrevex.android.ancillaries.ui.searchbooking.core.interactor.DefaultSearchBookingInteractor;
import com.evrevex.android.ancillaries.ui.searchbooking.core.interactor.SearchBookingInteractor;
import com.evrevex.android.ancillaries.ui.searchbooking.core.presenter.DefaultSearchBookingPresenter;
import com.evrevex.android.ancillaries.ui.searchbooking.core.presenter.SearchBookingPresenter;
import com.evrevex.android.ancillaries.ui.searchbooking.core.view.DefaultSearchBookingView;
import com.evrevex.android.ancillaries.ui.searchbooking.core.view.SearchBookingView;
import com.evrevex.android.ancillaries.ui.searchbooking.wireframes.DefaultSearchBookingWireframe;
import com.evrevex.android.ancillaries.ui.searchbooking.wireframes.SearchBookingWireframe;
import com.twistedequations.mvl.rx.DefaultAndroidRxSchedulers;

import dagger.Module;
import dagger.Provides;

import rx.subscriptions.CompositeSubscription;

/**
 * Dagger module for {@link SearchBookingActivity}.
 */
@Module
public class SearchBookingModule {

	/**
	 * Set once in the constructor and visible to subclasses, which pass it to their own wireframe
	 * or interactor.
	 */
	protected final SearchBookingActivity activity;

	public SearchBookingModule(SearchBookingActivity activity) {
		this.activity = activity;
	}

	@SearchBookingScope
	@Provides
	public SearchBookingView provideView(@ThemedContext Context context) {
		return new DefaultSearchBookingView(context);
	}

	@SearchBookingScope
	@Provides
	public SearchBookingPresenter providePresenter(SearchBookingInteractor interactor, SearchBookingWireframe wireframe) {
		// A fresh CompositeSubscription and scheduler set are made for each presenter, and the
		// scope limits the component to one presenter.
		return new DefaultSearchBookingPresenter(interactor, wireframe, new CompositeSubscription(), new DefaultAndroidRxSchedulers());
	}

	@SearchBookingScope
	@Provides
	public SearchBookingInteractor provideInteractor(RxBooRepository rxBooRepository) {
		return new DefaultSearchBookingInteractor(activity, rxBooRepository);
	}

	@SearchBookingScope
	@Provides
	public SearchBookingWireframe provideWireframe(AncillariesProvider.Callback ancillariesCallback) {
		return new DefaultSearchBookingWireframe(activity, ancillariesCallback);
	}
}
