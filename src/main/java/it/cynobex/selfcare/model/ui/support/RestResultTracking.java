/*
 * Wraps the TrackingData payload found under the "data" key of a JSON result, and leaves it null
 * if the key is missing.
 */
package it.cynobex.selfcare.model.ui.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultTracking extends RestResult {

	@JsonProperty("data")
	private TrackingData data;

	public TrackingData getData() {
		return data;
	}

	public void setData(TrackingData data) {
		this.data = data;
	}

}
