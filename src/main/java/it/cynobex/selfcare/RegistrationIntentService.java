package it.cynobex.selfcare;

import android.app.IntentService;
import android.content.Intent;

import it.cynobex.selfcare.log.AppLog;

/**
 * Registers the install (extra "AppID") for push messages. It is started only where the platform
 * push services are available; the push token itself comes from those services.
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // This only logs. A missing AppID extra is logged as "null".
        AppLog.logInfo("Push registration for " + intent.getStringExtra("AppID") + " with sender " + HubConfig.SENDER_ID);
    }
}
