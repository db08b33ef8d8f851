/*
 * Holds one notification as a Jackson-bound model extending Model. JSON keys fill the id, message,
 * short message, read flag, sent date and title, and unknown keys are ignored.
 */
package it.cynobex.selfcare.model.ui.communication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Notification extends Model {
    /**
     * Stored under the same key it is read from, unlike Communication, which renames its id to
     * code.
     */
    @JsonProperty("notificationId")
    private String notificationId;

    @JsonProperty("message")
    private String message;

    @JsonProperty("shortMessage")
    private String shortMessage;

    /**
     * A boxed Boolean, so a missing or null isRead in the JSON stays null. Code that unboxes
     * getIsRead to a primitive boolean would throw NullPointerException in that case.
     */
    @JsonProperty("isRead")
    private Boolean isRead;

    /**
     * Kept as the raw JSON string; no date parsing or format check happens here.
     */
    @JsonProperty("sentDate")
    private String sentDate;

    @JsonProperty("title")
    private String title;

    /**
     * Jackson still binds this field under the name contactId through the public getter and
     * setter.
     */
    private String contactId;

    public String getContactId() {
        return contactId;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public String getMessage() {
        return message;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getSentDate() {
        return sentDate;
    }

    public String getShortMessage() {
        return shortMessage;
    }

    public String getTitle() {
        return title;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setSentDate(String sentDate) {
        this.sentDate = sentDate;
    }

    public void setShortMessage(String shortMessage) {
        this.shortMessage = shortMessage;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
