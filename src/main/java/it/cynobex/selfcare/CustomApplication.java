package it.cynobex.selfcare;

import android.app.Application;

import com.raizlabs.android.dbflow.config.g;

import it.cynobex.selfcare.log.ApiUrls;
import it.cynobex.selfcare.model.CacheDatabase_Holder;

/**
 * The application: the singleton every class reaches the context through, and the session cookie.
 */
public class CustomApplication extends Application {

    public static final String TAG = "SelfCare";
    public static final String PREFERENCES_NAME = "SelfCarePreferences";
    public static final String PREFS_NAME = "SelfCarePrefs";
    /** The one setting that points the app at another server, e.g. a local one. */
    public static final String BASE_URL_PROPERTY = "selfcare.baseUrl";

    /**
     * Null until onCreate runs; getInstance returns this field as it stands.
     */
    private static CustomApplication instance;
    /**
     * Held only in memory: null until setCookie is called, and gone when the process ends.
     */
    private String cookie;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        g.a(this, new CacheDatabase_Holder());
        // A missing or empty property leaves ApiUrls.baseUrl as it already is.
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl != null && !baseUrl.isEmpty()) {
            ApiUrls.baseUrl = baseUrl;
        }
    }

    public static CustomApplication getInstance() {
        return instance;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    // Lifecycle notices from BaseActivity; nothing in the app acts on them.
    public void onActivityCreated() {
    }

    public void onActivityDestroyed() {
    }

    public void onActivityResumed() {
    }

    public void onActivityPaused() {
    }
}
