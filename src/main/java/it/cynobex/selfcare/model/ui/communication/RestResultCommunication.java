/*
 * Response wrapper that adds a single Communication, read from the JSON field "data", to what
 * RestResult carries.
 */
package it.cynobex.selfcare.model.ui.communication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

/**
 * JSON properties with no matching field are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class RestResultCommunication extends RestResult {

    @JsonProperty("data")
    private Communication data;

    // Getter
    public Communication getData() {
        return data;
    }

    // Setter
    public void setData(Communication data) {
        this.data = data;
    }
}
