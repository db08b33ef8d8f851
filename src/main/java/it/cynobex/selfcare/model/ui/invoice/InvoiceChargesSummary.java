/*
 * Carries the money totals of one invoice, read from JSON, plus an id outside the JSON that is the
 * primary key of its database table. Invoice.setInvoiceNumber sets the id to the invoice number,
 * and InvoiceChargesSummary_Adapter reads and writes each field by column. The amounts are boxed
 * Doubles, so a missing JSON value stays null and is stored as a database NULL rather than zero.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InvoiceChargesSummary extends Model {

    /* ----------------
        POJO
    ----------------- */
    @JsonProperty("totalDueAmount")
    private Double totalDueAmount;
    @JsonProperty("totalAmount")
    private Double totalAmount;
    @JsonProperty("creditAmount")
    private Double creditAmount;
    @JsonProperty("installmentAmount")
    private Double installmentAmount;
    @JsonProperty("dunning")
    private String dunning;

    /* ----------------
        DATABASE
    ----------------- */
    @JsonIgnore
    private String id;

    public Double getCreditAmount() {
        return creditAmount;
    }

    public String getDunning() {
        return dunning;
    }

    @JsonIgnore
    public String getId() {
        return id;
    }

    public Double getInstallmentAmount() {
        return installmentAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Double getTotalDueAmount() {
        return totalDueAmount;
    }

    public void setCreditAmount(Double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setDunning(String dunning) {
        this.dunning = dunning;
    }

    @JsonIgnore
    public void setId(String id) {
        this.id = id;
    }

    public void setInstallmentAmount(Double installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalDueAmount(Double totalDueAmount) {
        this.totalDueAmount = totalDueAmount;
    }

}
