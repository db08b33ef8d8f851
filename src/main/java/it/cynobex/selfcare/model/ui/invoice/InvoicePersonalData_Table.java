/*
 * Declares one typed column property for each InvoicePersonalData column, all holding strings, and
 * lets callers look them up by name. The address relation appears as the address_id column, which
 * holds the linked Address id. getAllColumnProperties lists the columns in the same order in which
 * InvoicePersonalData_Container binds values.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.raizlabs.android.dbflow.d.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.c_2;

public final class InvoicePersonalData_Table {

    public static final a.a_2 PROPERTY_CONVERTER = new a.a_2() {};
    /**
     * Primary key column; the container's exists check and primary condition match on it alone.
     */
    public static final d<String> id = new d<>(InvoicePersonalData.class, "id");

    public static final d<String> firstName = new d<>(InvoicePersonalData.class, "firstName");

    public static final d<String> surname = new d<>(InvoicePersonalData.class, "surname");

    public static final d<String> companyName = new d<>(InvoicePersonalData.class, "companyName");

    public static final d<String> email = new d<>(InvoicePersonalData.class, "email");

    /**
     * Holds the id of the linked Address, not the Address fields themselves.
     */
    public static final d<String> address_id = new d<>(InvoicePersonalData.class, "address_id");

    /**
     * Builds a new array on each call, so a caller that changes it does not affect the constants.
     */
    public static final b[] getAllColumnProperties() {
        return new b[]{id, firstName, surname, companyName, email, address_id};
    }

    // Resolves a column name, matched in its backtick-quoted form, to its property.
    public static com.raizlabs.android.dbflow.e.a.a.a getProperty(String columnName) {
        d<String> property;
        switch(c_2.b(columnName)) {
            case "`id`": {
                property = InvoicePersonalData_Table.id;
                break;
            }
            case "`firstName`": {
                property = InvoicePersonalData_Table.firstName;
                break;
            }
            case "`surname`": {
                property = InvoicePersonalData_Table.surname;
                break;
            }
            case "`companyName`": {
                property = InvoicePersonalData_Table.companyName;
                break;
            }
            case "`email`": {
                property = InvoicePersonalData_Table.email;
                break;
            }
            case "`address_id`": {
                property = InvoicePersonalData_Table.address_id;
                break;
            }
            // A name with no matching case, such as a column of another table, raises
            // IllegalArgumentException instead of returning null.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
            }
        }

        return property;
    }
}
