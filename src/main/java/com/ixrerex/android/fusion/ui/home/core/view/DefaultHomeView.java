/*
 * Home screen view built on a LinearLayout that implements HomeView. The constructor inflates the
 * layout and sets up the ancillary list with an adapter that starts empty, plus a divider when the
 * drawable resolves. It also builds the book-flight label with a leading icon and creates a
 * non-cancelable loading dialog. The caller pushes data in through setThirdPartyAncillaries and
 * showLoading. It receives user actions as Observables: info and book-flight clicks come from
 * RxView, and row clicks are forwarded from the adapter.
 */
package com.ixrerex.android.fusion.ui.home.core.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.android.fusion.R;
import com.evrevex.android.ancillaries.bags.utils.CenteredImageSpan;
import com.squareup.picasso.Picasso;
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class DefaultHomeView extends LinearLayout implements HomeView {

  private final View infoButton;
  private final PercentageBasedStateButton bookFlightButton;
  private final ThirdPartyAncillariesAdapter thirdPartyAncillariesAdapter;
  private final AlertDialog loading;

  public DefaultHomeView(Context context, Picasso picasso) {
    super(context);
    inflate(context, R.layout.home_view, this);

    infoButton = findViewById(R.id.infoBtn);
    bookFlightButton = findViewById(R.id.bookFlights_button);
    RecyclerView thirdPartyAncillariesRecyclerView =
        findViewById(R.id.third_party_ancillaries);

    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    // The empty list keeps getItemCount at 0 until setThirdPartyAncillaries supplies data.
    thirdPartyAncillariesAdapter = new ThirdPartyAncillariesAdapter(new ArrayList<>(), picasso);
    thirdPartyAncillariesRecyclerView.setLayoutManager(layoutManager);
    thirdPartyAncillariesRecyclerView.setAdapter(thirdPartyAncillariesAdapter);

    Drawable dividerDrawable = ContextCompat.getDrawable(context, R.drawable.row_devider);
    // If the divider drawable cannot be resolved, rows are shown without separators rather than
    // failing.
    if (dividerDrawable != null) {
      RecyclerView.ItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(dividerDrawable);
      thirdPartyAncillariesRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    // Must run after bookFlightButton is assigned, since it sets that button's text.
    initBookFlightButton(context);

    // Not cancelable, so the back key cannot close it; only showLoading(false) dismisses it.
    loading = new AlertDialog.Builder(context)
        .setCancelable(false)
        .setView(R.layout.loading)
        .create();
  }

  /**
   * Builds the label as one space carrying the icon span, then three spaces, then the string, e.g.
   * [icon]"   Book flights". If no drawable is found, the label is the plain string.
   */
  private void initBookFlightButton(Context context) {
    CharSequence buttonText = context.getString(R.string.fusion_home_bookFlights);
    Drawable drawable;
    try {
      drawable = ContextCompat.getDrawable(context, R.drawable.ic_book_flight);
    } catch (Exception e) {
      // fall back to the compat loader when the vector drawable cannot be inflated directly
      drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_book_flight, context.getTheme());
    }

    if (drawable != null) {
      // A Drawable's bounds are empty until set, so it is given its intrinsic size here for the
      // span to draw at.
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      CenteredImageSpan span = new CenteredImageSpan(drawable);
      // single space that will be replaced by the icon
      SpannableString str = new SpannableString(" ");
      // The span covers only the single placeholder character at index 0.
      str.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      buttonText = TextUtils.concat(str, "   ", buttonText);
    }

    bookFlightButton.setText(buttonText);
  }

  @Override
  public void setThirdPartyAncillaries(List<ThirdPartyAncillary> thirdPartyAncillaryList) {
    // The adapter keeps the list by reference and does not refresh itself, so notifyDataSetChanged
    // is needed to rebind all rows.
    thirdPartyAncillariesAdapter.setThirdPartyAncillaryList(thirdPartyAncillaryList);
    thirdPartyAncillariesAdapter.notifyDataSetChanged();
  }

  @Override
  public Observable<Void> observeInfoClick() {
    // Emits each time the info button is clicked while subscribed.
    return RxView.clicks(infoButton);
  }

  @Override
  public Observable<Void> observeBookFlightClick() {
    return RxView.clicks(bookFlightButton);
  }

  @Override
  public Observable<ThirdPartyAncillary> observeThirdPartyAncillariesClick() {
    // Returns the adapter's shared click stream, so every subscriber sees the same row clicks.
    return thirdPartyAncillariesAdapter.observeMenuItemClick();
  }

  @Override
  public void showError() {
    Toast.makeText(getContext(), R.string.common_internet_connection, Toast.LENGTH_SHORT)
        .show();
  }

  @Override
  public void showLoading(boolean isBusy) {
    // true shows the blocking dialog and false dismisses it.
    if (isBusy) {
      loading.show();
    } else {
      loading.dismiss();
    }
  }

  @Override
  public View getView() {
    // The view is its own root, so callers can attach it directly.
    return this;
  }
}
