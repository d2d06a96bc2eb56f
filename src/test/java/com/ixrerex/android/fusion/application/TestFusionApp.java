package com.ixrerex.android.fusion.application;

import com.ixrerex.cmsandroid.Cms;

import java.lang.reflect.Field;

/**
 * The app under Robolectric, which takes this class (the manifest's FusionApp with "Test" before its name) for every
 * test: each test starts FusionApp afresh as a new process would, so the process-wide CMS client, set up once per
 * process, is dropped before FusionApp sets it up again.
 */
public class TestFusionApp extends FusionApp {

    @Override
    public void onCreate() {
        try {
            Field instance = Cms.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
