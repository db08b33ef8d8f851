/*
 * A plain row of the invoice archive: number, amount, period, end date, status and a downloadable
 * flag, all given at once through the constructor and changeable later through setters. Amount and
 * dates are kept as the strings they were given, with no parsing or checks. Downloadable is a
 * boxed Boolean, so it can be null as well as true or false, and callers that unbox it directly
 * must handle that case.
 */
package it.cynobex.selfcare.model.ui.invoice;

import it.cynobex.selfcare.model.Model;

public class InvoiceArchive extends Model {

    /* ----------------
        POJO
    ----------------- */
    private String number;
    private String amount;
    private String period;
    private String endDate;
    private String status;
    private Boolean downloadable;

    public InvoiceArchive(String number, String amount, String period, String endDate, String status, Boolean downloadable) {
        this.number = number;
        this.amount = amount;
        this.period = period;
        this.endDate = endDate;
        this.status = status;
        this.downloadable = downloadable;
    }

    public String getAmount() {
        return amount;
    }

    public Boolean getDownloadable() {
        return downloadable;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getNumber() {
        return number;
    }

    public String getPeriod() {
        return period;
    }

    public String getStatus() {
        return status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDownloadable(Boolean downloadable) {
        this.downloadable = downloadable;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
