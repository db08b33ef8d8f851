/*
 * Response wrapper for login: success comes from RestResult, and the "data" object maps to
 * LoginData, which stays null if the key is absent.
 */
package it.cynobex.selfcare.model.ui.login;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

/**
 * Response wrapper whose "data" is the login payload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultLogin extends RestResult {

    @JsonProperty("data")
    private LoginData data;

    public LoginData getData() {
        return data;
    }
}
