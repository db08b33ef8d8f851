/*
 * Target that shows a title and description; NotificationReceiver forwards broadcast text to it.
 */
package it.cynobex.selfcare.notifications;

public interface MessageDisplay {

    void showMessage(String title, String description);
}
