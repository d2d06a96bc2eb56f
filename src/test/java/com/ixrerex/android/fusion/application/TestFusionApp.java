package com.ixrerex.android.fusion.application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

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
 * observe it, and WorkManager starts as the manifest's startup provider starts it before the application (Robolectric
 * starts no content provider).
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
        // this host has no Play Store: its install service can't be bound (ARCore's availability check binds it when
        // the ARCore app is missing), as on a device without it; Robolectric would connect it with no binder
        org.robolectric.Shadows.shadowOf(this).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE");
        // named as the app's main process, which Robolectric's process name does not show WorkManager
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

    private static void clear(Class<?> owner, String staticField) {
        try {
            Field field = owner.getDeclaredField(staticField);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
