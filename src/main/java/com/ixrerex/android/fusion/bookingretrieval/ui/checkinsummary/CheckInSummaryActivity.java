/*
 * Shows the check-in summary screen. The static init packs the booking selections and analytics
 * dimensions into an Intent. onCreate reads them back and passes them, with the activity, to
 * CheckInProvider for injection. It then sets the injected view as content and creates the
 * presenter, and the presenter is destroyed when the activity is.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.presenter.CheckInSummaryPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.view.CheckInSummaryView;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;

import javax.inject.Inject;

public class CheckInSummaryActivity extends AppCompatActivity {

  /**
   * Package-private so the injector in this same package can assign it directly; the view field
   * below relies on the same access.
   */
  @Inject
  CheckInSummaryPresenter presenter;
  @Inject
  CheckInSummaryView view;

  public static void init(Context context, UserBookingSelections userBookingSelections, CheckInAnalyticsDimensions analyticsDimensions) {
    Intent intent = new Intent(context, CheckInSummaryActivity.class);
    intent.putExtra("extrasUserBookingSelections", userBookingSelections);
    intent.putExtra("extraAnalyticsDimensions", analyticsDimensions);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The keys must match the ones written in init exactly; a missing extra comes back as null and
    // is passed on unchanged.
    UserBookingSelections userBookingSelections = (UserBookingSelections) getIntent().getSerializableExtra("extrasUserBookingSelections");
    CheckInAnalyticsDimensions analyticsDimensions = (CheckInAnalyticsDimensions) getIntent().getSerializableExtra("extraAnalyticsDimensions");
    // The view and presenter fields must be filled by this call, because the next two lines
    // dereference them.
    CheckInProvider.get().inject(this, userBookingSelections, analyticsDimensions);

    setContentView(view.getView());
    presenter.create();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.destroy();
  }
}
