/*
 * Response body whose JSON "data" object is read into an InvoicePaymentInfo. With ignoreUnknown
 * set, fields not declared here or in RestResult are dropped instead of failing the parse.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultPayment extends RestResult {

    @JsonProperty("data")
    private InvoicePaymentInfo data;

    public InvoicePaymentInfo getData() {
        return data;
    }

    public void setData(InvoicePaymentInfo data) {
        this.data = data;
    }
}
