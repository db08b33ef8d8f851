package it.cynobex.selfcare.ui.startup;

import android.content.Intent;

/**
 * Holds where the app is to go once it has started; the splash clears it.
 */
public class SessionManager {

    private static Intent pendingNavigation;

    /**
     * Replaces any earlier target; null leaves nothing pending.
     */
    public static void setPendingNavigation(Intent intent) {
        pendingNavigation = intent;
    }
}
