/*
 * Funnels info, warning, debug and error calls, all tagged with CustomApplication.TAG, into the
 * tag-taking methods. Those methods have empty bodies, so every call returns without output.
 */
package it.cynobex.selfcare.log;

import it.cynobex.selfcare.CustomApplication;

/**
 * Logging entry points; the output itself is disabled.
 */
public class AppLog {

    public static void logInfo(String value) {
        logMessage(CustomApplication.TAG, value);
    }

    public static void logWarning(String value) {
        logWarningMessage(CustomApplication.TAG, value);
    }

    public static void logWarningMessage(String tag, String value) {
    }

    public static void logDebug(String value) {
        logDebugMessage(CustomApplication.TAG, value);
    }

    public static void logDebugMessage(String tag, String value) {
    }

    public static void logMessage(String tag, String value) {
    }

    public static void logError(String value, Exception e) {
        // The exception is passed through with the message and is ignored there as well.
        logMessageError(CustomApplication.TAG, value, e);
    }

    public static void logMessageError(String tag, String value, Exception e) {
    }
}
