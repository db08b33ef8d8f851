/*
 * Jackson model holding only the url of the home header image; other keys in the reply are
 * skipped, and a missing url yields null.
 */
package it.cynobex.selfcare.model.ui.image;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

/**
 * The home header image.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageSection extends Model {

    @JsonProperty("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
