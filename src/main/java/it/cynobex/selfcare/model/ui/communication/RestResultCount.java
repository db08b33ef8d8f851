package it.cynobex.selfcare.model.ui.communication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

/**
 * Response wrapper whose "data" is the number of unread notifications.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultCount extends RestResult {

    /**
     * Integer, not int: a missing or null "data" stays null, so check it before unboxing.
     */
    @JsonProperty("data")
    private Integer data;

    public Integer getData() {
        return data;
    }
}
