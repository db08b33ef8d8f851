/*
 * Wraps one RightnowIncident read from the "data" key of a JSON result, on top of whatever
 * RestResult maps. Unknown keys are skipped.
 */
package it.cynobex.selfcare.model.ui.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultIncident extends RestResult {

	@JsonProperty("data")
	private RightnowIncident data;

	public RightnowIncident getData() {
		return data;
	}

	public void setData(RightnowIncident data) {
		this.data = data;
	}
}
