/*
 * Supplies the trip list screen's view, presenter, interactor, wireframe, card builder, action
 * sheet adapter and clipboard manager, each scoped so that one component keeps one of each. The
 * fragment, airport callback and Gson passed to the constructor are held and handed to the objects
 * built here. Other inputs arrive as method arguments from the component. The view is built from
 * the card builder and adapter, and the presenter from the view, interactor and wireframe, so
 * requesting the presenter builds most of the graph.
 */
package com.ixrerex.conciergelibrary.screens.triplist.builder;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.BaseAdapter;

import com.google.gson.Gson;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.network.trip.RxTripsRepository;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContext;
import com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment;
import com.ixrerex.conciergelibrary.screens.triplist.core.interactor.DefaultTripsMainInteractor;
import com.ixrerex.conciergelibrary.screens.triplist.core.interactor.TripsMainInteractor;
import com.ixrerex.conciergelibrary.screens.triplist.core.presenter.DefaultTripsMainPresenter;
import com.ixrerex.conciergelibrary.screens.triplist.core.presenter.TripsMainPresenter;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.DefaultTripCardViewModelBuilder;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.DefaultTripsMainView;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.TripCardViewModelBuilder;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.TripsMainView;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.widget.DefaultActionSheetAdapter;
import com.ixrerex.conciergelibrary.screens.triplist.wireframe.DefaultTripsMainWireframe;
import com.ixrerex.conciergelibrary.screens.triplist.wireframe.TripsMainWireframe;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.Module;
import dagger.Provides;

@Module
public class TripsMainFragmentModule {

    /**
     * The fragment is read inside the provider methods, so its context, activity and arguments are
     * taken when each object is first requested, not when the module is made.
     */
    private final TripsMainFragment fragment;

    private final AirportsHelperCallback airportsHelperCallback;

    private final Gson gson;

    /**
     * No argument is null-checked here; the values are stored as given.
     */
    public TripsMainFragmentModule(final TripsMainFragment fragment,
                                   final AirportsHelperCallback airportsHelperCallback,
                                   final Gson gson) {

        this.fragment = fragment;
        this.airportsHelperCallback = airportsHelperCallback;
        this.gson = gson;
    }

    @Provides
    @TripsMainFragmentScope
    public TripsMainView provideTripsMainView(@ThemedContext Context context,
                                        TripImageLoader imageLoader,
                                        ConciergeItineraryConfig config,
                                        TripCardViewModelBuilder tripCardViewModelBuilder,
                                        BaseAdapter actionSheetAdapter) {
       // fragment.getArguments() may be null when the fragment was created without a bundle; it is
       // passed on unchanged.
       return new DefaultTripsMainView(context,
               imageLoader,
               config,
               tripCardViewModelBuilder,
               actionSheetAdapter,
               fragment,
               fragment.getArguments());
    }

    @Provides
    @TripsMainFragmentScope
    public BaseAdapter providesActionSheetAdapter(@ThemedContext Context context,
                                                             ConciergeItineraryConfig config) {
        // The items come from the config's defaultActionSheetItems field and are read once, when
        // the adapter is first built.
        return new DefaultActionSheetAdapter(context, config.defaultActionSheetItems);
    }

    @Provides
    @TripsMainFragmentScope
    public TripsMainPresenter providePresenter(TripsMainView view,
                                        TripsMainInteractor interactor,
                                        TripsMainWireframe router,
                                        AndroidRxSchedulers androidRxSchedulers,
                                        ClipboardManager clipboardManager) {
        // This requires the fragment to be attached to a context when the presenter is first
        // requested, because getContext() is called here and on the next line. The preferences
        // file is opened with MODE_PRIVATE, so other apps cannot read it.
        final SharedPreferences sharedPreferences = fragment.getContext().getSharedPreferences("fusion_app_prefs", Context.MODE_PRIVATE);
        final ConnectivityManager connectivityManager = (ConnectivityManager)fragment.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return new DefaultTripsMainPresenter(view, interactor, router, androidRxSchedulers, clipboardManager, sharedPreferences, connectivityManager, gson);

    }

    @Provides
    @TripsMainFragmentScope
    public TripCardViewModelBuilder tripCardViewModelBuilder(ConciergeItineraryConfig config) {
        // Uses the hosting activity as the context, not the themed context that the view receives.
        return new DefaultTripCardViewModelBuilder(fragment.getActivity(), config, airportsHelperCallback);
    }

    @Provides
    @TripsMainFragmentScope
    public TripsMainInteractor tripsMainInteractor(RxTripsRepository rxTripsRepository) {
        // The interactor receives the fragment itself along with the trips repository from the
        // parent component.
        return new DefaultTripsMainInteractor(fragment, rxTripsRepository);
    }

    @Provides
    @TripsMainFragmentScope
    public TripsMainWireframe tripsMainWireframe(ConciergeItinerary.Callback conciergeItineraryCallback) {
        // The wireframe pairs the fragment with the host's callback from the parent component.
        return new DefaultTripsMainWireframe(fragment, conciergeItineraryCallback);
    }

    @TripsMainFragmentScope
    @Provides
    public ClipboardManager clipboardManager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
