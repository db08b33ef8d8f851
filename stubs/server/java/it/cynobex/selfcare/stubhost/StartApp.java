/*
 * Start command (not part of the app): starts the server stand-in, then launches the app under
 * Robolectric as the system would (the Application from the manifest, then its MAIN/LAUNCHER
 * activity), follows each activity that start-up opens, prints each screen's name and saves a PNG
 * of it under target/screens/. Run with: mvn -B test -Dtest=StartApp
 */
package it.cynobex.selfcare.stubhost;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import it.cynobex.selfcare.stubserver.SelfcareServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = BoundServices.class)
public class StartApp {

    @BeforeClass
    public static void startServer() throws Exception {
        System.out.println("server stand-in at " + SelfcareServer.start());
    }

    @Test
    public void start() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(packageName, launcher.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Follows at most ten screens and stops when a screen starts no activity; Android itself
        // sets no such limit on the activities that start-up may open.
        for (int n = 1; intent != null && intent.getComponent() != null && n <= 10; n++) {
            Activity activity = Host.launch(intent);
            intent = Host.nextStarted();
            String name = String.format("%02d-%s", n, activity.getClass().getSimpleName());
            System.out.println("screen " + name + ": " + Host.save(activity, name));
        }
    }
}
