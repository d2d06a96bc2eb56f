/*
 * Builds the trip segment list screen as a single view: it inflates its layout, wires a recycler
 * adapter, a toolbar menu, pull-to-refresh and several dialogs, and exposes each user action as an
 * RxJava Observable. Adapter clicks and toolbar menu clicks each come from one shared published
 * stream that the observe methods filter by event type or menu id. setTripResult stores the
 * current trip, which then feeds the toolbar title, background image, list contents, the values
 * emitted by the share, assist and messaging menu clicks, and title editing. Title editing runs
 * through a toolbar action mode: startEditingTitle shows the edit field, and stopEditingTitle
 * commits or restores the title before an EditTitleResult is emitted.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jakewharton.rxbinding.support.v4.widget.RxSwipeRefreshLayout;
import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.ixrerex.android.fusion.core.utils.ExtensionsKt;
import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.format.DateFormatter;
import com.ixrerex.conciergelibrary.data.format.ResourceDateFormatter;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.Transitions;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.network.trip.TripResult;
import com.ixrerex.conciergelibrary.runtimeconfig.CheckInConfig;
import com.ixrerex.conciergelibrary.screens.common.widget.CustomSlideView;
import com.ixrerex.conciergelibrary.screens.common.widget.EditTextHelper;
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent;
import com.ixrerex.conciergelibrary.screens.common.widget.StickyMessageView;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.SegmentsItemTypesBuilder;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.TripListSegmentsAdapter;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.TripListSegmentsClickOnSubscribe;
import com.ixrerex.conciergelibrary.utils.RxBus;
import com.ixrerex.tripstore.client.Trip;
import com.dalsalor.android.compasstheme.CompassThemes;
import com.dalsalor.android.compasswidget.banner.CompassSnackBar;

import org.joda.time.DateTime;

import rx.Emitter;
import rx.Observable;
import rx.subscriptions.BooleanSubscription;

import timber.log.Timber;

/**
 * Lint's ViewConstructor check is suppressed because this view needs its collaborators passed in,
 * so it can only be created from code, not from XML.
 */
@SuppressLint("ViewConstructor") public class DefaultTripSegmentsView extends FrameLayout
        implements TripSegmentsView {
  /**
   * Loads the trip's background picture in setTripResult.
   */
  private final TripImageLoader tripTripImageLoader;
  /**
   * Formats update times for the three update-message methods, through getTripLastUpdateDateTime
   * and getTripUpdateDateTime.
   */
  private final DateFormatter dateFormatter =
      new ResourceDateFormatter(R.string.con_segment_update_time_format);
  private final RecyclerView recyclerView;
  private final CustomSlideView customSlideView;
  private final Toolbar toolbar;
  private final ImageView backgroundImageView;
  private final SwipeRefreshLayout swipeRefreshLayout;
  private final StickyMessageView stickyMessage;
  private final View editTitleLayout;
  private final EditText editTitleEditText;
  private final EditTextHelper editTitleHelper;
  private final TripListSegmentsAdapter adapter;
  /**
   * One click source for the whole adapter; publish().autoConnect() connects on the first
   * subscriber, so all type filters below share one underlying subscription.
   */
  private final Observable<RecyclerClickEvent<TripTriple>> adapterObservable;
  /**
   * Prebuilt cancelled-booking dialog, shown by showTripNotAvailableDialog and watched by
   * observeTripNotAvailableDialog.
   */
  private final AlertDialog alertDialog;
  /**
   * Shared toolbar item-click stream, which the edit, assist, messaging and share observables
   * filter by menu id.
   */
  private final Observable<MenuItem> toolbarMenuClicksObs;
  private String tripTitle;
  /**
   * Latest result from setTripResult; menu-click maps and title editing read tripResult.data from
   * it.
   */
  private TripResult<Trip> tripResult;
  private AirportsHelperCallback airportsHelperCallback;
  private ProgressDialog progressDialog;
  /**
   * Kept so showErrorDialog can tell whether an error dialog is already on screen.
   */
  private AlertDialog errorDialog;

  public DefaultTripSegmentsView(Context context, TripImageLoader tripTripImageLoader,
      SegmentsItemTypesBuilder segmentsItemTypesBuilder, CheckInConfig checkInConfig,
      boolean useBoardingPassRedAlphaList, BoardingPassViewModelBuilder boardingPassViewModelBuilder,
      boolean showBoardingPassOnCell, @NonNull AirportsHelperCallback airportsHelperCallback) {
    super(context);
    this.tripTripImageLoader = tripTripImageLoader;
    this.airportsHelperCallback = airportsHelperCallback;
    // The layout must be inflated into this FrameLayout first, because every findViewById below
    // looks up its children.
    FrameLayout.inflate(getContext(), R.layout.con_activity_trip_segments, this);

    customSlideView = (CustomSlideView) findViewById(R.id.customSlideView);
    toolbar = (Toolbar) findViewById(R.id.con_trip_segments_toolbar);
    backgroundImageView =
        (ImageView) findViewById(R.id.con_trip_segment_background_image_view);
    recyclerView =
        (RecyclerView) findViewById(R.id.con_trip_segment_listView);
    swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.con_trip_segment_swiperefreshlayout);
    // The refresh spinner takes the theme's accent colour.
    swipeRefreshLayout.setColorSchemeColors(CompassThemes.getColors(context, R.attr.colorAccent));
    stickyMessage = (StickyMessageView) findViewById(R.id.con_sticky_message_offline);
    editTitleLayout = findViewById(R.id.con_trip_segment_edit_layout);
    editTitleEditText = (EditText) findViewById(R.id.con_trip_segments_edit_title);
    editTitleHelper = new EditTextHelper(editTitleEditText);
    adapter = new TripListSegmentsAdapter(segmentsItemTypesBuilder, checkInConfig,
        boardingPassViewModelBuilder, useBoardingPassRedAlphaList, showBoardingPassOnCell,
        airportsHelperCallback);
    adapterObservable =
        Observable.create(new TripListSegmentsClickOnSubscribe(adapter)).publish().autoConnect();

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);

    // The menu is inflated before the loop so getMenu().size() counts the inflated items, and each
    // item icon is then tinted.
    toolbar.inflateMenu(R.menu.con_menu_segments_list);
    ExtensionsKt.applyThemedNavigationIconColorFilter(toolbar);
    int size = toolbar.getMenu().size();
    for (int i = 0; i < size; i++) {
      tintIcon(toolbar.getMenu().getItem(i).getIcon());
    }
    alertDialog = new AlertDialog.Builder(getContext()).setMessage(
        R.string.bookingRetrieval_error_cancelled_booking)
        .setTitle(R.string.bookingRetrieval_booking_cancelled_error_title)
        .setPositiveButton(R.string.common_alert_ok, (dialogInterface, i) -> {
          dialogInterface.dismiss();
        })
        .create();
    toolbarMenuClicksObs = RxToolbar.itemClicks(toolbar).publish().autoConnect();
    // Non-cancellable indeterminate spinner, shown and hidden only through showLoadingDialog.
    progressDialog = new ProgressDialog(context);
    progressDialog.setIndeterminate(true);
    progressDialog.setCancelable(false);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progressDialog.setMessage(context.getString(R.string.cit_deepLink_loading));
  }

  @Override public Observable<RecyclerClickEvent<TripTriple>> observeListItemsClicks() {
    return adapterObservable.filter((RecyclerClickEvent::isItemClick));
  }

  @Override public Observable<RecyclerClickEvent<TripTriple>> observeArCardClicks() {
    return adapterObservable.filter((RecyclerClickEvent::isArCardClick));
  }

  @Override public Observable<RecyclerClickEvent<TripTriple>> observeBoardingPassClicks() {
    // Keeps only events whose type field equals 6; the other type-number filters in this class
    // work the same way on the one shared stream.
    return adapterObservable.filter((input -> input.type == 6));
  }

  /**
   * Each call builds a new non-cancellable dialog that puts permissionName into the message
   * format; OK only dismisses it.
   */
  @Override public void showEnableCameraInSettingsDialog(String permissionName) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setCancelable(false);
    builder.setTitle(R.string.bam_warningDialog_title_access_denied);
    builder.setMessage(
        getContext().getString(R.string.bam_warningDialog_message_access_denied, permissionName));
    builder.setPositiveButton(R.string.common_alert_ok, (dialog, which) -> dialog.dismiss());
    builder.show();
  }

  /**
   * A show request while the dialog is already visible does nothing; false always dismisses.
   */
  @Override public void showLoadingDialog(boolean show) {
    if (show) {
      if (!progressDialog.isShowing()) {
        progressDialog.show();
      }
    } else {
      progressDialog.dismiss();
    }
  }

  /**
   * Maps an error code to a title and message pair, for example "ERROR_CHECK_IN_CLOSED_SEATS"
   * gives the check-in-closed title with the seats message, and any unlisted code gives the
   * generic something-went-wrong pair. errorCode must be non-null, because a switch on a null
   * String throws NullPointerException.
   */
  @Override public void showErrorDialog(String errorCode) {
    int title, message;
    // These flags are worked out before the switch so that the button lambdas can capture them as
    // effectively final values.
    boolean ssrRestriction = "ERROR_SSR_RESTRICTION".equals(errorCode);
    boolean cancelledBooking = "BOOKING_CANCELED".equals(errorCode);
    switch (errorCode) {
      case "ERROR_SSR_RESTRICTION":
        title = R.string.auto_retrieve_pnr_failed_dialog_title;
        message = R.string.mmb_ssr_seat_restriction_message;
        break;
      case "ERROR_ALREADY_CHECK_IN_BAGS":
        title = R.string.mmb_warning_already_check_in_title;
        message = R.string.mmb_warning_already_check_in_bags_message;
        break;
      case "ERROR_ALREADY_CHECK_IN_SEATS":
        title = R.string.mmb_warning_already_check_in_title;
        message = R.string.mmb_warning_already_check_in_seats_message;
        break;
      case "ERROR_CHECK_IN_CLOSED_BAGS":
        title = R.string.mmb_warning_check_in_closed_title;
        message = R.string.mmb_warning_check_in_closed_bags_message;
        break;
      case "ERROR_CHECK_IN_CLOSED_SEATS":
        title = R.string.mmb_warning_check_in_closed_title;
        message = R.string.mmb_warning_check_in_closed_seats_message;
        break;
      case "ERROR_PAYMENT_PENDING":
        title = R.string.paymentStatus_pendingTitle;
        message = R.string.paymentStatus_pendingMessage;
        break;
      case "BOOKING_CANCELED":
        title = R.string.bookingRetrieval_booking_cancelled_error_title;
        message = R.string.bookingRetrieval_error_cancelled_booking;
        break;
      default:
        title = R.string.mmb_warning_something_went_wrong_title;
        message = R.string.mmb_warning_something_went_wrong_message;
        break;
    }
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
    alertDialogBuilder.setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(R.string.common_ok, (dialog, which) -> {
          if (ssrRestriction) {
            dialog.dismiss();
            RxBus.publish("back_to_my_trips");
          }
          if (cancelledBooking) {
            RxBus.publish("back_to_my_trips");
          }
        });
    // A second, contact-us button appears only for the SSR restriction; it dismisses the dialog
    // and publishes "contact_us".
    if (ssrRestriction) {
      alertDialogBuilder.setNegativeButton(R.string.seatMap_warning_notEnoughAvailableSeat_contactUsAction, (dialogInterface, i) -> {
        dialogInterface.dismiss();
        RxBus.publish("contact_us");
      });
    }
    // Only one error dialog is shown at a time; a call made while one is visible throws away the
    // new builder.
    if (errorDialog == null || !errorDialog.isShowing()) {
      errorDialog = alertDialogBuilder.show();
    }
  }

  @Override
  public void displayUpdatedSuccessfullyTimeMsg(DateTime dateTime, Long marginStart, Long marginEnd) {
    this.customSlideView.displayUpdateTime(getTripUpdateDateTime(dateTime), marginStart, marginEnd);
  }

  @Override public void displayHintWithUpdateTime(DateTime dateTime, Long marginStart, Long marginEnd) {
    this.customSlideView.displayPullToRefreshHintWithUpdateTime(getTripLastUpdateDateTime(dateTime), marginStart, marginEnd);
  }

  /**
   * Puts the formatted time into the pull-to-refresh hint format; the "done" variant below uses a
   * different format string.
   */
  private String getTripLastUpdateDateTime(DateTime dateTime) {
    return getContext().getString(R.string.pullToRefresh_messageFormat, dateFormatter.format(getContext(), dateTime).toString());
  }

  private String getTripUpdateDateTime(DateTime dateTime) {
    return getContext().getString(R.string.pullToRefresh_status_done_messageFormat,
        dateFormatter.format(getContext(), dateTime).toString());
  }

  @Override public void displayAlreadyUpdatedMessages(DateTime dateTime, Long marginEnd) {
    this.customSlideView.displayAlreadyUpdatedMessage(getTripLastUpdateDateTime(dateTime), marginEnd);
  }

  /**
   * Comes straight from the toolbar's navigation icon and is not part of the shared menu stream.
   */
  @NonNull @Override public Observable<Void> observeUpClicks() {
    return RxToolbar.navigationClicks(toolbar);
  }

  /**
   * Maps to null because the stream carries Void and only the fact of the click matters.
   */
  @NonNull @Override public Observable<Void> observeEditClicks() {
    return toolbarMenuClicksObs.filter(item -> item.getItemId() == R.id.con_action_edit_title)
        .map(item -> null);
  }

  /**
   * The trip is read when the click happens, so the value is whatever setTripResult stored last.
   */
  @NonNull @Override public Observable<Trip> observeAssistMeClicks() {
    return toolbarMenuClicksObs.filter(item -> item.getItemId() == R.id.con_action_assist_me)
        .map(item -> tripResult.data);
  }

  @NonNull @Override public Observable<Trip> observeMessagingToolClicks() {
    return toolbarMenuClicksObs.filter(
        item -> item.getItemId() == R.id.con_action_messaging_tool)
        .map(item -> tripResult.data);
  }

  @NonNull @Override public Observable<Void> observePullToRefresh() {
    return RxSwipeRefreshLayout.refreshes(swipeRefreshLayout);
  }

  @NonNull @Override public Observable<Trip> observeTripShareClicks() {
    return toolbarMenuClicksObs.filter(item -> item.getItemId() == R.id.con_action_trip_share)
        .map(item -> tripResult.data);
  }

  @Override public Observable<RecyclerClickEvent<TripTriple>> observeCheckinClick() {
    return adapterObservable.filter((input -> input.type == 2));
  }

  @Override public Observable<RecyclerClickEvent<TripTriple>> observeCheckInInformationClick() {
    return adapterObservable.filter((input -> input.type == 17));
  }

  @Override public Observable<RecyclerClickEvent<TripTriple>> observeMmbSeatClick() {
    return adapterObservable.filter((input -> input.type == 10));
  }

  @Override public Observable<RecyclerClickEvent<TripTriple>> observeMmbBagsClick() {
    return adapterObservable.filter((input -> input.type == 11));
  }

  @Override public Observable<RecyclerClickEvent<TripTriple>> observeBoardPassClick() {
    return adapterObservable.filter((input -> input.type == 4));
  }

  /**
   * Each subscription puts a dismiss listener on the shared cancelled-booking dialog. On dismiss
   * it emits once, then clears the listener, and unsubscribing also clears it. The dialog holds
   * only one listener, so a newer subscriber replaces an older one. The stream never calls
   * onCompleted.
   */
  @Override public Observable<Void> observeTripNotAvailableDialog() {
    return Observable.create(subscriber -> {
      alertDialog.setOnDismissListener(it -> {
        subscriber.onNext(null);
        alertDialog.setOnDismissListener(null);
        alertDialog.dismiss();
      });
      subscriber.add(BooleanSubscription.create(() -> alertDialog.setOnDismissListener(null)));
    });
  }

  @Override public View getView() {
    return this;
  }

  /**
   * A result that succeeded and whose trip is not cancelled stops the spinner and fills the title,
   * image and list. A result that succeeded but is also flagged as an error or as cached
   * additionally shows the server-issue snack bar. Any other result shows the trip-not-available
   * dialog.
   */
  @Override public void setTripResult(TripResult<Trip> tripResult) {
    this.tripResult = tripResult;
    // Started before the changes below so that they animate with a fade.
    Transitions.beginDelayedTransition(this, Transitions.fade(getContext()));
    if (tripResult.isSuccess() && !TripUtils.isCancelled(tripResult.data)) {
      setLoading(false);
      if (tripResult.isError() || tripResult.isCache()) {
        displayErrorMessage();
      }
      toolbar.setTitle(TripUtils.getMetadataCustomTitleOrLocalisedTitle(tripResult.data, airportsHelperCallback));
      tripTripImageLoader.loadImage(backgroundImageView, tripResult.data);
      adapter.swapTrip(tripResult.data);
    } else {
      showTripNotAvailableDialog();
    }
  }

  @Override public void showTripNotAvailableDialog() {
    // The refresh spinner is stopped first so that it does not keep spinning behind the dialog.
    setLoading(false);
    alertDialog.show();
  }

  @Override public void setLoading(boolean loading) {
    swipeRefreshLayout.setRefreshing(loading);
  }

  @Override public void dismissHint() {
    customSlideView.hideRefreshHint();
  }

  @Override public void showUpdateError() {
    setLoading(false);
    displayErrorMessage();
  }

  /**
   * Logs the throwable and stops the spinner; nothing is shown to the user.
   */
  @Override public void setError(Throwable e) {
    Timber.e(e, "Error");
    setLoading(false);
  }

  @Override public void setAssistMeButtonVisible(boolean visible) {
    // Relies on the item ids in the menu inflated in the constructor; the same holds for the other
    // visibility setters.
    toolbar.getMenu().findItem(R.id.con_action_assist_me).setVisible(visible);
  }

  @Override public void setTripShareButtonVisible(boolean visible) {
    toolbar.getMenu().findItem(R.id.con_action_trip_share).setVisible(visible);
  }

  @Override public void showTripSharedConfirmation() {
    CompassSnackBar.make(this, getContext().getString(R.string.emailTripShare_successBanner),
        CompassSnackBar.Type.SUCCESS)
        .show();
  }

  @Override public void setEditTripTitleButtonVisible(boolean visible) {
    toolbar.getMenu().findItem(R.id.con_action_edit_title).setVisible(visible);
  }

  @Override public void setMessagingToolButtonVisible(boolean visible) {
    toolbar.getMenu().findItem(R.id.con_action_messaging_tool).setVisible(visible);
  }

  /**
   * Each subscription starts a toolbar action mode and emits exactly one EditTitleResult when that
   * mode ends, then completes. Save sets didEdit before finishing. Finishing by the keyboard's
   * Done action leaves didEdit false, so the original title is restored and emitted. Unsubscribing
   * finishes the mode, which runs the same destroy path.
   */
  @NonNull @Override public Observable<EditTitleResult> observeEditTitle() {
    return Observable.create(emitter -> {
      final ActionMode mode = toolbar.startActionMode(new ActionMode.Callback() {
        @Override public boolean onCreateActionMode(ActionMode mode, Menu menu) {
          // Holder for one session, stored as the mode tag so that later callbacks can read the
          // original title and the save flag.
          final EditingHolder holder = new EditingHolder();
          holder.didEdit = false;
          holder.originalTitle = TripUtils.getMetadataCustomTitleOrLocalisedTitle(tripResult.data,
              airportsHelperCallback);
          mode.setTag(holder);
          startEditingTitle(mode, menu);
          return true;
        }

        @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
          // Returning false means the menu did not change.
          return false;
        }

        @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
          final int itemId = item.getItemId();
          final EditingHolder holder = (EditingHolder) mode.getTag();
          if (itemId == R.id.con_action_edit_save) {
            holder.didEdit = true;
            mode.finish();
            return true;
          } else {
            // Items other than save are not handled here.
            return false;
          }
        }

        @Override public void onDestroyActionMode(ActionMode mode) {
          final EditingHolder holder = (EditingHolder) mode.getTag();
          stopEditingTitle(holder);
          // The field is read after stopEditingTitle, so it holds either the trimmed new title or
          // the restored original.
          emitter.onNext(new EditTitleResult(editTitleEditText.getText().toString(), holder.didEdit));
          emitter.onCompleted();
        }
      });

      editTitleEditText.setOnEditorActionListener((tv, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          mode.finish();
        }
        // Returns false so the editor still runs its default handling for the action.
        return false;
      });

      emitter.setCancellation(() -> {
        // startActionMode can return null when no mode was started.
        if (mode != null) {
          mode.finish();
        }
      });
    }, Emitter.BackpressureMode.NONE);
  }

  private void displayErrorMessage() {
    CompassSnackBar.make(DefaultTripSegmentsView.this,
        getContext().getString(R.string.pullToRefresh_error_server_issue),
        CompassSnackBar.Type.ERROR).show();
  }

  private void startEditingTitle(ActionMode mode, Menu menu) {
    // Scrolls to the top and fades the edit field in from transparent; focus, keyboard and live
    // header updates wait for the end of the fade.
    recyclerView.scrollToPosition(0);
    editTitleLayout.setAlpha(0);
    editTitleEditText.setText(TripUtils.getMetadataCustomTitleOrLocalisedTitle(tripResult.data, airportsHelperCallback));
    editTitleLayout.setVisibility(VISIBLE);
    editTitleLayout.animate().setListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        // Hides the adapter's own title and mirrors each text change into the header title while
        // the user types.
        adapter.toggleTitle(false);
        editTitleHelper.moveCursorToTheEnd();
        editTitleHelper.startObserveTextChange().subscribe(adapter::setHeaderTitle);
        editTitleHelper.showKeyboard(true);
        editTitleEditText.requestFocus();
      }
    }).alpha(1).start();
    mode.getMenuInflater().inflate(R.menu.con_menu_edit_title, menu);
    mode.setTitle(TripUtils.getMetadataCustomTitleOrLocalisedTitle(tripResult.data, airportsHelperCallback));
    // Pull-to-refresh is turned off during editing and turned back on in stopEditingTitle.
    swipeRefreshLayout.setEnabled(false);
  }

  private void stopEditingTitle(EditingHolder holder) {
    // Text-change mirroring stops before the field is reset, so the header is set only by the
    // explicit calls below.
    editTitleHelper.stopObserveTextChange();
    // On save the text is trimmed, for example "  Rome trip " becomes "Rome trip", and that value
    // goes to the field, the header and the trip metadata. Otherwise the original title is put
    // back.
    if (holder.didEdit && tripResult != null) {
      final String newValue = editTitleEditText.getText().toString().trim();
      editTitleEditText.setText(newValue);
      adapter.setHeaderTitle(newValue);
      TripUtils.setCustomTitle(tripResult.data, newValue);
    } else {
      editTitleEditText.setText(holder.originalTitle);
      adapter.setHeaderTitle(holder.originalTitle);
    }
    adapter.toggleTitle(true);
    // Fades the edit field out and makes it GONE only when the fade ends, so it stays visible
    // during the animation.
    editTitleLayout.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        editTitleLayout.setVisibility(GONE);
      }
    }).start();
    editTitleHelper.showKeyboard(false);
    swipeRefreshLayout.setEnabled(true);
  }

  /**
   * The drawable is wrapped and mutated so that the tint does not change other users of the same
   * drawable resource.
   */
  private void tintIcon(Drawable drawable) {
    DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(),
        ResourcesCompat.getColor(getResources(), R.color.category15Color, null));
  }

  /**
   * Per-session editing state passed between action-mode callbacks through the mode tag.
   */
  private static class EditingHolder {
    CharSequence originalTitle;
    boolean didEdit;
  }
}
