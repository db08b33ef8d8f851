/*
 * Holds one static typed property per ContractData column, each built from ContractData.class and
 * its column name. The container class uses these properties as content-value keys, in the primary
 * clause and in the foreign-key container. getAllColumnProperties lists them in statement-slot
 * order, and getProperty maps a column name back to its property.
 */
package it.cynobex.selfcare.model.ui.contracts;

import com.raizlabs.android.dbflow.d.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.c_2;

public final class ContractData_Table {

    /**
     * An anonymous subclass with an empty body, so it adds no behaviour of its own.
     */
    public static final a.a_2 PROPERTY_CONVERTER = new a.a_2() {};

    /**
     * The only property the container uses to identify a row, both in the primary clause and in
     * the foreign-key container.
     */
    public static final d<String> contractId = new d<>(ContractData.class, "contractId");

    public static final d<String> contractStatus = new d<>(ContractData.class, "contractStatus");

    public static final d<String> smartcardId = new d<>(ContractData.class, "smartcardId");

    public static final d<String> smartcardStatus = new d<>(ContractData.class, "smartcardStatus");

    public static final d<String> activationDate = new d<>(ContractData.class, "activationDate");

    public static final d<String> expirationDate = new d<>(ContractData.class, "expirationDate");

    public static final d<String> endDate = new d<>(ContractData.class, "endDate");

    public static final d<String> paymentMethod = new d<>(ContractData.class, "paymentMethod");

    public static final d<String> paymentIban = new d<>(ContractData.class, "paymentIban");

    public static final d<String> paymentCreditCardNumber = new d<>(ContractData.class, "paymentCreditCardNumber");

    public static final d<String> paymentMethodStatus = new d<>(ContractData.class, "paymentMethodStatus");

    public static final d<String> billSendMethod = new d<>(ContractData.class, "billSendMethod");

    public static final d<String> smartcardExpirationDate = new d<>(ContractData.class, "smartcardExpirationDate");

    public static final d<String> smartcardActivationDate = new d<>(ContractData.class, "smartcardActivationDate");

    public static final b[] getAllColumnProperties() {
        // Builds a new array on every call, so a caller changing it does not affect later calls.
        // The order matches slots 1 to 14 in the container's statement binding.
        return new b[]{contractId, contractStatus, smartcardId, smartcardStatus, activationDate, expirationDate, endDate, paymentMethod, paymentIban, paymentCreditCardNumber, paymentMethodStatus, billSendMethod, smartcardExpirationDate, smartcardActivationDate};
    }

    // Maps a column name, after quoting, to its property.
    public static com.raizlabs.android.dbflow.e.a.a.a getProperty(String columnName) {
        columnName = c_2.b(columnName);
        // The switch compares exact strings, so only a quoted name with matching case and
        // spelling, such as `endDate`, finds a property.
        switch (columnName) {
            case "`contractId`":
                return contractId;
            case "`contractStatus`":
                return contractStatus;
            case "`smartcardId`":
                return smartcardId;
            case "`smartcardStatus`":
                return smartcardStatus;
            case "`activationDate`":
                return activationDate;
            case "`expirationDate`":
                return expirationDate;
            case "`endDate`":
                return endDate;
            case "`paymentMethod`":
                return paymentMethod;
            case "`paymentIban`":
                return paymentIban;
            case "`paymentCreditCardNumber`":
                return paymentCreditCardNumber;
            case "`paymentMethodStatus`":
                return paymentMethodStatus;
            case "`billSendMethod`":
                return billSendMethod;
            case "`smartcardExpirationDate`":
                return smartcardExpirationDate;
            case "`smartcardActivationDate`":
                return smartcardActivationDate;
            default:
                // Any name outside the fourteen columns, including a column from another table,
                // ends here with an exception rather than a null return.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling " +
                    "the correct table's column");
        }
    }
}
