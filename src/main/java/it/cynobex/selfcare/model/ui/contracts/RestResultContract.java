/*
 * Holds a REST response whose JSON data field Jackson deserializes into a Contract, ignoring any
 * unknown JSON properties.
 */
package it.cynobex.selfcare.model.ui.contracts;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultContract extends RestResult{
    @JsonProperty("data")
    private Contract data;

    public Contract getData() {
        return data;
    }

    public void setData(Contract data) {
        this.data = data;
    }
}
