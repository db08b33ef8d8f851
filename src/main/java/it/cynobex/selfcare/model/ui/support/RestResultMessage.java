/*
 * Wraps a MessageData object taken from the "data" key of a JSON result, and ignores other unknown
 * keys on reading.
 */
package it.cynobex.selfcare.model.ui.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultMessage extends RestResult {

	@JsonProperty("data")
	private MessageData data;

	public MessageData getData() {
		return data;
	}

	public void setData(MessageData data) {
		this.data = data;
	}
}
