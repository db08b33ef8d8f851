package it.cynobex.selfcare.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/***
 * Classe parente delle risposte REST: l'esito della chiamata
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResult extends Model {

    /**
     * A missing "success" key leaves the primitive false, so an absent key reads as failure.
     */
    @JsonProperty("success")
    private boolean success;

    public boolean getSuccess() {
        return success;
    }
}
