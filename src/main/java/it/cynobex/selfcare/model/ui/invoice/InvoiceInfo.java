/*
 * Holds one invoice's details as read from JSON, with Jackson mapping each field through its
 * @JsonProperty name and the getters and setters only reading and writing the fields. Because
 * ignoreUnknown is true, extra properties in the payload are skipped and do not make the mapping
 * fail. Dates are kept as unparsed strings, and the boxed Boolean and Double let a missing
 * property stay null instead of becoming false or zero.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

@JsonIgnoreProperties(ignoreUnknown=true)
public class InvoiceInfo extends Model
{

    /**
     * Stored as raw strings, so sorting or comparing these dates needs them parsed first, since
     * string order only matches date order for some formats.
     */
    @JsonProperty("billingPeriodEndDate")
    private String billingPeriodEndDate;

    @JsonProperty("billingPeriodStartDate")
    private String billingPeriodStartDate;

    @JsonProperty("contractId")
    private String contractId;

    @JsonProperty("customerId")
    private String customerId;

    /**
     * Null when the payload leaves it out, so using it directly in a condition unboxes it and
     * throws a NullPointerException; Boolean.TRUE.equals avoids that.
     */
    @JsonProperty("downloadable")
    private Boolean downloadable;

    @JsonProperty("dueDate")
    private String dueDate;

    @JsonProperty("invoiceDate")
    private String invoiceDate;

    @JsonProperty("invoiceNumber")
    private String invoiceNumber;

    @JsonProperty("sendingMethod")
    private String sendingMethod;

    @JsonProperty("smartCardId")
    private String smartCardId;

    @JsonProperty("status")
    private String status;

    @JsonProperty("taxCode")
    private String taxCode;

    /**
     * Null means the amount was missing, which differs from an amount of 0.0; arithmetic on it
     * must check for null first.
     */
    @JsonProperty("totalAmount")
    private Double totalAmount;

    @JsonProperty("vatNumber")
    private String vatNumber;

    public String getBillingPeriodEndDate()
    {
        return this.billingPeriodEndDate;
    }

    public String getBillingPeriodStartDate()
    {
        return this.billingPeriodStartDate;
    }

    public String getContractId()
    {
        return this.contractId;
    }

    public String getCustomerId()
    {
        return this.customerId;
    }

    public Boolean getDownloadable()
    {
        return this.downloadable;
    }

    public String getDueDate()
    {
        return this.dueDate;
    }

    public String getInvoiceDate()
    {
        return this.invoiceDate;
    }

    public String getInvoiceNumber()
    {
        return this.invoiceNumber;
    }

    public String getSendingMethod()
    {
        return this.sendingMethod;
    }

    public String getSmartCardId()
    {
        return this.smartCardId;
    }

    public String getStatus()
    {
        return this.status;
    }

    public String getTaxCode()
    {
        return this.taxCode;
    }

    /**
     * Returns the boxed value as stored, possibly null.
     */
    public Double getTotalAmount()
    {
        return this.totalAmount;
    }

    public String getVatNumber()
    {
        return this.vatNumber;
    }

    public void setBillingPeriodEndDate(String billingPeriodEndDate)
    {
        this.billingPeriodEndDate = billingPeriodEndDate;
    }

    public void setBillingPeriodStartDate(String billingPeriodStartDate)
    {
        this.billingPeriodStartDate = billingPeriodStartDate;
    }

    public void setContractId(String contractId)
    {
        this.contractId = contractId;
    }

    public void setCustomerId(String customerId)
    {
        this.customerId = customerId;
    }

    /**
     * Accepts null, which puts the flag back into its unknown state.
     */
    public void setDownloadable(Boolean downloadable)
    {
        this.downloadable = downloadable;
    }

    public void setDueDate(String dueDate)
    {
        this.dueDate = dueDate;
    }

    public void setInvoiceDate(String invoiceDate)
    {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceNumber(String invoiceNumber)
    {
        this.invoiceNumber = invoiceNumber;
    }

    public void setSendingMethod(String sendingMethod)
    {
        this.sendingMethod = sendingMethod;
    }

    public void setSmartCardId(String smartCardId)
    {
        this.smartCardId = smartCardId;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setTaxCode(String taxCode)
    {
        this.taxCode = taxCode;
    }

    /**
     * Accepts null, matching a payload with no amount.
     */
    public void setTotalAmount(Double totalAmount)
    {
        this.totalAmount = totalAmount;
    }

    public void setVatNumber(String vatNumber)
    {
        this.vatNumber = vatNumber;
    }
}
