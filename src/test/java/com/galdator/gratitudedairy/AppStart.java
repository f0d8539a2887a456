package com.galdator.gratitudedairy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.galdator.gratitudedairy.backupRestore.BackupRestore;
import com.google.drive.DriveServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric: brings up the Google Drive stand-in (stubs/) on the loopback
 * port that BackupRestore.driveRootUrl names, keeping its files in target/drive, until the run
 * ends. Then it launches the manifest's LAUNCHER activity, lets the main
 * looper run so that timers fire, follows each activity that gets started, and for each screen
 * prints its class and writes a PNG of it under target/screens.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private DriveServer driveServer;

    @Before
    public void startDrive() throws Exception {
        driveServer = new DriveServer(new File("target/drive"), URI.create(BackupRestore.driveRootUrl).getPort());
        System.out.println("Drive stand-in listens at " + driveServer.getRootUrl() + ", files in target/drive");
    }

    @After
    public void stopDrive() {
        driveServer.stop();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen " + screen + ": " + type.getName());
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, screen + "-" + type.getSimpleName() + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                System.out.println("  started " + intent);
            }
        }
    }
}
