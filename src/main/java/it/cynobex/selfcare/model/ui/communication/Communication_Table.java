/*
 * Declares one static String property per `Communication` column, shared by the adapter and
 * container classes. getProperty resolves a column name to one of these properties.
 */
package it.cynobex.selfcare.model.ui.communication;

import com.raizlabs.android.dbflow.d.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.c_2;

public final class Communication_Table {
  public static final d<String> code = new d<String>(Communication.class, "code");

  public static final d<String> title = new d<String>(Communication.class, "title");

  public static final d<String> message = new d<String>(Communication.class, "message");

  public static final d<String> sentDate = new d<String>(Communication.class, "sentDate");

  public static final d<String> contractId = new d<String>(Communication.class, "contractId");

  /**
   * Array order matches the column order of the insert and creation queries: code, title, message,
   * sentDate, contractId.
   */
  public static final b[] getAllColumnProperties() {
    return new b[]{code,title,message,sentDate,contractId};
  }

  public static com.raizlabs.android.dbflow.e.a.a.a getProperty(String columnName) {
    // Cases are backquoted names such as "`code`", so only the converted name in that form
    // matches. Any other name, such as a column of another table, ends in
    // IllegalArgumentException.
    switch (c_2.b(columnName)) {
      case "`code`": {
        return code;
      }
      case "`title`": {
        return title;
      }
      case "`message`": {
        return message;
      }
      case "`sentDate`": {
        return sentDate;
      }
      case "`contractId`": {
        return contractId;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  public static final a.a_2 PROPERTY_CONVERTER = new a.a_2() {};
}
