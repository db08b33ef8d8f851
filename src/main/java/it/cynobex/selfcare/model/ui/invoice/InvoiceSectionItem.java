/*
 * Represents one line of an invoice section read from JSON, with unknown properties ignored.
 * amount, quantity and vatCode are held as Double, and the start and end dates are kept as
 * unparsed strings. The link to the owning section is set through associateInvoiceSection, which
 * InvoiceSection calls from setId and setItems.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.f.b.b;

import it.cynobex.selfcare.model.Model;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InvoiceSectionItem extends Model {

    private Long id;

    /**
     * InvoiceSection.getItems finds items through this link, by matching its
     * invoiceSectionForeignKeyContainer_id column.
     */
    b<InvoiceSection> invoiceSectionForeignKeyContainer;

    @JsonProperty("amount")
    private Double amount;

    @JsonProperty("description")
    private String description;

    @JsonProperty("endDate")
    private String endDate;

    @JsonProperty("quantity")
    private Double quantity;

    @JsonProperty("startDate")
    private String startDate;

    /**
     * Held as a Double, so a VAT code here is numeric rather than text.
     */
    @JsonProperty("vatCode")
    private Double vatCode;

    /**
     * Replaces any earlier link. The container is built from the section as it is at call time, so
     * a later change to the section's id takes effect only when this is called again.
     */
    public void associateInvoiceSection(InvoiceSection invoiceSection) {
        invoiceSectionForeignKeyContainer = g.g(InvoiceSection.class).toForeignKeyContainer(invoiceSection);
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public Double getVatCode() {
        return vatCode;
    }

    public void setVatCode(Double vatCode) {
        this.vatCode = vatCode;
    }

}
