/*
 * A RestResult whose "data" key is read as one ImageSection object rather than a list; any other
 * unknown JSON keys are ignored.
 */
package it.cynobex.selfcare.model.ui.image;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultImageSection extends RestResult {

    @JsonProperty("data")
    private ImageSection data;

    public ImageSection getData() {
        return data;
    }

    public void setData(ImageSection data) {
        this.data = data;
    }
}
