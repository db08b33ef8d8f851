/*
 * Holds one static String-typed property per column of the `InvoiceSection` table, each tied to
 * InvoiceSection, with lookups that return them all in insert order or one at a time by backticked
 * name.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.raizlabs.android.dbflow.d.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.c_2;

public final class InvoiceSection_Table {
  public static final a.a_2 PROPERTY_CONVERTER = new a.a_2() {

  };

  public static final d<String> id = new d<String>(InvoiceSection.class, "id");

  public static final d<String> code = new d<String>(InvoiceSection.class, "code");

  public static final d<String> description = new d<String>(InvoiceSection.class, "description");

  public static final d<String> subtotalAmount = new d<String>(InvoiceSection.class, "subtotalAmount");

  public static final d<String> invoiceForeignKeyContainer_invoiceNumber = new d<String>(InvoiceSection.class, "invoiceForeignKeyContainer_invoiceNumber");

  /**
   * The array order matches the column order of the INSERT statements in the adapter and the
   * container.
   */
  public static final b[] getAllColumnProperties() {
    return new b[]{id,code,description,subtotalAmount,invoiceForeignKeyContainer_invoiceNumber};
  }

  /**
   * The cases match only backtick-wrapped names, so the input first goes through c_2.b. A name
   * that still matches none of the five, such as "`amount`", throws IllegalArgumentException.
   */
  public static com.raizlabs.android.dbflow.e.a.a.a getProperty(String columnName) {
    columnName = c_2.b(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`code`": {
        return code;
      }
      case "`description`": {
        return description;
      }
      case "`subtotalAmount`": {
        return subtotalAmount;
      }
      case "`invoiceForeignKeyContainer_invoiceNumber`": {
        return invoiceForeignKeyContainer_invoiceNumber;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
