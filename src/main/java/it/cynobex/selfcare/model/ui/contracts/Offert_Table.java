/*
 * Declares one column property per column of the Offert table, each built from Offert.class and a
 * column name. getAllColumnProperties returns them as an array, and getProperty looks one up by
 * name.
 */
package it.cynobex.selfcare.model.ui.contracts;

import com.raizlabs.android.dbflow.d.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.c;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.c_2;

public final class Offert_Table {
  public static final a.a_2 PROPERTY_CONVERTER = new a.a_2() {};

  /**
   * id is built as a c, while every other column is a d of a value type, so code that expects a d
   * cannot treat id the same way.
   */
  public static final c id = new c(Offert.class, "id");

  public static final d<String> description = new d<String>(Offert.class, "description");

  public static final d<Boolean> active = new d<Boolean>(Offert.class, "active");

  public static final d<String> activationDate = new d<String>(Offert.class, "activationDate");

  public static final d<String> endDate = new d<String>(Offert.class, "endDate");

  public static final d<String> amount = new d<String>(Offert.class, "amount");

  public static final d<String> subscriptionType = new d<String>(Offert.class, "subscriptionType");

  public static final d<String> contractForeignKeyContainer_contractId = new d<String>(Offert.class, "contractForeignKeyContainer_contractId");

  /**
   * Builds a new array on each call, in declaration order, with
   * contractForeignKeyContainer_contractId last.
   */
  public static final b[] getAllColumnProperties() {
    return new b[]{id,description,active,activationDate,endDate,amount,subscriptionType,contractForeignKeyContainer_contractId};
  }

  public static com.raizlabs.android.dbflow.e.a.a.a getProperty(String columnName) {
    // The switch compares the result of c_2.b(columnName) with backtick-quoted names, so a
    // matching name must come out of c_2.b wrapped in backticks.
    switch (c_2.b(columnName)) {
      case "`id`": return id;
      case "`description`": return description;
      case "`active`": return active;
      case "`activationDate`": return activationDate;
      case "`endDate`": return endDate;
      case "`amount`": return amount;
      case "`subscriptionType`": return subscriptionType;
      case "`contractForeignKeyContainer_contractId`": return contractForeignKeyContainer_contractId;
      // Any other name, such as a column that belongs to a different table, ends here with an
      // IllegalArgumentException instead of a null return.
      default: throw new java.lang.IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
