package it.cynobex.selfcare.ui.startup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import it.cynobex.selfcare.AppTestCase;
import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.R;

import org.junit.Test;

/** First start: the application, the service the splash binds, the splash, then the terms. */
public class StartupTest extends AppTestCase {

    @Test
    public void splashBindsTheServiceAndShowsItsImage() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);

        assertTrue(CustomApplication.getInstance() != null);
        assertSame(service(), splash.getService());
        assertNotNull(((ImageView) splash.findViewById(R.id.activity_splash_image_background)).getDrawable());
        screen(splash, "startup-splash");
    }
}
