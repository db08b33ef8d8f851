/*
 * Jackson model of the app id the server assigns to this install; other keys are skipped, and a
 * missing appId leaves null.
 */
package it.cynobex.selfcare.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/***
 * Classe che definisce l'APPID assegnato all'installazione
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplicationInstall extends Model {

    @JsonProperty("appId")
    private String appId;

    public String getAppId() {
        return appId;
    }
}
