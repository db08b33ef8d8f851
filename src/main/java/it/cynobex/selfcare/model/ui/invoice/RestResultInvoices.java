/*
 * Response body for a list of invoices: the JSON "data" array is read into a list of InvoiceInfo,
 * and unknown fields are ignored so extra keys don't fail parsing.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.RestResult;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RestResultInvoices extends RestResult {
    @JsonProperty("data")
    private List<InvoiceInfo> data;

    public List<InvoiceInfo> getData() {
        return data;
    }

    public void setData(List<InvoiceInfo> data) {
        this.data = data;
    }

}
