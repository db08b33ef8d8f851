/*
 * Holds one static property object for each column of the `Address` table, each built from
 * Address.class and the column's unquoted name. The adapter and container use these objects as
 * ContentValues key sources, in the id clause and as lookup results. getAllColumnProperties
 * returns them in table column order. getProperty maps a column name to its property after passing
 * the name through c_2.b and comparing the result with backquoted names.
 */
package it.cynobex.selfcare.model.ui.contracts;

import com.raizlabs.android.dbflow.d.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.c_2;

public final class Address_Table {
    public static final a.a_2 PROPERTY_CONVERTER = new a.a_2() {
    };
    /**
     * The fields are declared in alphabetical order, not column order; only getAllColumnProperties
     * fixes the order that matches the table.
     */
    public static final d<String> email = new d<>(Address.class, "email");
    public static final d<String> firstName = new d<>(Address.class, "firstName");
    public static final d<String> id = new d<>(Address.class, "id");
    public static final d<String> lastName = new d<>(Address.class, "lastName");
    public static final d<String> locality = new d<>(Address.class, "locality");
    public static final d<String> mobileNumber = new d<>(Address.class, "mobileNumber");
    public static final d<String> province = new d<>(Address.class, "province");
    public static final d<String> secondaryNumber = new d<>(Address.class, "secondaryNumber");
    public static final d<String> street = new d<>(Address.class, "street");
    public static final d<String> telephoneNumber = new d<>(Address.class, "telephoneNumber");
    public static final d<String> town = new d<>(Address.class, "town");
    public static final d<String> zip = new d<>(Address.class, "zip");

    public static final b[] getAllColumnProperties() {
        // A new array is built on every call, in the CREATE TABLE column order from id to
        // locality, so replacing an element of the returned array does not change these fields or
        // later results.
        return new b[]{id, street, zip, town, province, telephoneNumber, mobileNumber, secondaryNumber, email, firstName, lastName, locality};
    }

    public static com.raizlabs.android.dbflow.e.a.a.a getProperty(String columnName) {
        // Each case is a backquoted name, so the result of c_2.b must match one exactly. If it
        // returns "`zip`", the zip field comes back; any other string, including one that differs
        // only in letter case, falls through to default and throws IllegalArgumentException.
        switch (c_2.b(columnName)) {
            case "`id`":
                return id;
            case "`street`":
                return street;
            case "`zip`":
                return zip;
            case "`town`":
                return town;
            case "`province`":
                return province;
            case "`telephoneNumber`":
                return telephoneNumber;
            case "`mobileNumber`":
                return mobileNumber;
            case "`secondaryNumber`":
                return secondaryNumber;
            case "`email`":
                return email;
            case "`firstName`":
                return firstName;
            case "`lastName`":
                return lastName;
            case "`locality`":
                return locality;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
