package it.cynobex.selfcare;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.stubhost.BoundServices;
import it.cynobex.selfcare.stubhost.Host;
import it.cynobex.selfcare.stubserver.SelfcareServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app against the server stand-in, on a phone-sized screen drawn for real. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = BoundServices.class)
public abstract class AppTestCase {

    /**
     * Started once per test class; resetServer then runs before every test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        SelfcareServer.start();
    }

    @Before
    public void resetServer() {
        SelfcareServer.reset();
    }

    protected static MainService service() {
        return Host.service();
    }

    /** Starts an activity as the system would and lets it load. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) throws Exception {
        // setClass fills in the component, so callers pass an Intent that carries only extras.
        // cast throws if another activity comes back.
        return type.cast(Host.launch(intent.setClass(RuntimeEnvironment.getApplication(), type)));
    }

    protected static <T extends Activity> T launch(Class<T> type) throws Exception {
        return launch(type, new Intent());
    }

    /** The next screen the app opened, started as the system would. */
    protected static Activity next() throws Exception {
        Intent intent = Host.nextStarted();
        // null when nothing was started, so tests can assert that no navigation happened.
        return intent == null ? null : Host.launch(intent);
    }

    /** Logs in through MainService as LoginActivity does, and waits for the answer. */
    protected static void login(String username, String password) {
        // One-element arrays, because the lambda can only capture effectively final locals but
        // must record the answer.
        final Exception[] error = {null};
        final boolean[] done = {false};
        service().loginAfterRegistration(username, password, true, (sender, result, exception, extra) -> {
            error[0] = exception;
            done[0] = true;
        });
        // Waits at most 100 rounds of Host.settle(100) for the callback.
        for (int i = 0; i < 100 && !done[0]; i++) {
            Host.settle(100);
        }
        assertNull(error[0]);
    }

    protected static void settle() {
        Host.settle(1000);
    }

    /** Saves what the activity shows under target/screens/, for a look. */
    protected static void screen(Activity activity, String name) throws Exception {
        Host.save(activity, name);
    }
}
