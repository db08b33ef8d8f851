/*
 * Holds the three column properties of the InvoicePaymentMethod table as shared static constants
 * and resolves a column name to its property.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.raizlabs.android.dbflow.d.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.c_2;

public final class InvoicePaymentMethod_Table {
  public static final d<String> id = new d<String>(InvoicePaymentMethod.class, "id");

  public static final d<String> paymentMethod = new d<String>(InvoicePaymentMethod.class, "paymentMethod");

  public static final d<String> bankTypeCcCircuit = new d<String>(InvoicePaymentMethod.class, "bankTypeCcCircuit");

  public static final a.a_2 PROPERTY_CONVERTER = new a.a_2() {
  };

  public static final b[] getAllColumnProperties() {
    // The order id, paymentMethod, bankTypeCcCircuit matches the column order of the create and
    // insert queries.
    return new b[]{id,paymentMethod,bankTypeCcCircuit};
  }

  public static com.raizlabs.android.dbflow.e.a.a.a getProperty(String columnName) {
    // The cases are backquoted names, so a match needs c_2.b to return that quoted form; any other
    // name throws IllegalArgumentException.
    switch (c_2.b(columnName)) {
      case "`id`":
        return id;
      case "`paymentMethod`":
        return paymentMethod;
      case "`bankTypeCcCircuit`":
        return bankTypeCcCircuit;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
