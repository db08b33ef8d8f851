/*
 * Has the same wrapper shape for a list: the "data" key becomes a List of RightnowIncident, which
 * stays null when the key is absent.
 */
package it.cynobex.selfcare.model.ui.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultIncidents extends RestResult {

	@JsonProperty("data")
	private List<RightnowIncident> data;

	public List<RightnowIncident> getData() {
		return data;
	}

	public void setData(List<RightnowIncident> data) {
		this.data = data;
	}
}
