/*
 * One product's block of FAQs from JSON: the product string plus its FaqCategory list, which holds
 * the Faq items, forming the middle level of the ResultFaqs data tree. Unknown JSON keys are
 * ignored.
 */
package it.cynobex.selfcare.model.ui.faq;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FaqProduct extends Model {
    @JsonProperty("categories")
    private List<FaqCategory> categories;

    @JsonProperty("product")
    private String product;

    public List<FaqCategory> getCategories() {
        return categories;
    }

    public String getProduct() {
        return product;
    }

    public void setCategories(List<FaqCategory> categories) {
        this.categories = categories;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
