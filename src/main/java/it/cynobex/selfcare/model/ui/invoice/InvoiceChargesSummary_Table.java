/*
 * Defines the column properties for the six InvoiceChargesSummary columns, which the container
 * uses for its ContentValues keys and its primary condition. getAllColumnProperties builds a new
 * array in the table's column order on every call. getProperty finds a property from a column name
 * by matching the result of c_2.b against backtick-quoted names.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.raizlabs.android.dbflow.d.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.c_2;

public final class InvoiceChargesSummary_Table
{
    public static final a.a_2 PROPERTY_CONVERTER = new a.a_2() {};
    public static final com.raizlabs.android.dbflow.e.a.a.d<String> id = new com.raizlabs.android.dbflow.e.a.a.d<>(InvoiceChargesSummary.class, "id");
    public static final com.raizlabs.android.dbflow.e.a.a.d<Double> totalDueAmount = new com.raizlabs.android.dbflow.e.a.a.d<>(InvoiceChargesSummary.class, "totalDueAmount");
    public static final com.raizlabs.android.dbflow.e.a.a.d<Double> totalAmount = new com.raizlabs.android.dbflow.e.a.a.d<>(InvoiceChargesSummary.class, "totalAmount");
    public static final com.raizlabs.android.dbflow.e.a.a.d<Double> creditAmount = new com.raizlabs.android.dbflow.e.a.a.d<>(InvoiceChargesSummary.class, "creditAmount");
    public static final com.raizlabs.android.dbflow.e.a.a.d<Double> installmentAmount = new com.raizlabs.android.dbflow.e.a.a.d<>(InvoiceChargesSummary.class, "installmentAmount");
    public static final com.raizlabs.android.dbflow.e.a.a.d<String> dunning = new com.raizlabs.android.dbflow.e.a.a.d<>(InvoiceChargesSummary.class, "dunning");

    public static final b[] getAllColumnProperties()
    {
        // The array order is the same as the binding order used by the container.
        return new b[] { id, totalDueAmount, totalAmount, creditAmount, installmentAmount, dunning };
    }

    public static com.raizlabs.android.dbflow.e.a.a.a getProperty(String columnName)
    {
        // Labels carry backticks, so the value switched on has to be backtick-quoted for a match;
        // any other result falls into the exception.
        switch (c_2.b(columnName))
        {
        case "`id`":
            return id;
        case "`totalDueAmount`":
            return totalDueAmount;
        case "`totalAmount`":
            return totalAmount;
        case "`creditAmount`":
            return creditAmount;
        case "`installmentAmount`":
            return installmentAmount;
        case "`dunning`":
            return dunning;
        default:
            // An unknown name throws rather than returning null, so callers need no null check but
            // must pass a valid column.
            throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
