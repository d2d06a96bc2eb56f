package com.ixrerex.android.fusion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * "start": starts the backend stand-in, launches the launcher activity named in the manifest, prints the visible
 * texts and writes a PNG.
 * Not part of the normal test set (surefire excludes it); run with: mvn -q test -Pstart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void start() throws Exception {
        standin.StandInServer.start();   // the app's servers, on this machine
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) throw new IllegalStateException("no launcher activity in the manifest");
        // -Dstart.activity=... launches another activity of the manifest instead
        String name = System.getProperty("start.activity", launch.getComponent().getClassName());
        launch.setClassName(context, name);
        System.out.println("START " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().visible().get();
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
}
