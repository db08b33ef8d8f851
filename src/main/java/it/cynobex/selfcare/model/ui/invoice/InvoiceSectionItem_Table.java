/*
 * Declares one typed column property for each of the eight InvoiceSectionItem columns, which the
 * adapter and container use for column names and conditions. getAllColumnProperties returns them
 * in insert order, and getProperty finds one from a backtick-quoted column name.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.raizlabs.android.dbflow.d.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.c_2;

public final class InvoiceSectionItem_Table {
    /**
     * An anonymous subclass that adds no members of its own.
     */
    public final static a.a_2 PROPERTY_CONVERTER = new a.a_2() {};

    /**
     * Each property pairs the model class with the unquoted column name, and its type parameter
     * matches the Java type the adapters bind.
     */
    public static final d<Long> id = new d<>(InvoiceSectionItem.class, "id");
    public static final d<String> description = new d<>(InvoiceSectionItem.class, "description");
    public static final d<Double> amount = new d<>(InvoiceSectionItem.class, "amount");
    public static final d<Double> vatCode = new d<>(InvoiceSectionItem.class, "vatCode");
    public static final d<Double> quantity = new d<>(InvoiceSectionItem.class, "quantity");
    public static final d<String> startDate = new d<>(InvoiceSectionItem.class, "startDate");
    public static final d<String> endDate = new d<>(InvoiceSectionItem.class, "endDate");
    public static final d<String> invoiceSectionForeignKeyContainer_id = new d<>(InvoiceSectionItem.class, "invoiceSectionForeignKeyContainer_id");

    /**
     * A new array is built on each call, in the same order as the insert query's column list.
     */
    public static final b[] getAllColumnProperties() {
        return new b[]{id, description, amount,vatCode,quantity, startDate, endDate, invoiceSectionForeignKeyContainer_id};
    }

    /**
     * The switch compares the result of c_2.b(columnName) with backtick-quoted names. For example,
     * a result of "`amount`" gives the amount property, and any name not listed throws
     * IllegalArgumentException.
     */
    public static com.raizlabs.android.dbflow.e.a.a.a getProperty(String columnName) {
        d property;
        switch (c_2.b(columnName)) {
            case "`id`":
                property = id;
                break;
            case "`description`":
                property = description;
                break;
            case "`amount`":
                property = amount;
                break;
            case "`vatCode`":
                property = vatCode;
                break;
            case "`quantity`":
                property = quantity;
                break;
            case "`startDate`":
                property = startDate;
                break;
            case "`endDate`":
                property = endDate;
                break;
            case "`invoiceSectionForeignKeyContainer_id`":
                property = invoiceSectionForeignKeyContainer_id;
                break;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
        return property;
    }
}
