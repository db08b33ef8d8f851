/*
 * Holds one static String column property for each table column, each tied to InvoiceUnpaidInvoice
 * and named as in the CREATE TABLE text. The adapter and container refer to columns through these
 * constants. getAllColumnProperties lists them in column order, and getProperty maps a column name
 * to its constant.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.raizlabs.android.dbflow.d.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.c_2;

public final class InvoiceUnpaidInvoice_Table {
    public static final a.a_2 PROPERTY_CONVERTER = new a.a_2() {
    };
    public static final d<String> id = new d<>(InvoiceUnpaidInvoice.class, "id");
    public static final d<String> invoiceForeignKeyContainer_invoiceNumber = new d<>(InvoiceUnpaidInvoice.class, "invoiceForeignKeyContainer_invoiceNumber");
    public static final d<String> invoiceNumber = new d<>(InvoiceUnpaidInvoice.class, "invoiceNumber");
    public static final d<String> issueDate = new d<>(InvoiceUnpaidInvoice.class, "issueDate");
    public static final d<String> totalAmount = new d<>(InvoiceUnpaidInvoice.class, "totalAmount");

    /**
     * Returns a new array on every call, in the INSERT column order: id, issueDate, totalAmount,
     * invoiceNumber, then the foreign key.
     */
    public static final b[] getAllColumnProperties() {
        return new b[]{id, issueDate, totalAmount, invoiceNumber, invoiceForeignKeyContainer_invoiceNumber};
    }

    /**
     * The name passes through c_2.b before matching against backquoted names. Any name not listed
     * here throws IllegalArgumentException.
     */
    public static com.raizlabs.android.dbflow.e.a.a.a getProperty(String columnName) {
        switch (c_2.b(columnName)) {
            case "`invoiceForeignKeyContainer_invoiceNumber`":
                return invoiceForeignKeyContainer_invoiceNumber;
            case "`totalAmount`":
                return totalAmount;
            case "`id`":
                return id;
            case "`issueDate`":
                return issueDate;
            case "`invoiceNumber`":
                return invoiceNumber;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
