/*
 * Inflates the dashboard layout into this CoordinatorLayout, looks up its widgets, and sets up the
 * profile list and two alert-dialog builders. The presenter drives it by calling the show and hide
 * methods and by subscribing to the click and refresh observables. Profile content sits in the
 * scroll view, and the error view replaces it with an icon, a message and a try-again button. The
 * dialog-button observables attach their click listeners to the builders only when they are
 * subscribed.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jakewharton.rxbinding.support.v4.widget.RxSwipeRefreshLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.dalsalor.android.compasstheme.CompassThemes;
import com.dalsalor.android.compasswidget.view.ErrorView;
import com.dalsalor.android.loyalty.common.utils.ViewUtilKt;
import com.dalsalor.android.loyalty.dashboard.R;
import com.dalsalor.android.loyalty.dashboard.models.LoyaltyProfile;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.view.adapter.ProfileInfoAdapter;
import com.dalsalor.android.loyalty.dashboard.utils.DashboardStringKeyBuilder;

import java.util.Map;

import rx.Observable;

/**
 * Displays the loyalty profile dashboard.
 */
public class DefaultLoyaltyDashboardView extends CoordinatorLayout implements LoyaltyDashboardView {

    /**
     * Receives the label-to-value map built by the presenter and renders one row per entry.
     */
    ProfileInfoAdapter infoAdapter = new ProfileInfoAdapter();

    final DashboardStringKeyBuilder dashboardStringKeyBuilder;

    final ImageView ivLogo;
    final ImageView ivBackgroundLogo;
    final TextView tvFullName;
    final TextView tvInitialsAvatar;
    final TextView tvLoyaltyNumber;
    RecyclerView recyclerView;
    final SwipeRefreshLayout swipeRefreshLayout;
    final ConstraintLayout clDashboardContainer;
    final LinearLayout llLoyaltyDetails;
    final ErrorView emptyStateView;
    final ScrollView scrollView;
    final Button loyaltyLogoutBtn;
    final TextView websiteLink;
    final ConstraintLayout header;
    /**
     * These are builders, not dialogs. Each show() call builds a new dialog from the builder's
     * current settings, so buttons must be set on the builder before show is called.
     */
    final AlertDialog.Builder logoutDialog;
    final AlertDialog.Builder tokenExpiredDialog;

    public DefaultLoyaltyDashboardView(final Context context,
                                       DashboardStringKeyBuilder dashboardStringKeyBuilder) {
        super(context);

        // The layout has to be inflated into this view before any of the findViewById lookups
        // below can find their widgets.
        inflate(context, R.layout.fragment_summary_view, this);

        this.dashboardStringKeyBuilder = dashboardStringKeyBuilder;

        ivLogo = findViewById(R.id.ivLogo);
        ivBackgroundLogo = findViewById(R.id.ivBackgroundLogo);
        tvFullName = findViewById(R.id.tvName);
        tvInitialsAvatar = findViewById(R.id.tvInitialsAvatar);
        tvLoyaltyNumber = findViewById(R.id.tvLoyaltyNumber);
        recyclerView = findViewById(R.id.recyclerView);
        swipeRefreshLayout = findViewById(R.id.swipeRefresh);
        clDashboardContainer = findViewById(R.id.clContainer);
        llLoyaltyDetails = findViewById(R.id.llLoyaltyDetails);
        emptyStateView = findViewById(R.id.error_view);
        scrollView = findViewById(R.id.scrollViewContainer);
        swipeRefreshLayout.setColorSchemeColors(CompassThemes.getColors(context, R.attr.colorAccent));
        // The screen starts with the refresh spinner off; the presenter turns it on when a load
        // begins.
        swipeRefreshLayout.setRefreshing(false);
        loyaltyLogoutBtn = findViewById(R.id.loyaltyLogoutBtn);
        websiteLink = findViewById(R.id.websiteLink);
        header = findViewById(R.id.header);

        recyclerView.setAdapter(infoAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(getContext()));

        // Only the cancel button is set here, and it just dismisses. The OK button and its action
        // are attached by getObservableOnPositiveButtonClick.
        logoutDialog = new AlertDialog.Builder(getContext(), R.style.LoyaltyDashboard_Theme_Light_LogoutDialog)
                .setTitle(R.string.loyalty_dashboard_logout_dialog_title)
                .setMessage(R.string.loyalty_dashboard_logout_message)
                .setNegativeButton(R.string.common_cancel, (dialog, id) -> dialog.dismiss());

        // This dialog has no buttons until getObservableOnLoginAgainButtonClick and
        // getObservableOnOkButtonClick are subscribed.
        tokenExpiredDialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.common_alert_title_error)
                .setMessage(R.string.common_error_loginExpired);
    }

    @Override
    public View getView() {
        // Header images are configured on every call, before the view is handed to its host.
        configureHeader();
        return this;
    }

    private void configureHeader() {
        ViewUtilKt.configHeaderBackground(ivBackgroundLogo);
        ViewUtilKt.configHeaderLogo(ivLogo);
    }

    @Override
    public void showProfileInfo(LoyaltyProfile profile, Map<Integer, String> profileInfo) {
        final String firstName = profile.getFirstName();
        final String lastName = profile.getLastName();
        final String fullName = getContext().getString(
                R.string.full_name_place_holder,
                firstName, lastName);

        // For example, "Ana" and "Lopez" produce "AL". If either name is empty the avatar text is
        // empty. Both names must be non-null, because isEmpty is called on them.
        final StringBuilder initialsAvatar = buildInitials(firstName, lastName);
        tvInitialsAvatar.setText(initialsAvatar);
        tvFullName.setText(fullName);
        header.setVisibility(VISIBLE);
        infoAdapter.updateList(profileInfo);
    }

    private StringBuilder buildInitials(String firstName, String lastName) {
        StringBuilder sb = new StringBuilder();
        if (!firstName.isEmpty() && !lastName.isEmpty()) {
            sb.append(firstName.charAt(0));
            sb.append(lastName.charAt(0));
        }
        return sb;
    }

    @Override
    public void showLoading() {
        // Deferred with post, so the spinner is switched on in a later pass of the main-thread
        // queue, not during this call.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void showProfileInfoScreen() {
        scrollView.setVisibility(VISIBLE);
    }

    @Override
    public void hideProfileInfoScreen() {
        scrollView.setVisibility(GONE);
    }

    @Override
    public void showGenericError() {
        emptyStateView.setIconImage(R.drawable.ic_broken_chain_error);
        emptyStateView.setVisibility(VISIBLE);
        // Fills the error view from resolved strings, with the broken-chain icon and a try-again
        // button. showConnectionError does the same with its own icon and message, passing
        // resource ids directly.
        emptyStateView.setText(getContext().getString(R.string.loyalty_dashboard_emptyState_genericRetrievalError));
        emptyStateView.setButtonText(getContext().getString(R.string.loyalty_dashboard_emptyState_tryAgain));
    }

    @Override
    public void showConnectionError() {
        emptyStateView.setIconImage(R.drawable.error_connection);
        emptyStateView.setVisibility(VISIBLE);
        emptyStateView.setText(R.string.loyalty_dashboard_emptyState_noInternetConnection);
        emptyStateView.setButtonText(R.string.loyalty_dashboard_emptyState_tryAgain);
    }

    @Override
    public void showExpiredTokenError() {
        tokenExpiredDialog.show();
    }

    @Override
    public void hideError() {
        emptyStateView.setVisibility(GONE);
    }

    @Override
    public void showOnLogoutDialog() {
        logoutDialog.show();
    }

    @Override
    public Observable<Void> getObservableOnPositiveButtonClick() {
        // On subscription, installs an OK-button listener on the logout builder. Each tap then
        // emits null while the subscriber is still subscribed, and the stream never completes.
        // Only dialogs shown after subscribing carry this listener.
        return Observable.unsafeCreate(subscriber -> {
            logoutDialog.setPositiveButton(R.string.common_ok, (dialog, which) -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            });
        });
    }

    @Override
    public Observable<Void> getObservableOnLoginAgainButtonClick() {
        return Observable.unsafeCreate(subscriber -> {
            // Uses the same pattern as the logout OK button, but sets the positive "login again"
            // button on the expired-token builder.
            tokenExpiredDialog.setPositiveButton(R.string.common_loginAgain, (dialog, which) -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            });
        });
    }

    @Override
    public Observable<Void> getObservableOnOkButtonClick() {
        return Observable.unsafeCreate(subscriber -> {
            tokenExpiredDialog.setNegativeButton(R.string.common_alert_ok, (dialog, which) -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            });
        });
    }

    @Override
    public Observable<Void> getObservableOnPullRefresh() {
        // Emits once for each pull-to-refresh gesture on the swipe layout.
        return RxSwipeRefreshLayout.refreshes(swipeRefreshLayout);
    }

    @Override
    public Observable<Void> getObservableOnTryAgainClick() {
        // Clicks come from the try-again button inside the error view. That button is only
        // reachable while an error is showing.
        return RxView.clicks(emptyStateView.getTryAgainButton());
    }

    @Override
    public Observable<Void> observeLogoutButtonClicks() {
        return RxView.clicks(loyaltyLogoutBtn);
    }

    @Override
    public Observable<Void> observeWebSiteClicked() {
        return RxView.clicks(websiteLink);
    }

}
