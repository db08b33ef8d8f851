package it.cynobex.selfcare;

/**
 * Settings of the push notification hub.
 */
public class HubConfig {

    /** The sender id the hub receives push messages for. */
    public static final String SENDER_ID = "selfcare-push";
}
