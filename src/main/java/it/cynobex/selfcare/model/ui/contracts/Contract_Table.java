/*
 * Holds one static column property for each of the seven columns of the Contract table, each built
 * from the Contract class and its column name. getAllColumnProperties hands them out as an array
 * and getProperty finds one by quoted name, so adding a column means adding a field, an array
 * entry and a switch case together.
 */
package it.cynobex.selfcare.model.ui.contracts;

import com.raizlabs.android.dbflow.d.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.c_2;

import java.util.List;

/**
 * Column properties of the {@link Contract} table.
 */
public final class Contract_Table {
  public static final a.a_2 PROPERTY_CONVERTER = new a.a_2() {
  };

  public final static d<String> personalData_id = new d<>(Contract.class, "personalData_id");

  public final static d<String> customerCode = new d<>(Contract.class, "customerCode");

  public final static d<String> taxCode = new d<>(Contract.class, "taxCode");

  public final static d<String> address_id = new d<>(Contract.class, "address_id");

  /**
   * Typed with the raw List, so nothing here fixes the element type stored in consents.
   */
  public final static d<List> consents = new d<List>(Contract.class, "consents");

  public final static d<String> contractData_contractId = new d<>(Contract.class, "contractData_contractId");

  public final static d<String> contractId = new d<>(Contract.class, "contractId");

  /**
   * This specifies each {@link b} that represents the table.
   */
  public static final b[] getAllColumnProperties() {
    return new b[] {personalData_id,customerCode,taxCode,address_id,consents,contractData_contractId,contractId};
  }

  /**
   * Returns the property for the given column name.
   */
  public static com.raizlabs.android.dbflow.e.a.a.a getProperty(String columnName) {

    // Cases match only backtick-quoted names such as `taxCode`, so a column resolves only when
    // c_2.b(columnName) yields that quoted form; any other name, including a column of another
    // table, reaches the default and throws IllegalArgumentException.
    switch (c_2.b(columnName)) {

      case "`personalData_id`":
        return personalData_id;

      case "`customerCode`":
        return customerCode;

      case "`taxCode`":
        return taxCode;

      case "`address_id`":
        return address_id;

      case "`consents`":
        return consents;

      case "`contractData_contractId`":
        return contractData_contractId;

      case "`contractId`":
        return contractId;

      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
