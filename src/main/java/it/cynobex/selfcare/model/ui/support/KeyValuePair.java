package it.cynobex.selfcare.model.ui.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

/**
 * One entry of a key/value list, e.g. an incident type or state.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class KeyValuePair extends Model {

    /**
     * Integer keys: a missing or null key stays null rather than 0, so unboxing needs a check.
     */
    @JsonProperty("key")
    private Integer key;
    @JsonProperty("value")
    private String value;

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
