/*
 * Jackson response body whose "data" JSON member maps to an ApplicationInstall; unknown properties
 * are skipped instead of failing the read.
 */
package it.cynobex.selfcare.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/***
 * Classe che definisce il payload della risposta con l'APPID
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultAppId extends RestResult {

    /**
     * Stays null when the response JSON has no "data" member.
     */
    @JsonProperty("data")
    private ApplicationInstall data;

    public ApplicationInstall getData() {
        return data;
    }

    public void setData(ApplicationInstall data) {
        this.data = data;
    }
}
