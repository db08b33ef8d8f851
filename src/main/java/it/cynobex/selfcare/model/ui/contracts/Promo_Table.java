/*
 * Defines one static property object per Promo column, which the adapter and container use for
 * column names and the id condition, plus lookups over them. getAllColumnProperties returns the
 * properties in the same order as the columns in the insert queries, and getProperty maps a column
 * name back to its property.
 */
package it.cynobex.selfcare.model.ui.contracts;

import com.raizlabs.android.dbflow.d.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.c;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.c_2;

public final class Promo_Table {
  /**
   * An anonymous subclass with no overrides.
   */
  public static final a.a_2 PROPERTY_CONVERTER = new a.a_2() {};

  public static final c id = new c(Promo.class, "id");

  public static final d<String> description = new d<>(Promo.class, "description");

  public static final d<Boolean> active = new d<>(Promo.class, "active");

  public static final d<String> activationDate = new d<>(Promo.class, "activationDate");

  public static final d<String> endDate = new d<>(Promo.class, "endDate");

  public static final d<Double> amount = new d<>(Promo.class, "amount");

  public static final d<String> contractForeignKeyContainer_contractId = new d<>(Promo.class, "contractForeignKeyContainer_contractId");

  public static final b[] getAllColumnProperties() {
    return new b[]{id,description,active,activationDate,endDate,amount,contractForeignKeyContainer_contractId};
  }

  public static com.raizlabs.android.dbflow.e.a.a.a getProperty(String columnName) {
    // The name passes through c_2.b before matching the backtick-quoted labels, so a name that
    // c_2.b turns into `amount` returns amount. Any other result throws IllegalArgumentException.
    switch (c_2.b(columnName)) {
      case "`id`":
        return id;
      case "`description`":
        return description;
      case "`active`":
        return active;
      case "`activationDate`":
        return activationDate;
      case "`endDate`":
        return endDate;
      case "`amount`":
        return amount;
      case "`contractForeignKeyContainer_contractId`":
        return contractForeignKeyContainer_contractId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
