/*
 * Response body whose JSON "data" object is read as a single Invoice, the same type the Invoice
 * table stores. Unknown fields are skipped.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultLastInvoice extends RestResult {
    @JsonProperty("data")
    private Invoice data;

    public Invoice getData() {
        return data;
    }

    public void setData(Invoice data) {
        this.data = data;
    }

}
