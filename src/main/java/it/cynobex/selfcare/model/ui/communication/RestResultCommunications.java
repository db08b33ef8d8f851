/*
 * Response wrapper whose JSON "data" field holds a list of Communication objects, alongside what
 * RestResult carries.
 */
package it.cynobex.selfcare.model.ui.communication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

import java.util.List;

/**
 * Unknown JSON properties are ignored, so extra fields in a response do not stop deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class RestResultCommunications extends RestResult {

    @JsonProperty("data")
    private List<Communication> data;

    // Getter
    public List<Communication> getData() {
        return data;
    }

    // Setter
    public void setData(List<Communication> data) {
        this.data = data;
    }
}
