/*
 * Wraps a Status object taken from the "data" key of a JSON result. Keys not mapped here or by
 * RestResult are ignored.
 */
package it.cynobex.selfcare.model.ui.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultStatus extends RestResult {

    @JsonProperty("data")
    private Status data;

    public Status getData() {
	return data;
    }

    public void setData(Status data) {
	this.data = data;
    }

}
