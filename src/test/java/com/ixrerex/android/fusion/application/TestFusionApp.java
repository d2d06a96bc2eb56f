package com.ixrerex.android.fusion.application;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.ixrerex.cmsandroid.Cms;

import java.lang.reflect.Field;

/**
 * The app under Robolectric, which takes this class (the manifest's FusionApp with "Test" before its name) for every
 * test, as the app runs on a device: Retrofit hands asynchronous answers to the main thread, and each test starts
 * FusionApp afresh as a new process would: the process-wide CMS client and WorkManager of the test before are dropped,
 * and WorkManager starts as the manifest's startup provider starts it before the application (Robolectric starts no
 * content provider).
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
        clear(WorkManagerImpl.class, "sDelegatedInstance");
        clear(WorkManagerImpl.class, "sDefaultInstance");
        // named as the app's main process, which Robolectric's process name does not show WorkManager
        WorkManager.initialize(this, new Configuration.Builder().setDefaultProcessName(getPackageName()).build());
        super.onCreate();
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
