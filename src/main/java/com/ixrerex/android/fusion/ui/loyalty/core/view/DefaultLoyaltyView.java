/*
 * Hosts the loyalty screens inside a LinearLayout and swaps the fragment shown in R.id.container
 * when the presenter picks login or dashboard. Most swaps go through the host activity's fragment
 * manager, but the dashboard uses the owning fragment's manager. The owning fragment's arguments
 * are passed on to the login and dashboard fragments.
 */
package com.ixrerex.android.fusion.ui.loyalty.core.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixrerex.android.fusion.R;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyDashboardFragment;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectFragment;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltylogin.LoyaltyLoginFragment;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginFragment;

public class DefaultLoyaltyView extends LinearLayout implements LoyaltyView {

    private final FragmentManager fragmentManager;
    private final Fragment fragment;

    /**
     * The fragment must already be attached, since requireActivity throws otherwise. The layout is
     * inflated straight into this view.
     */
    public DefaultLoyaltyView(@NonNull Context context, Fragment fragment) {
        super(context);
        LinearLayout.inflate(context, R.layout.loyalty_fragment, this);
        this.fragment = fragment;
        fragmentManager = fragment.requireActivity().getSupportFragmentManager();
    }

    @Override
    public void showLoginFragment() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The app redirect when the setting is on. Else, with null arguments nothing is committed;
        // without a redirect URI the native login shows, with one the OAuth login.
        if (getResources().getBoolean(R.bool.externalLinkEnabled)) {
            fragmentTransaction.replace(R.id.container, LoyaltyAppRedirectFragment.Companion.newInstance(getResources().getString(R.string.appURLAndroid), getResources().getString(R.string.playStoreURL))).commitAllowingStateLoss();
        } else if (fragment.getArguments()!= null) {
            // The key string equals DefaultLoyaltyPresenter.OAUTH_TWO_REDIRECT_URI_KEY; a missing
            // key and a null value both lead to the native login.
            if (fragment.getArguments().getString("oauthTwoRedirectUriKey") == null) {
                    fragmentTransaction.replace(R.id.container, new LoyaltyLoginFragment()).commitAllowingStateLoss();
            } else {
                fragmentTransaction.replace(R.id.container, ProfileLoginFragment.Companion.init(fragment.getArguments()));
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void showLoginScreen() {
        // requireArguments throws when the fragment has no arguments, unlike showLoginFragment,
        // which just skips. The broadcast is queued with runOnCommit, so listeners hear it only
        // after the new login fragment is in place. Unlike the other methods, commit throws if the
        // activity state is already saved.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, ProfileLoginFragment.Companion.init(fragment.requireArguments()));
        fragmentTransaction.runOnCommit(() -> LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(new Intent("com.evrevex.fusion.transaviastaging.tryAgainEvent")));
        fragmentTransaction.commit();
    }

    @Override
    public void showDashboardFragment() {
        // getFragmentManager is the manager the owning fragment was added to, not the activity
        // manager held in fragmentManager.
        FragmentTransaction fragmentTransaction = fragment.getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, LoyaltyDashboardFragment.newInstance(fragment.getArguments()));
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public View getView() {
        return this;
    }
}
