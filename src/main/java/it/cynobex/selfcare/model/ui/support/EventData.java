/*
 * Holds one event as read from a JSON object: a code, a date, a description, an insert date, a
 * source, and a warning flag with its message. Jackson fills the fields by their annotated keys
 * and skips unknown keys.
 */
package it.cynobex.selfcare.model.ui.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EventData extends Model {

	@JsonProperty("code")
	private String code;

	/**
	 * Dates are kept as the raw strings received, and nothing here parses or checks their format.
	 */
	@JsonProperty("date")
	private String date;
	
	@JsonProperty("description")
	private String description;
	
	@JsonProperty("insertDate")
	private String insertDate;
	
	@JsonProperty("source")
	private String source;
	
	/**
	 * This is a primitive boolean, so it stays false when the JSON has no warning key.
	 */
	@JsonProperty("warning")
	private boolean warning;
	
	@JsonProperty("warningMessage")
	private String warningMessage;

	public String getCode() {
		return code;
	}

	public String getDate() {
		return date;
	}

	public String getDescription() {
		return description;
	}

	public String getInsertDate() {
		return insertDate;
	}

	public String getSource() {
		return source;
	}

	public String getWarningMessage() {
		return warningMessage;
	}

	public boolean isWarning() {
		return warning;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setInsertDate(String insertDate) {
		this.insertDate = insertDate;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setWarning(boolean warning) {
		this.warning = warning;
	}

	public void setWarningMessage(String warningMessage) {
		this.warningMessage = warningMessage;
	}
}
