/*
 * Host stand-in (not part of the app): does the Android system's part under Robolectric for the
 * start command and the tests: starts activities as the system would, lets the main looper and the
 * app's background tasks run, and saves what a screen shows as a PNG under target/screens/.
 */
package it.cynobex.selfcare.stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

import it.cynobex.selfcare.service.MainService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

public final class Host {

    private static final File SCREENS = new File("target/screens");

    private Host() {
    }

    private static Application boundApplication;
    private static MainService service;
    /** The task's activities, the one in front first. */
    private static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /**
     * Creates MainService once per application run and hands its binder to every bindService, as
     * the system does for a local service.
     */
    public static MainService service() {
        Application application = RuntimeEnvironment.getApplication();
        if (boundApplication != application) {
            Intent intent = new Intent(application, MainService.class);
            service = Robolectric.buildService(MainService.class, intent).create().get();
            shadowOf(application).setComponentNameAndServiceForBindService(
                    new ComponentName(application, MainService.class), service.onBind(intent));
            boundApplication = application;
            stack.clear();
        }
        return service;
    }

    /** Creates, starts and resumes the activity an intent names, as the system does. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        service();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // A Resources made without a class loader (AppCompat's TintResources) gets the JVM's, which
        // has the framework classes outside the sandbox; on a device that loader is the framework's.
        ReflectionHelpers.setField(Resources.class, controller.get().getResources(), "mClassLoader", type.getClassLoader());
        ActivityController<? extends Activity> previous = stack.peek();
        if (previous != null) {
            previous.pause();
        }
        Activity activity = controller.setup().get();
        if (previous != null) {
            previous.stop();
        }
        // Intent flags and launch modes are ignored: each launch stacks a new instance, where
        // Android may reuse or clear one.
        stack.push(controller);
        settle(300);
        return activity;
    }

    /** Lets the main looper, its delayed messages and the background tasks run for a while. */
    public static void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Each round advances the looper 50 ms after sleeping 20 ms, so background threads get
            // less real time than on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            closeFinished();
        }
    }

    /** Destroys the activities that finished; the one then in front comes back. */
    private static void closeFinished() {
        boolean frontClosed = false;
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> controller = it.next();
            if (controller.get().isFinishing()) {
                frontClosed |= controller == stack.peek();
                controller.pause().stop().destroy();
                it.remove();
            }
        }
        if (frontClosed && !stack.isEmpty()) {
            // No result from a finished activity reaches onActivityResult, unlike Android.
            stack.peek().restart().resume();
        }
    }

    /** The next activity the app asked the system to start, waiting up to 5 s for it, or null. */
    public static Intent nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (int i = 0; i < 50 && intent == null; i++) {
            settle(100);
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    /** Draws the activity's window into target/screens/<name>.png. */
    public static File save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
