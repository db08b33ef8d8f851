/*
 * Holds one invoice read from JSON, with its personal data, info, payment method, charges summary,
 * detail sections and unpaid invoices, and ties those parts to a local database through the
 * invoice number. The number is not part of the JSON; setting it afterwards stamps an id on each
 * part already present and links the list items back to this invoice. The two list getters fill a
 * null or empty list by a lookup keyed on that number, so stored parts can be gathered again from
 * the invoice number alone.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.a.n;

import it.cynobex.selfcare.model.Model;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Invoice extends Model {

    /* ----------------
        POJO
    ----------------- */
    @JsonProperty("holderData")
    private InvoicePersonalData holderData;
    @JsonProperty("receiverData")
    private InvoicePersonalData receiverData;
    @JsonProperty("invoiceInfo")
    private InvoiceInfo invoiceInfo;
    @JsonProperty("paymentMethod")
    private InvoicePaymentMethod paymentMethod;
    @JsonProperty("chargesSummary")
    private InvoiceChargesSummary chargesSummary;
    @JsonProperty("invoiceDetails")
    List<InvoiceSection> invoiceDetails;
    @JsonProperty("unpaidInvoices")
    List<InvoiceUnpaidInvoice> unpaidInvoices;
    /**
     * This field has no JSON annotation, but Jackson still maps it as contractId through the
     * public getter and setter.
     */
    private String contractId;

    /* ----------------
        DATABASE
    ----------------- */
    @JsonIgnore
    private String invoiceNumber;

    public InvoiceChargesSummary getChargesSummary() {
        return chargesSummary;
    }

    public String getContractId() {
        return contractId;
    }

    public InvoicePersonalData getHolderData() {
        return holderData;
    }

    public List<InvoiceSection> getInvoiceDetails() {
        // A null or empty list triggers the lookup of rows whose invoice-number foreign-key column
        // equals invoiceNumber; an invoice that truly has no sections repeats the lookup on every
        // call.
        if(invoiceDetails == null || invoiceDetails.isEmpty()) {
            // Lazy load
            invoiceDetails = n.a().a(InvoiceSection.class).a(((d) InvoiceSection_Table.invoiceForeignKeyContainer_invoiceNumber).a((Object) invoiceNumber)).b();
        }
        return invoiceDetails;
    }

    public InvoiceInfo getInvoiceInfo() {
        return invoiceInfo;
    }

    @JsonIgnore
    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public InvoicePaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public InvoicePersonalData getReceiverData() {
        return receiverData;
    }

    public List<InvoiceUnpaidInvoice> getUnpaidInvoices() {
        // Same rule as getInvoiceDetails, matched on the unpaid-invoice table's invoice-number
        // foreign-key column.
        if(unpaidInvoices == null || unpaidInvoices.isEmpty()) {
            // Lazy load
            unpaidInvoices = n.a().a(InvoiceUnpaidInvoice.class).a(((d) InvoiceUnpaidInvoice_Table.invoiceForeignKeyContainer_invoiceNumber).a((Object) invoiceNumber)).b();
        }
        return unpaidInvoices;
    }

    public void setChargesSummary(InvoiceChargesSummary chargesSummary) {
        this.chargesSummary = chargesSummary;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setHolderData(InvoicePersonalData holderData) {
        this.holderData = holderData;
    }

    public void setInvoiceDetails(List<InvoiceSection> invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

    public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    @JsonIgnore
    public void setInvoiceNumber(String invoiceNumber) {
        // Call this after the parts and lists are set, since only parts present now get ids and
        // links; parts set later keep whatever id they had. Example: number "A1" gives holder
        // "holder_A1", receiver "receiver_A1", payment method and charges summary "A1", and list
        // items "A1_0", "A1_1" and so on by position.
        this.invoiceNumber = invoiceNumber;
        //Serve nel database per la gestione del PK
        if (holderData!= null)
            holderData.setId("holder_" + this.invoiceNumber);

        if (receiverData!= null)
            receiverData.setId("receiver_" + this.invoiceNumber);

        if (paymentMethod!= null)
            paymentMethod.setId(this.invoiceNumber);

        if (chargesSummary!= null)
            chargesSummary.setId(this.invoiceNumber);

        if (invoiceDetails != null) {
            for (int i = 0; i < invoiceDetails.size(); i++) {
                invoiceDetails.get(i).setId(getInvoiceNumber() + "_" + i);
                invoiceDetails.get(i).associateInvoice(this);
            }
        }

        if (unpaidInvoices != null) {
            for (int i = 0; i < unpaidInvoices.size(); i++) {
                unpaidInvoices.get(i).setId(getInvoiceNumber() + "_" + i);
                unpaidInvoices.get(i).associateInvoice(this);
            }
        }
    }

    public void setPaymentMethod(InvoicePaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setReceiverData(InvoicePersonalData receiverData) {
        this.receiverData = receiverData;
    }

    public void setUnpaidInvoices(List<InvoiceUnpaidInvoice> unpaidInvoices) {
        this.unpaidInvoices = unpaidInvoices;
    }

}
