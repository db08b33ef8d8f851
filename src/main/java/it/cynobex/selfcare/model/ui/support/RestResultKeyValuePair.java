package it.cynobex.selfcare.model.ui.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

import java.util.List;

/**
 * Response wrapper whose "data" is a list of key/value pairs; unknown JSON properties are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultKeyValuePair extends RestResult {

    /**
     * Null, not empty, when "data" is missing. Each entry pairs an Integer key with its text.
     */
    @JsonProperty("data")
    private List<KeyValuePair> data;

    public List<KeyValuePair> getData() {
        return data;
    }
}
