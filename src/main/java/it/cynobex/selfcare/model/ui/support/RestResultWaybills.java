/*
 * Wraps a list of WaybillInfo entries taken from the "data" key of a JSON result. An empty JSON
 * array gives an empty list, and an absent key gives null.
 */
package it.cynobex.selfcare.model.ui.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultWaybills extends RestResult {

	@JsonProperty("data")
	private List<WaybillInfo> data;

	public List<WaybillInfo> getData() {
		return data;
	}

	public void setData(List<WaybillInfo> data) {
		this.data = data;
	}

}
