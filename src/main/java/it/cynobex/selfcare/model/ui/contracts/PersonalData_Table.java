/*
 * Declares a String column property for each of the four PersonalData columns. It exposes them as
 * an ordered array and through a name lookup that the PersonalData adapter and container call.
 */
package it.cynobex.selfcare.model.ui.contracts;

import com.raizlabs.android.dbflow.d.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.c_2;

public final class PersonalData_Table {
  public static final a.a_2 PROPERTY_CONVERTER = new a.a_2() {};

  public static final d<String> id = new d<String>(PersonalData.class, "id");

  public static final d<String> firstName = new d<String>(PersonalData.class, "firstName");

  public static final d<String> lastName = new d<String>(PersonalData.class, "lastName");

  public static final d<String> email = new d<String>(PersonalData.class, "email");

  public static final b[] getAllColumnProperties() {
    // The order id, firstName, lastName, email is the same order the adapter and container bind
    // in. A new array is built on each call.
    return new b[]{id,firstName,lastName,email};
  }

  public static com.raizlabs.android.dbflow.e.a.a.a getProperty(String columnName) {
    // Names are compared in backtick-quoted form after passing through c_2.b.
    switch (c_2.b(columnName)) {
      case "`id`": return id;
      case "`firstName`": return firstName;
      case "`lastName`": return lastName;
      case "`email`": return email;
      // Unknown names throw IllegalArgumentException instead of returning null.
      default: throw new java.lang.IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
