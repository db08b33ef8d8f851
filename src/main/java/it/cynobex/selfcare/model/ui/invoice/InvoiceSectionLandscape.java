/*
 * Holds five text values for one invoice section entry: subscription, period, quantity, amount and
 * vat. The constructor sets all five and the setters replace them one at a time. Amount, quantity
 * and vat are kept as strings, with no parsing, checking or formatting.
 */
package it.cynobex.selfcare.model.ui.invoice;

import it.cynobex.selfcare.model.Model;

public class InvoiceSectionLandscape extends Model {

    private String subscription;
    private String period;
    private String quantity;
    private String amount;
    private String vat;

    /**
     * Stores each argument exactly as given, null included.
     */
    public InvoiceSectionLandscape( String subscription, String period, String quantity, String amount, String vat) {
        this.subscription = subscription;
        this.period = period;
        this.quantity = quantity;
        this.amount = amount;
        this.vat = vat;
    }

    public String getAmount() {
        return amount;
    }

    public String getPeriod() {
        return period;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSubscription() {
        return subscription;
    }

    public String getVat() {
        return vat;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }
}
