/*
 * Static column descriptors for the Invoice table, one per column, each typed String and bound to
 * Invoice.class. Invoice_Container takes column names and conditions from them.
 * getAllColumnProperties lists them in the order of the insert positions, and getProperty resolves
 * a column name to its descriptor.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.raizlabs.android.dbflow.d.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.c_2;

public final class Invoice_Table {
  public static final a.a_2 PROPERTY_CONVERTER = new a.a_2() {
  };

  public static final d<String> invoiceInfo_invoiceNumber = new d<>(Invoice.class, "invoiceInfo_invoiceNumber");

  public static final d<String> holderData_id = new d<>(Invoice.class, "holderData_id");

  public static final d<String> receiverData_id = new d<>(Invoice.class, "receiverData_id");

  public static final d<String> paymentMethod_id = new d<>(Invoice.class, "paymentMethod_id");

  public static final d<String> chargesSummary_id = new d<>(Invoice.class, "chargesSummary_id");

  public static final d<String> invoiceNumber = new d<>(Invoice.class, "invoiceNumber");

  public static final d<String> contractId = new d<>(Invoice.class, "contractId");

  /**
   * The order must match positions 1 to 7 in Invoice_Container.bindToInsertStatement. Reordering
   * one without the other puts values in the wrong columns.
   */
  public static final b[] getAllColumnProperties() {
    return new b[]{invoiceInfo_invoiceNumber,holderData_id,receiverData_id,paymentMethod_id,chargesSummary_id,invoiceNumber,contractId};
  }

  /**
   * The input passes through c_2.b before matching against backtick-quoted names. A name that
   * matches none of the seven throws IllegalArgumentException instead of returning null.
   */
  public static com.raizlabs.android.dbflow.e.a.a.a getProperty(String columnName) {
    String name = c_2.b(columnName);
    switch(name) {
      case "`invoiceInfo_invoiceNumber`": {
        return invoiceInfo_invoiceNumber;
      }
      case "`holderData_id`": {
        return holderData_id;
      }
      case "`receiverData_id`": {
        return receiverData_id;
      }
      case "`paymentMethod_id`": {
        return paymentMethod_id;
      }
      case "`chargesSummary_id`": {
        return chargesSummary_id;
      }
      case "`invoiceNumber`": {
        return invoiceNumber;
      }
      case "`contractId`": {
        return contractId;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
