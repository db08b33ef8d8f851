/*
 * Reads an availability flag and a message from JSON, skipping unknown keys.
 */
package it.cynobex.selfcare.model.ui.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Status extends Model {

    /**
     * The Boolean wrapper gives three states: true, false, or null when the key is missing.
     * Unboxing it without a check can throw.
     */
    @JsonProperty("available")
    private Boolean available;

    @JsonProperty("message")
    private String message;

    public Boolean getAvailable() {
	return available;
    }

    public String getMessage() {
	return message;
    }

    public void setAvailable(Boolean available) {
	this.available = available;
    }

    public void setMessage(String message) {
	this.message = message;
    }

}
