/*
 * Adds to the RestResult envelope the JSON data array, bound by Jackson into a list of
 * NewsContent; data stays null when the key is absent.
 */
package it.cynobex.selfcare.model.ui.news;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultNewsContents extends RestResult {
    @JsonProperty("data")
    private List<NewsContent> data;

    public List<NewsContent> getData() {
        return data;
    }

    public void setData(List<NewsContent> data) {
        this.data = data;
    }
}
