/*
 * Plain holder for a contract's status, smartcard, date, payment and billing values. Each value is
 * kept as a String, exactly as mapped from the JSON key of the same name, with no parsing or
 * checking. ContractData_Adapter reads these getters to bind a row of the ContractData table and
 * fills an object back through the setters when loading from a cursor. In that table contractId is
 * the primary key.
 */
package it.cynobex.selfcare.model.ui.contracts;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

/**
 * Contain information about the bill and the contract status, expiration date, associated smartcard id, smartcard status, smartcard expiration date, smartcard activation date
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContractData extends Model {

    /**
     * contract id
     */
    @JsonProperty("contractId")
    private String contractId;

    /**
     * contract status
     */
    @JsonProperty("contractStatus")
    private String contractStatus;
    /**
     * smartcard id
     */
    @JsonProperty("smartcardId")
    private String smartcardId;

    /**
     * smartcard status
     */
    @JsonProperty("smartcardStatus")
    private String smartcardStatus;
    /**
     * Dates are plain strings and no format is enforced here, so any comparison or ordering
     * depends on the text format the source supplies.
     */
    @JsonProperty("activationDate")
    private String activationDate;
    @JsonProperty("expirationDate")
    private String expirationDate;
    /**
     * endDate is read from its own key, separate from expirationDate; both are stored and neither
     * is derived from the other.
     */
    @JsonProperty("endDate")
    private String endDate;

    /**
     * The payment fields are independent. Nothing here ties paymentMethod to whether paymentIban
     * or paymentCreditCardNumber is filled, so either, both or neither may be set.
     */
    @JsonProperty("paymentMethod")
    private String paymentMethod;

    @JsonProperty("paymentIban")
    private String paymentIban;

    /**
     * Held as a String, so leading zeros and any non-digit characters are kept as received.
     */
    @JsonProperty("paymentCreditCardNumber")
    private String paymentCreditCardNumber;

    @JsonProperty("paymentMethodStatus")
    private String paymentMethodStatus;

    @JsonProperty("billSendMethod")
    private String billSendMethod;

    /**
     * The smartcard dates are kept apart from the contract activation and expiration dates; the
     * adapter binds them as its last two columns.
     */
    @JsonProperty("smartcardExpirationDate")
    private String smartcardExpirationDate;

    @JsonProperty("smartcardActivationDate")
    private String smartcardActivationDate;

    public String getActivationDate() {
        return activationDate;
    }

    public String getBillSendMethod() {
        return billSendMethod;
    }

    /**
     * This value feeds the adapter's primary-key clause and its PRIMARY KEY column, so two objects
     * with the same id map to one row.
     */
    public String getContractId() {
        return contractId;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getPaymentCreditCardNumber() {
        return paymentCreditCardNumber;
    }

    public String getPaymentIban() {
        return paymentIban;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentMethodStatus() {
        return paymentMethodStatus;
    }

    public String getSmartcardActivationDate() {
        return smartcardActivationDate;
    }

    public String getSmartcardExpirationDate() {
        return smartcardExpirationDate;
    }

    public String getSmartcardId() {
        return smartcardId;
    }

    public String getSmartcardStatus() {
        return smartcardStatus;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setBillSendMethod(String billSendMethod) {
        this.billSendMethod = billSendMethod;
    }

    /**
     * The adapter reads this value each time it builds its key clause, so changing it after a save
     * points later lookups at a different row.
     */
    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setPaymentCreditCardNumber(String paymentCreditCardNumber) {
        this.paymentCreditCardNumber = paymentCreditCardNumber;
    }

    public void setPaymentIban(String paymentIban) {
        this.paymentIban = paymentIban;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentMethodStatus(String paymentMethodStatus) {
        this.paymentMethodStatus = paymentMethodStatus;
    }

    /**
     * Every setter accepts null, which loadFromCursor passes whenever a column is missing or holds
     * NULL.
     */
    public void setSmartcardActivationDate(String smartcardActivationDate) {
        this.smartcardActivationDate = smartcardActivationDate;
    }

    public void setSmartcardExpirationDate(String smartcardExpirationDate) {
        this.smartcardExpirationDate = smartcardExpirationDate;
    }

    public void setSmartcardId(String smartcardId) {
        this.smartcardId = smartcardId;
    }

    public void setSmartcardStatus(String smartcardStatus) {
        this.smartcardStatus = smartcardStatus;
    }
}
