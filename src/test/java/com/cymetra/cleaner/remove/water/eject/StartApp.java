package com.cymetra.cleaner.remove.water.eject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: Robolectric starts BaseApp and the manifest's launcher activity, runs the main looper
 * through the screens that follow, prints each activity that comes up and saves a screenshot of it under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Numbers the screenshot files: the third one becomes "03-<activity name>.png".
     */
    private int shot;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Android creates the manifest's providers (androidx.startup's, which starts ProcessLifecycleOwner) before
        // the first activity; Robolectric leaves that to the caller.
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("== First start");
        Activity picker = follow(launch);
        // The user confirms the language, then skips the onboarding slides.
        picker.findViewById(R.id.confirmBtn).performClick();
        // The confirm click starts the next screen, which next() picks up after one second.
        Activity slider = follow(next(app));
        slider.findViewById(R.id.cancel).performClick();
        follow(next(app));
        System.out.println("== Later start");
        // Same process and stored settings as the first start, so this shows what a returning user
        // gets.
        follow(launch);
    }

    private static Intent next(Application app) {
        // One second lets delayed activity starts run before the queue is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts the activity of the intent, then each activity it goes on to, until none comes up for 30 s. */
    Activity follow(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = null;
        while (intent != null) {
            // Only intents with a component reach here; those without one are dropped below.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Activity: " + type.getName());
            ShadowLooper.idleMainLooper();
            screenshot(activity);
            intent = null;
            // Up to 30 one-second steps, stopping at the first activity started: one started after
            // 3 s is found on the third step.
            for (int second = 0; second < 30 && intent == null; second++) {
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                intent = shadowOf(app).getNextStartedActivity();
                // No component means another app handles it; it is logged and the wait goes on.
                if (intent != null && intent.getComponent() == null) {
                    System.out.println("Intent to another app: " + intent);
                    intent = null;
                }
            }
        }
        return activity;
    }

    void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a width or height of 0, which a window not yet laid out has; 1 x 1
        // still yields a file.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // %02d keeps the files sorted in start order up to 99 shots.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless; the quality argument is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
