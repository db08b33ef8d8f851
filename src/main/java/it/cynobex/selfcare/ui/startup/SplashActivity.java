/*
 * Runs the startup sequence. onCreate shows the splash layout and its background image, and the
 * rest of the sequence runs in onServiceBound, which receives the MainService. That callback
 * records whether the launch came from a notification, writes the header image to a cache file the
 * first time, asks the service to load the home image, then schedules navigation. After a
 * one-second delay the user goes to the dashboard if the termsOfUseAccepted preference is set, and
 * to the terms screen otherwise. That preference key is written by TermsOfUserActivity, which ties
 * the two screens together.
 */
package it.cynobex.selfcare.ui.startup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.log.AppLog;
import it.cynobex.selfcare.log.Utilities;
import it.cynobex.selfcare.model.ui.menu.SectionNode;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.dashboard.DashboardActivity;

import java.io.FileOutputStream;

public class SplashActivity extends BaseActivity {

    private static final String TAG = SplashActivity.class.toString();

    /**
     * A Handler built with no Looper binds to the thread that creates the activity, so the delayed
     * Runnable runs on the UI thread.
     */
    private Handler handler = new Handler();

    private void navigateToNextScreen() {
        // The target is chosen when this method is called, not when the Runnable runs, so a terms
        // flag written during the one-second delay does not change the route.
        final Class targetActivity = isTermsOfUseAccepted() ? DashboardActivity.class : TermsOfUserActivity.class;
        SessionManager.setPendingNavigation(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, targetActivity);
                // Only the dashboard route gets the HOME dashboard type extra; the terms screen
                // gets no extras.
                if (targetActivity == DashboardActivity.class)
                    intent.putExtra("KEY_DASHBOARD_TYPE", SectionNode.SectionNodeType.HOME);
                startActivity(intent);
                // Both routes finish the splash, so back never returns to it.
                SplashActivity.this.finish();
            }
        }, 1000);
    }

    private Boolean isTermsOfUseAccepted(){
        // A missing key reads as false, so with no stored preferences the user is sent to the
        // terms screen.
        return CustomApplication.getInstance().getSharedPreferences(CustomApplication.PREFS_NAME, Context.MODE_PRIVATE).getBoolean("termsOfUseAccepted", false);
    }

    private boolean isHomeImageCopied(){
        return CustomApplication.getInstance().getSharedPreferences(CustomApplication.PREFS_NAME, Context.MODE_PRIVATE).getBoolean("homeImageCopied", false);
    }

    private void markHomeImageCopied(){
        SharedPreferences.Editor editor = CustomApplication.getInstance().getSharedPreferences(CustomApplication.PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean("homeImageCopied", true);
        // commit() writes synchronously, so the flag is stored before the home image is requested
        // and navigation is scheduled.
        editor.commit();
    }

    /**
     * Writes the header image resource as JPEG to the cache file (Utilities.getCacheFile(Context c)).
     * @return true if the copy has ended successfully, false otherwise.
     */
    private boolean copyHomeImageToSdCard(){
        boolean success = true;
        try {
            // Decodes the header resource at full quality.
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_header);
            // FileOutputStream without append overwrites any earlier cache file, and quality 100
            // is the highest JPEG setting.
            FileOutputStream out = new FileOutputStream(Utilities.getCacheFile(this));
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        }catch (Exception e){
            // Any exception, such as a cache file that cannot be opened, is logged at debug level
            // and turns the result into false; the caller only logs that result.
            AppLog.logDebug(e.toString());
            success = false;
        }
        return success;
    }

    private void setupBackgroundImage() {
        ImageView img = (ImageView) findViewById(R.id.activity_splash_image_background);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inScaled false the bitmap keeps the resource's pixel size instead of being
            // scaled to the screen density.
            options.inScaled = false;
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_splash, options);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(bm.getWidth(), bm.getHeight());
            img.setImageBitmap(bm);
        } catch (OutOfMemoryError e) {
        }
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        setupBackgroundImage();
    }

    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);
        // A missing extra reads as false, meaning a normal launch.
        boolean fromNotification = getIntent().getBooleanExtra("KEY_FROM_NOTIFICATION", false);
        service.setOpenedFromNotification(fromNotification);

        boolean result;
        // The flag is set whether or not the copy succeeded, so once it is stored, later binds
        // skip the copy even after a failure.
        if (!isHomeImageCopied()) {
            result = copyHomeImageToSdCard();
            markHomeImageCopied();
            AppLog.logMessage(TAG, "Result copy image to SDCard: " + result);
        }

        // The home image is requested before navigation is scheduled, so the request is made
        // during the one-second delay rather than after it.
        service.loadHomeImage(null);
        navigateToNextScreen();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only request code 200 is handled, and it navigates the same way as onServiceBound. Other
        // codes are ignored, and the grant arrays are not read, so a denial leads on just as a
        // grant does.
        switch (requestCode) {
            case 200: {
                navigateToNextScreen();
                return;
            }

        }
    }
}
