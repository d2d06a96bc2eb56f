/*
 * Builds the trips screen from an inflated layout: a two-page pager of upcoming and past
 * TripsListView pages, an extended fab that opens an action sheet, an email-forwarding panel, an
 * offline sticky banner and import dialogs. The constructor wires every widget and must finish
 * before anything else runs. A caller then pushes data in through swapData and the show methods,
 * and reads user actions back as RxJava Observables from the observe methods. swapData splits the
 * trips, fills both pages, publishes upcoming trip details to TripHelper and decides fab and
 * banner visibility. Fab visibility is shared between swapData and observeTabs through
 * currentTabPosition and upcomingTrips.
 */
package com.ixrerex.conciergelibrary.screens.triplist.core.view;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;
import com.ixrerex.conciergelibrary.data.utils.Transitions;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.Utils;
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.network.trip.TripResult;
import com.ixrerex.conciergelibrary.screens.common.data.BannerConfig;
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent;
import com.ixrerex.conciergelibrary.screens.common.widget.StickyMessageView;
import com.ixrerex.conciergelibrary.screens.common.widget.ViewsPagerAdapter;
import com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.widget.TripsListView;
import com.ixrerex.conciergelibrary.utils.TripHelper;
import com.ixrerex.tripstore.client.Segment;
import com.ixrerex.tripstore.client.Trip;
import com.dalsalor.android.compasstheme.CompassThemes;
import com.dalsalor.android.compasswidget.animation.MaterialSheetFab;
import com.dalsalor.android.compasswidget.banner.CompassSnackBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * The view is built only from code with its collaborators, so it has none of the XML-inflation
 * constructors that the suppressed lint check asks for.
 */
@SuppressLint("ViewConstructor")
public class DefaultTripsMainView extends FrameLayout implements TripsMainView {
    private final TabLayout tabs;
    private final ViewPager viewPager;
    private final StickyMessageView stickyMessageView;
    private final View loadingView;
    private final ExtendedFloatingActionButton fab;
    private final ListView actionSheetListView;
    private final View noTripsEmailParsingContainer;
    private final Button importTripBtn;
    private final Button copyEmailBtn;
    private final TripsListView upcomingTripsListView;
    private final TripsListView pastTripsListView;

    private ProgressDialog progressDialog;
    /**
     * True only when the action sheet adapter has at least one entry. It is fixed in the
     * constructor and gates every later fab show.
     */
    private boolean showFab;
    /**
     * The last page index seen by observeTabs, where 0 is upcoming and 1 is past. swapData reads
     * it so that a refresh does not show the fab on the past page. It stays 0 if observeTabs is
     * never subscribed or showFab is false.
     */
    private int currentTabPosition = 0;
    private MaterialSheetFab materialSheetFab;
    /**
     * Set only when the no-trips drawable can animate, and started by swapData when the result
     * holds no trips.
     */
    @Nullable private Animatable animatableDrawable;
    /**
     * Both lists start empty so observeTabs can call isEmpty before the first swapData.
     */
    private List<Trip> upcomingTrips = Collections.emptyList();
    private List<Trip> pastTrips = Collections.emptyList();
    private AlertDialog alertDialog;
    /**
     * Booking kept by showRetryTripImportDialog and emitted when the retry dialog's positive
     * button is pressed.
     */
    private ImportBookingModel importBookingModel;
    private final ConciergeItineraryConfig conciergeItineraryConfig;
    private final TripsMainFragment tripsMainFragment;
    private EmailForwardingViewModel emailForwarding;
    /**
     * Kept so that each swapData can remove the previous scroll listener before adding a new one.
     */
    @Nullable private RecyclerView.OnScrollListener fabScrollListener;

    public DefaultTripsMainView(Context context,
                                TripImageLoader imageLoader,
                                ConciergeItineraryConfig itineraryConfig,
                                TripCardViewModelBuilder tripCardViewModelBuilder,
                                BaseAdapter actionSheetAdapter,
                                TripsMainFragment tripsMainFragment,
                                Bundle bundle) {
        super(context);

        // Inflates into this FrameLayout, so every findViewById below searches the inflated
        // layout. It must come first.
        inflate(getContext(), R.layout.con_fragment_trips_main, this);

        this.conciergeItineraryConfig = itineraryConfig;
        // Read from the config once. The panel visibility, the button label and the copy-email
        // emissions all use this object.
        this.emailForwarding = conciergeItineraryConfig.emailForwarding;
        this.tripsMainFragment = tripsMainFragment;
        progressDialog = new ProgressDialog(context);

        // A null or empty adapter means there is no action sheet: the fab is hidden in
        // setupActionSheetView and every later show is skipped.
        showFab = (actionSheetAdapter != null && actionSheetAdapter.getCount() > 0);
        tabs = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        stickyMessageView = (StickyMessageView) findViewById(R.id.con_sticky_message_offline);
        loadingView = findViewById(R.id.con_trips_list_loading_view);
        fab = (ExtendedFloatingActionButton) findViewById(R.id.fab);
        actionSheetListView = (ListView) findViewById(R.id.action_sheet_list_view);
        noTripsEmailParsingContainer = findViewById(R.id.no_trips_container_scroll_view);
        importTripBtn = (Button) findViewById(R.id.importTripButton);
        copyEmailBtn = (Button) findViewById(R.id.copyEmailButton);
        // The upcoming page gets the saved bundle and the false flag, and the past page gets true
        // and no bundle.
        upcomingTripsListView = new TripsListView(context, imageLoader, false, tripCardViewModelBuilder, emailForwarding, tripsMainFragment.getActivity(), bundle);
        pastTripsListView = new TripsListView(context, imageLoader, true, tripCardViewModelBuilder, emailForwarding, tripsMainFragment.getActivity(), null);
        // Both buttons of this dialog only dismiss it. Subscribing to
        // observerRetryTripImportDialogClick replaces the field with a dialog whose positive
        // button emits the stored booking.
        alertDialog = new AlertDialog.Builder(getContext())
                .setMessage(R.string.auto_retrieve_pnr_failed_dialog_message)
                .setTitle(R.string.auto_retrieve_pnr_failed_dialog_title)
                .setNegativeButton(R.string.auto_retrieve_pnr_failed_dialog_cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.auto_retrieve_pnr_failed_dialog_try_again, (dialog, which) -> dialog.dismiss())
                .create();

        // These calls stay after the assignments above: setupEmailForwardingView needs
        // copyEmailBtn and emailForwarding, and setupActionSheetView needs showFab and fab.
        setupEmailForwardingView(context);
        setupViewPagerAdapter();
        setupToolbar(context);
        setupIconVectorDrawable();
        setupActionSheetView(context, actionSheetAdapter);
    }

    private void setupViewPagerAdapter() {
        // Page order fixes the indexes used elsewhere: 0 is upcoming and 1 is past, as
        // setSelectedTab, observeTabs and swapData assume.
        final List<ViewsPagerAdapter.ItemHolder> adapterData = Arrays.asList(
                new ViewsPagerAdapter.ItemHolder(upcomingTripsListView, getResources().getString(R.string.tripList_selector_upcomingTrips)),
                new ViewsPagerAdapter.ItemHolder(pastTripsListView, getResources().getString(R.string.tripList_selector_pastTrips)));

        ViewsPagerAdapter adapter = new ViewsPagerAdapter();
        adapter.swapData(adapterData);
        viewPager.setAdapter(adapter);
        // The tabs take their labels from the titles held by the pager adapter, so the adapter
        // must be set first.
        tabs.setupWithViewPager(viewPager);
    }

    private void setupToolbar(Context context) {
        int[] attrs = {R.attr.mainTripsShowToolbar};
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs);
        // A theme that does not define the attribute yields false, so the toolbar is gone.
        boolean showToolbar = typedArray.getBoolean(0, false);
        typedArray.recycle();

        Toolbar toolbar = (Toolbar) findViewById(R.id.con_trips_main_toolbar);
        if (showToolbar) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle(R.string.mainTripsScreen_title);
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    private void setupIconVectorDrawable() {
        ImageView iconVectorDrawable = (ImageView) findViewById(R.id.noTripsIcon);
        // The resource id comes from a theme attribute, so each theme can supply its own no-trips
        // animation.
        int noTripsAnimationId = CompassThemes.getDrawableResFrom(getContext(), R.attr.mainTripsNoTripsAnimation);
        Drawable drawable;
        // From Lollipop the framework inflates the drawable with the theme. Older versions try the
        // compat animated vector loader and, if it throws, fall back to a plain drawable, which
        // may not be Animatable.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = this.getResources().getDrawable(noTripsAnimationId, getContext().getTheme());
        } else {
            try {
                drawable = AnimatedVectorDrawableCompat.create(getContext(), noTripsAnimationId);
            } catch (Exception exception) {
                drawable = ContextCompat.getDrawable(getContext(), noTripsAnimationId);
            }
        }

        if (drawable instanceof Animatable) {
            this.animatableDrawable = (Animatable)drawable;
        }

        iconVectorDrawable.setImageDrawable(drawable);
    }

    private void setupEmailForwardingView(Context context) {
        LinearLayout emailParsingContainer = (LinearLayout) findViewById(R.id.emailParsingContainer);
        // The address is shown as the button label and is also the value emitted when that button
        // is clicked.
        copyEmailBtn.setText(this.emailForwarding.getEmail());
        emailParsingContainer.setVisibility(this.emailForwarding.isEnabled() ? VISIBLE : GONE);
    }

    private void setupActionSheetView(Context context, BaseAdapter actionSheetAdapter) {
        if (showFab) {
            ViewGroup.LayoutParams params = actionSheetListView.getLayoutParams();
            // Sizes the sheet list to its widest row, as measured by Utils.getWidestView over the
            // adapter's rows.
            params.width = Utils.getWidestView(context, actionSheetAdapter);
            actionSheetListView.setAdapter(actionSheetAdapter);
            initMaterialSheet();
        } else {
            fab.hide();
        }
    }

    /**
     * MaterialSheetFab is built on the first global layout that shows the fab, once the fab and the
     * sheet have been laid out. The listener removes itself first, so the setup runs only once.
     */
    private void initMaterialSheet() {
        final ViewTreeObserver observer = getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A hidden fab (no upcoming trips yet) has no size or place for the arc to start from.
                if (fab.getVisibility() != VISIBLE) {
                    return;
                }
                DefaultTripsMainView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                View sheet = DefaultTripsMainView.this.findViewById(R.id.action_sheet);
                View overlay = DefaultTripsMainView.this.findViewById(R.id.dim_overlay);
                Interpolator interpolator = new AccelerateDecelerateInterpolator();

                materialSheetFab = new MaterialSheetFab.Builder(DefaultTripsMainView.this.fab, sheet)
                        .overlay(overlay)
                        .fabColor(CompassThemes.getColor(getContext(), R.attr.primaryButtonColor, Color.BLACK))
                        .sheetColor(Color.parseColor("white"))
                        .interpolator(interpolator)
                        .build();

                // Consumes every touch on the dim overlay so taps do not reach the views below.
                // Only the down event closes the sheet.
                overlay.setOnTouchListener((v, event) -> {
                    if(event.getAction() == MotionEvent.ACTION_DOWN) {
                        materialSheetFab.hideSheet();
                    }
                    return true;
                });

                // With a single option, observeActionSheetOptionClick handles the fab click
                // directly, so the sheet opens only for two or more options. The sheet appears 300
                // ms after the tap.
                if(actionSheetListView.getAdapter().getCount() > 1) {
                    fab.setOnClickListener(v -> postDelayed(() -> materialSheetFab.showSheet(), 300));
                }
            }
        };

        observer.addOnGlobalLayoutListener(listener);
    }

    @Override
    public void setSelectedTab(int index) {
       // Index 0 selects upcoming trips and 1 selects past trips.
       viewPager.setCurrentItem(index);
    }

    @Override
    public void addLoginBtnOnClickListener(OnClickListener onClickListener) {
        // Only the upcoming page receives the login button listener.
        upcomingTripsListView.addLoginBtnClickListener(onClickListener);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Fades the loading view in or out instead of switching it at once.
        Transitions.beginDelayedTransition(this, Transitions.fade(getContext()));
        if (isLoading) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public Observable<RecyclerClickEvent<Trip>> observeListClicks() {
        // Clicks from both pages arrive on one stream, and each event carries its Trip.
        return Observable.merge(upcomingTripsListView.observeListItemClicks(), pastTripsListView.observeListItemClicks());
    }

    @Override
    public Observable<Integer> observeActionSheetOptionClick() {
        // The adapter is read when this method is called. Without options the stream emits nothing
        // and never completes.
        final ListAdapter adapter = actionSheetListView.getAdapter();

        if (adapter == null || adapter.getCount() == 0) {
            return Observable.never();
        }

        // A single option fires straight from a fab click and maps to item 0's id. With more
        // options, list item clicks in the sheet map from position to that row's id. For example,
        // a row at position 2 with id 7 emits 7.
        if (adapter.getCount() == 1) {
            return RxView.clicks(fab)
                    .map(aVoid -> (int) adapter.getItemId(0));
        } else {
            return RxAdapterView.itemClicks(actionSheetListView)
                    .map(position -> (int) adapter.getItemId(position));
        }
    }

    @Override
    public Observable<Void> observeImportTrip() {
        // Import requests can come from either page or from this view's own import button.
        return Observable.merge(upcomingTripsListView.observeImportTripClick(), pastTripsListView.observeImportTripClick(), observeImportTripClick());
    }

    @Override
    public Observable<String> observeCopyEmailToClipboard() {
        // Each source emits the email address to copy.
        return Observable.merge(upcomingTripsListView.observeCopyEmailClick(), pastTripsListView.observeCopyEmailClick(), observeCopyEmailClick());
    }

    @Override
    public Observable<Integer> observeTabs() {
        // RxBinding's pageSelections emits the current page on subscription and then every later
        // page change.
        final Observable<Integer> tabSelectionObservable = RxViewPager.pageSelections(viewPager);

        // Without action options, page changes pass through untouched. Otherwise each emission
        // records the page: on upcoming the fab shows only if there are upcoming trips, and on
        // past it hides.
        return showFab ? tabSelectionObservable.doOnNext(selectedTabIndex -> {
            currentTabPosition = selectedTabIndex;
            if (selectedTabIndex == 0) {
                setShowFab(!upcomingTrips.isEmpty());
            }
            if (selectedTabIndex == 1) {
                setShowFab(false);
            }
        }) : tabSelectionObservable;
    }

    private void setShowFab(boolean showFab) {
        if (showFab) {
            fab.show();
        } else {
            fab.hide();
        }
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void swapData(TripResult<List<Trip>> tripsTripResult) {
        // Null data is replaced with an empty list, so the trip filters and isEmpty checks below do
        // not fail.
        if (tripsTripResult.data == null) {
            tripsTripResult = tripsTripResult.copy(Collections.<Trip>emptyList());
        }

        // Both lists are filtered from the same data with the config, so one fetch fills both
        // pages.
        upcomingTrips = TripUtils.getUpcomingTrips(tripsTripResult.data, conciergeItineraryConfig);
        pastTrips = TripUtils.getPastTrips(tripsTripResult.data, conciergeItineraryConfig);

        // The fab is hidden without action options, on the past tab or when there are no upcoming
        // trips.
        if (!showFab || upcomingTrips.isEmpty() || currentTabPosition == 1) {
            fab.hide();
        } else {
            fab.show();
        }

        // TripHelper is shared, so an empty upcoming list clears it to null instead of keeping old
        // trips. Otherwise each segment of each upcoming trip adds one triple holding its first
        // leg. For example, trips with three and one segments give four triples.
        if (upcomingTrips.isEmpty()) {
            TripHelper.Companion.setUpcomingTrip(null);
        } else {
            final List<TripTriple> tripTripleList = new ArrayList<>();
            for (Trip trip : upcomingTrips) {
                for (Segment segment : trip.getSegments()) {
                    tripTripleList.add(new TripTriple(trip, segment, segment.firstLeg()));
                }
            }
            TripHelper.Companion.setUpcomingTrip(tripTripleList);
        }

        // The visibility changes below are animated as one fade.
        Transitions.beginDelayedTransition(this, Transitions.fade(getContext()));

        // This is the visibility of the tab strip: gone only when the result has no trips at all,
        // past or upcoming.
        int emptyViewVisibility = tripsTripResult.data.isEmpty() ? GONE : VISIBLE;

        noTripsEmailParsingContainer.setVisibility(GONE);
        tabs.setVisibility(emptyViewVisibility);
        viewPager.setVisibility(VISIBLE);

        // Plays the no-trips animation only when the result is empty and the drawable can animate.
        if (tripsTripResult.data.isEmpty() && animatableDrawable != null) {
            animatableDrawable.start();
        }

        pastTripsListView.swapData(pastTrips);
        upcomingTripsListView.swapData(upcomingTrips);

        // Runs on every swapData. The stored listener is removed first, so scroll listeners do not
        // pile up on the upcoming list.
        initRecyclerViewListener();
        updateNoConnectionMessage(tripsTripResult);
    }

    private void initRecyclerViewListener() {
        RecyclerView upcomingRecyclerView = upcomingTripsListView.getRecyclerView();
        if (fabScrollListener != null) {
            upcomingRecyclerView.removeOnScrollListener(fabScrollListener);
        }
        fabScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle extends the fab with its label and dragging shrinks it. Settling changes
                // nothing.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        fab.extend();
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        fab.shrink();
                        break;
                }
            }
        };
        upcomingRecyclerView.addOnScrollListener(fabScrollListener);
    }

    @Nullable
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void showMessage(BannerConfig config) {
        // The snackbar attaches to the coordinator container inside this view.
        CompassSnackBar compassSnackBar = CompassSnackBar
                .make((ViewGroup) findViewById(R.id.con_my_trips_coordinator_container), config.message, config.type, config.duration);

        int icon = config.icon;
        // An icon value of -1 skips setIcon.
        if(icon != -1) {
            compassSnackBar.setIcon(icon);
        }
        compassSnackBar.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open action sheet and consumes the key. Otherwise the key gets
        // normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && materialSheetFab != null && materialSheetFab.isSheetVisible()) {
            materialSheetFab.hideSheet();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void updateNoConnectionMessage(TripResult<?> result) {
        if (shouldDisplayNoConnectionMessage(result)) {
            // The banner shows the time the result was last updated.
            showNoConnectionMessage(result.updatedTime.getMillis());
        } else {
            hideNoConnectionMessage();
        }
    }

    private boolean shouldDisplayNoConnectionMessage(TripResult<?> result) {
        // Source value 2 shows the banner unless an import model reports an error during trip
        // import. Source -1 shows it only when an import model exists without that error. Every
        // other source hides it. For example, source 2 with no model shows the banner.
        if (result.source == 2 && result.getImportBookingModel() == null) {
            return true;
        } else if (result.source == 2 && result.getImportBookingModel() != null) {
            return !result.getImportBookingModel().isErrorReceivedDuringTripImport();
        } else if (result.source == -1 && result.getImportBookingModel() != null) {
            return !result.getImportBookingModel().isErrorReceivedDuringTripImport();
        } else {
            return false;
        }
    }

    private Observable<Void> observeImportTripClick() {
        return RxView.clicks(importTripBtn);
    }

    private Observable<String> observeCopyEmailClick() {
        return RxView.clicks(copyEmailBtn)
                .map(aVoid -> {
                    // The email is read on each click, so it always matches the emailForwarding
                    // field.
                    return this.emailForwarding.getEmail();
                });
    }

    private void showNoConnectionMessage(long updateTimeMillis) {
        stickyMessageView.withTime(updateTimeMillis).show();
    }

    private void hideNoConnectionMessage() {
        stickyMessageView.hide();
    }

    @Override
    public void showTripImportProgressDialog(boolean show, String message) {
        // A fragment without an activity counts as finishing, so no dialog is touched then.
        boolean isFinishing = tripsMainFragment.getActivity() != null ?tripsMainFragment.getActivity().isFinishing() : true;

        if (show) {
            showLoading(isFinishing, message);
        } else {
            hideLoading(isFinishing);
        }
    }

    @Override
    public void showRetryTripImportDialog(ImportBookingModel importBookingModel) {
        this.importBookingModel = ImportBookingModel.Companion.copy(importBookingModel);
        alertDialog.show();
        // The message view is looked up after show, and the colour is applied only if the view is
        // found.
        TextView alertText = (TextView) alertDialog.findViewById(android.R.id.message);
        if(alertText != null) {
            alertText.setTextColor( ContextCompat.getColor(getContext(), R.color.alertDialogMessageColor));
        }
    }

    @Override
    public Observable<ImportBookingModel> observerRetryTripImportDialogClick() {
        // Each subscription builds a new dialog into alertDialog, so a later
        // showRetryTripImportDialog shows a dialog whose retry button emits the stored booking.
        // The stream never completes. Unsubscribing dismisses the dialog, and because the dialog
        // is not cancelable, only its buttons close it.
        return Observable.create(subscriber -> {
            alertDialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.auto_retrieve_pnr_failed_dialog_title)
                    .setMessage(R.string.auto_retrieve_pnr_failed_dialog_message)
                    .setPositiveButton(R.string.auto_retrieve_pnr_failed_dialog_try_again, (dialog, which) -> subscriber.onNext(importBookingModel))
                    .setNegativeButton(R.string.auto_retrieve_pnr_failed_dialog_cancel, (dialog, which) -> dialog.dismiss())
                    .setCancelable(false)
                    .create();

            // Button colours are set when the dialog shows, because getButton returns the buttons
            // only after the dialog has been shown.
            alertDialog.setOnShowListener( dialog -> {
                Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextColor(CompassThemes.getColor(getContext(), R.attr.alertDialogButtonsColor, Color.BLACK));

                Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextColor(CompassThemes.getColor(getContext(), R.attr.alertDialogButtonsColor, Color.BLACK));
            });

            subscriber.add(Subscriptions.create(() -> alertDialog.dismiss()));
        });
    }

    public void showLoading(boolean isFinishing, String message) {
        // Skipped while the activity is finishing, so no dialog is shown over or dismissed from a
        // closing window.
        if (progressDialog != null && !isFinishing) {
            // A spinner that back presses and outside taps cannot cancel, so only hideLoading
            // closes it.
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(message);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    public void hideLoading(boolean isFinishing) {
        if (progressDialog != null && !isFinishing) {
            progressDialog.dismiss();
        }
    }
}
