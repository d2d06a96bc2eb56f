/*
 * Hosts the loyalty login screen as a Fragment whose presenter and view come from the
 * LoyaltyProvider injector. It forwards each lifecycle step to the matching presenter method.
 * Injection runs in onCreate before the presenter's onCreated call. onCreateView returns the
 * injected view object's View rather than inflating a layout.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltylogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixrerex.registration.modules.login.core.presenter.LoginPresenter;
import com.dalsalor.android.loyalty.LoyaltyProvider;
import com.dalsalor.android.loyalty.ui.loyaltylogin.core.view.LoyaltyLoginView;

import javax.inject.Inject;

public class LoyaltyLoginFragment extends Fragment {

    @Inject
    LoginPresenter lifeCyclePresenter;
    @Inject
    LoyaltyLoginView loginView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any presenter or view access, because both fields stay null until
        // it fills them.
        LoyaltyProvider.get().inject(this);
        lifeCyclePresenter.onCreated();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifeCyclePresenter.onStarted();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifeCyclePresenter.onResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        lifeCyclePresenter.onPaused();
    }

    @Override
    public void onStop() {
        super.onStop();
        lifeCyclePresenter.onStopped();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifeCyclePresenter.onDestroyed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The View comes from the injected view object instead of being inflated, so the inflater
        // and container are not consulted when building it.
        return loginView.getView();
    }

}
