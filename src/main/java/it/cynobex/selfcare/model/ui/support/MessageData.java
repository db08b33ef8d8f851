/*
 * Jackson model of a reply's code, title and message, read-only after parsing; LoginData extends
 * it, so login replies carry these fields next to their own data.
 */
package it.cynobex.selfcare.model.ui.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

/**
 * Code, title and message of a reply; unknown JSON fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageData extends Model {

    @JsonProperty("code")
    private String code;
    @JsonProperty("title")
    private String title;
    @JsonProperty("message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
