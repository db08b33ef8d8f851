/*
 * Top of the FAQ JSON tree: a RestResult whose "data" array is read into FaqProduct objects, each
 * carrying categories and their FAQ items; unknown keys are ignored.
 */
package it.cynobex.selfcare.model.ui.faq;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResultFaqs extends RestResult {

    @JsonProperty("data")
    private List<FaqProduct> data;

    public List<FaqProduct> getData() {
        return data;
    }

    public void setData(List<FaqProduct> data) {
        this.data = data;
    }

}
