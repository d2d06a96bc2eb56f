/*
 * Hosts the loyalty screen, with its presenter and view supplied by a per-fragment dependency
 * component that onCreate builds. onCreate first injects, then stores the presenter's URL bundle
 * as arguments, then registers a local broadcast receiver for "log_out_event", and only then calls
 * presenter.onCreate. onDestroy unregisters the receiver and calls presenter.onDestroy.
 * onCreateView returns the injected view's root instead of inflating a layout, so injection must
 * happen before the view is created.
 */
package com.ixrerex.android.fusion.ui.loyalty;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.ui.loyalty.builder.DaggerLoyaltyComponent;
import com.ixrerex.android.fusion.ui.loyalty.builder.LoyaltyModule;
import com.ixrerex.android.fusion.ui.loyalty.core.presenter.LoyaltyPresenter;
import com.ixrerex.android.fusion.ui.loyalty.core.view.LoyaltyView;

import javax.inject.Inject;

public class LoyaltyFragment extends Fragment {

    public static final String SHOW_WEB_LOGIN_KEY = "showWebLoginKey";

    public static LoyaltyFragment newInstance() {
        return new LoyaltyFragment();
    }

    @Inject
    LoyaltyPresenter presenter;

    @Inject
    LoyaltyView view;

    /**
     * On a logout broadcast, logs the guest user in through the presenter, then opens the login
     * screen only if the intent's SHOW_WEB_LOGIN_KEY extra is true; a missing extra counts as
     * false. It reads the injected fields, which is why registration comes after inject in
     * onCreate.
     */
    private final BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.logInGuestUser();
            if (intent.getBooleanExtra(SHOW_WEB_LOGIN_KEY, false)) {
                view.showLoginScreen();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerLoyaltyComponent.builder()
                .fusionComponent(FusionApp.component(getContext()))
                .loyaltyModule(new LoyaltyModule(requireActivity(), this))
                .build()
                .inject(this);

        // setArguments is not allowed once the fragment manager has saved its state, so the URL
        // bundle replaces the arguments only while state is not yet saved.
        if (!requireActivity().getSupportFragmentManager().isStateSaved())
            setArguments(presenter.getUrlsBundle());

        LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(logoutReceiver,
                        new IntentFilter("log_out_event"));
        presenter.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the same activity-bound LocalBroadcastManager used in onCreate, so the
        // receiver stops running once the fragment is destroyed.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(logoutReceiver);
        presenter.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedStateInstance) {
        return view.getView();
    }
}
