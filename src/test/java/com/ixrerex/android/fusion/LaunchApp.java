package com.ixrerex.android.fusion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.landing.LandingTest;
import com.ixrerex.android.fusion.ui.onboarding.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * "start": starts the backend stand-in, launches the launcher activity named in the manifest (the splash), follows it
 * to the screen it goes on to, prints that screen's visible texts and writes a PNG of it.
 * Not part of the normal test set (surefire excludes it); run with: mvn -q test -Pstart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void start() throws Exception {
        standin.StandInServer.start();   // the app's servers, on this machine
        // frames come with the clock, so a screen with an endless animation (a loading shimmer) lets the looper idle
        ShadowChoreographer.setPaused(true);
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) throw new IllegalStateException("no launcher activity in the manifest");
        // -Dstart.onboarded=true: a start after the onboarding is done, so the splash goes on to the landing
        if (Boolean.getBoolean("start.onboarded")) {
            FusionApp.component(context).sharedPreferences().edit()
                    .putBoolean(OnboardingActivity.IS_ONBOARDING_DONE_KEY, true).apply();
        }
        // -Dstart.activity=... launches another activity of the manifest instead
        String name = System.getProperty("start.activity", launch.getComponent().getClassName());
        launch.setClassName(context, name);
        System.out.println("START " + name);
        Activity activity = launch(name, launch);
        // follow the screens the app goes on to by itself (the splash to the onboarding), until one stays
        for (int hop = 0; hop < 5; hop++) {
            Intent next = nextStarted(activity);
            if (next == null) break;
            System.out.println("START " + next.getComponent().getClassName());
            activity = launch(next.getComponent().getClassName(), next);
        }
        // the landing registers the signed-in user's push inbox on the messaging stand-in
        if (activity instanceof LandingActivity) {
            for (int i = 0; i < 200 && LandingTest.pushInboxes().isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
                Thread.sleep(25);
            }
            for (String inbox : LandingTest.pushInboxes()) System.out.println("INBOX " + inbox);
        }
        View root = activity.getWindow().getDecorView();
        for (String line : ScreenText.collect(root)) System.out.println("TEXT " + line);

        String out = System.getProperty("screenshot", "target/screenshot.png");
        try {
            int w = root.getWidth() > 0 ? root.getWidth() : 1080;
            int h = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(out).getAbsoluteFile();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("SCREENSHOT " + file + " (" + w + "x" + h + ", " + file.length() + " bytes)");
        } catch (Throwable t) {
            System.out.println("SCREENSHOT failed: " + t);
        }
    }

    private static Activity launch(String name, Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /** The activity this one starts within a few seconds (its work runs on the stand-in server), or null. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(25);
        }
        return null;
    }
}
