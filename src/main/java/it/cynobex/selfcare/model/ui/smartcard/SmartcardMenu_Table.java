/*
 * Declares one static property per SmartcardMenu column, each built from the model class and the
 * column's name. The adapter and container use these properties to name columns in writes and to
 * build the id condition. getAllColumnProperties returns them in the table's fixed column order,
 * and getProperty maps a quoted column name back to its property.
 */
package it.cynobex.selfcare.model.ui.smartcard;

import com.raizlabs.android.dbflow.d.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.c_2;

public final class SmartcardMenu_Table {
  /**
   * This is the primary-key property; getPrimaryConditionClause in both mappers casts it and
   * builds the row condition from it.
   */
  public static final d<String> id = new d<String>(SmartcardMenu.class, "id");

  public static final d<String> smartcardId = new d<String>(SmartcardMenu.class, "smartcardId");

  public static final d<String> smartcardStatus = new d<String>(SmartcardMenu.class, "smartcardStatus");

  public static final d<String> contractId = new d<String>(SmartcardMenu.class, "contractId");

  public static final d<String> contractStatus = new d<String>(SmartcardMenu.class, "contractStatus");

  public static final d<String> contractType = new d<String>(SmartcardMenu.class, "contractType");

  public static final d<String> taxCode = new d<String>(SmartcardMenu.class, "taxCode");

  public static final d<String> menuCode = new d<String>(SmartcardMenu.class, "menuCode");

  public static final d<String> smartCardType = new d<String>(SmartcardMenu.class, "smartCardType");

  /**
   * Typed Boolean to match the model, although the creation query stores this column as INTEGER.
   */
  public static final d<Boolean> selected = new d<Boolean>(SmartcardMenu.class, "selected");

  @SuppressWarnings("unchecked")
  public static final b[] getAllColumnProperties() {
    // A new array is built on every call, in the same order as the insert query's columns.
    return new b[]{id,smartcardId,smartcardStatus,contractId,contractStatus,contractType,taxCode,menuCode,smartCardType,selected};
  }

  public static final a.a_2 PROPERTY_CONVERTER = new a.a_2() {};

  public static com.raizlabs.android.dbflow.e.a.a.a getProperty(String columnName) {
    // Every case is a backtick-quoted name, so the value returned by c_2.b must be in that form to
    // match. Any other string falls to the default and throws IllegalArgumentException.
    switch(c_2.b(columnName)) {
      case "`id`": {
        return id;
      }
      case "`smartcardId`": {
        return smartcardId;
      }
      case "`smartcardStatus`": {
        return smartcardStatus;
      }
      case "`contractId`": {
        return contractId;
      }
      case "`contractStatus`": {
        return contractStatus;
      }
      case "`contractType`": {
        return contractType;
      }
      case "`taxCode`": {
        return taxCode;
      }
      case "`menuCode`": {
        return menuCode;
      }
      case "`smartCardType`": {
        return smartCardType;
      }
      case "`selected`": {
        return selected;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
