/*
 * Carries an unpaid invoice's number, issue date and total amount as strings. Jackson reads them
 * from JSON under those three property names and ignores any unknown properties. It also holds an
 * id and an optional link to an Invoice, which only associateInvoice sets.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.f.b.b;

import it.cynobex.selfcare.model.Model;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InvoiceUnpaidInvoice extends Model {
    @JsonProperty("invoiceNumber")
    private String invoiceNumber;
    @JsonProperty("issueDate")
    private String issueDate;
    @JsonProperty("totalAmount")
    private String totalAmount;
    private String id;
    /**
     * Package-private, with no JSON property name. Within this class, only associateInvoice
     * assigns it.
     */
    b<Invoice> invoiceForeignKeyContainer;

    public InvoiceUnpaidInvoice() {
    }


    /**
     * Replaces any earlier link with the result of toForeignKeyContainer for the given invoice,
     * called on the object obtained for Invoice.class on each call.
     */
    public void associateInvoice(Invoice invoice) {
        invoiceForeignKeyContainer = g.g(Invoice.class)
                .toForeignKeyContainer(invoice);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
