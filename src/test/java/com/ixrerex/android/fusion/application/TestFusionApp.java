package com.ixrerex.android.fusion.application;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.evrevex.android.payment.ui.idealpayment.wireframe.DefaultIdealPaymentWireframe;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.conciergelibrary.utils.TripHelper;
import com.ixrerex.registration.dagger.DefaultRegistrationInjector;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app under Robolectric, which takes this class (the manifest's FusionApp with "Test" before its name) for every
 * test, as the app runs on a device: Retrofit hands asynchronous answers to the main thread, and each test starts
 * FusionApp afresh as a new process would: the process-wide CMS client, registration component, WorkManager, Firebase
 * apps with their instance ids and snack bar queue of the test before are dropped (a bar still showing there would hold
 * every later one back), the trips library's next trip is forgotten along with the screens of the test before that
 * observe it, and the process lifecycle's owner counts no screen and keeps no observer of the test before. The manifest's
 * startup provider starts WorkManager and the process lifecycle before the application, as on a device (Robolectric
 * starts no content provider); WorkManager then starts again with this host's configuration.
 */
public class TestFusionApp extends FusionApp {

    static {
        // Retrofit answers asynchronous calls on the main thread on Android, which it tells by the VM's name
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestFusionApp.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @Override
    public void onCreate() {
        clear(Cms.class, "instance");
        clear(DefaultRegistrationInjector.class, "COMPONENT");
        clear(WorkManagerImpl.class, "sDelegatedInstance");
        clear(WorkManagerImpl.class, "sDefaultInstance");
        FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.clearInstancesForTest();
        try {
            clear(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        forgetUpcomingTrip();
        forgetProcessLifecycle();
        // this host has no Play Store: its install service can't be bound (ARCore's availability check binds it when
        // the ARCore app is missing), as on a device without it; Robolectric would connect it with no binder
        org.robolectric.Shadows.shadowOf(this).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE");
        // the manifest's startup provider, as a device starts it before the application
        clear(AppInitializer.class, "sInstance");
        try {
            new InitializationProvider().attachInfo(this,
                    getPackageManager().getProviderInfo(new ComponentName(this, InitializationProvider.class), 0));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // WorkManager again, named as the app's main process, which Robolectric's process name does not show WorkManager
        clear(WorkManagerImpl.class, "sDelegatedInstance");
        clear(WorkManagerImpl.class, "sDefaultInstance");
        WorkManager.initialize(this, new Configuration.Builder().setDefaultProcessName(getPackageName()).build());
        super.onCreate();
    }

    /**
     * The test before's activities are never destroyed: their homes would still rebuild their widgets on each next
     * trip this test sets, in windows that no longer lay out, and keep Compose from getting idle.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void forgetUpcomingTrip() {
        LiveData trip = TripHelper.Companion.getUpcomingTrip();
        List<Observer> observers = new ArrayList<>();
        try {
            Field field = LiveData.class.getDeclaredField("mObservers");
            field.setAccessible(true);
            for (Object entry : (Iterable<?>) field.get(trip)) observers.add((Observer) ((Map.Entry<?, ?>) entry).getKey());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        observers.forEach(trip::removeObserver);
        TripHelper.Companion.setUpcomingTrip(null);
    }

    /**
     * The process lifecycle as a new process starts it: iDEAL's switch on, as FusionApp adds the listener (a switch
     * that the test before left off would take it off), and an owner that counts no screen yet, with no observer.
     */
    @SuppressWarnings("unchecked")
    private static void forgetProcessLifecycle() {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        LiveData<Boolean> idealSwitch = DefaultIdealPaymentWireframe.Companion.getEnableApplicationLifeCycleLiveData();
        idealSwitch.removeObservers(owner);
        ((MutableLiveData<Boolean>) idealSwitch).setValue(true);
        set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
        set(ProcessLifecycleOwner.class, owner, "stopSent", true);
        set(ProcessLifecycleOwner.class, owner, "registry", new LifecycleRegistry(owner));
    }

    private static void clear(Class<?> owner, String staticField) {
        set(owner, null, staticField, null);
    }

    private static void set(Class<?> owner, Object instance, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(instance, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
