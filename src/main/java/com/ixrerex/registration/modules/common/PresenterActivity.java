/*
 * Ties a presenter to the activity lifecycle. onCreate builds the presenter through the subclass's
 * onInject. After that, each lifecycle callback forwards to the matching presenter hook once the
 * framework's own work is done. The presenter is kept for the activity's lifetime, and onInject
 * must return non-null because every callback dereferences it.
 */
package com.ixrerex.registration.modules.common;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.registration.common.LifeCyclePresenter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base Activity for activities that use a {@link LifeCyclePresenter}
 * and need to handle it following the same App lifecycle.
 */
public abstract class PresenterActivity extends RegThemedActivity {

    private LifeCyclePresenter lifeCyclePresenter;

    /**
     * Final so subclasses can't skip onInject; the super call runs first, which applies the SDK
     * theme before injection.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lifeCyclePresenter = onInject(savedInstanceState);

        onCreate();
    }

    /**
     * Subclass hook that runs after injection; overrides must call super so the presenter receives
     * onCreated.
     */
    @CallSuper
    protected void onCreate() {
        this.lifeCyclePresenter.onCreated();
    }

    @Override
    protected void onStart() {
        super.onStart();

        this.lifeCyclePresenter.onStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();

        this.lifeCyclePresenter.onResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();

        this.lifeCyclePresenter.onPaused();
    }

    @Override
    protected void onStop() {
        super.onStop();

        this.lifeCyclePresenter.onStopped();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        this.lifeCyclePresenter.onDestroyed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @NonNull
    protected abstract LifeCyclePresenter onInject(@Nullable Bundle savedInstanceState);
}
