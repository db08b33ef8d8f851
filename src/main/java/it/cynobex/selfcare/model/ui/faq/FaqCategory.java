/*
 * A named FAQ category read from JSON, holding its list of Faq items under the "items" key;
 * unknown JSON keys are skipped, so extra fields in the response do not stop parsing.
 */
package it.cynobex.selfcare.model.ui.faq;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.f.b_2;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FaqCategory extends b_2 {
    @JsonProperty("name")
    private String name;

    @JsonProperty("items")
    private List<Faq> items;


    public List<Faq> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public void setItems(List<Faq> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }
}
