/*
 * Maps ContractData objects to and from the ContractData table. It supplies the table name and the
 * CREATE and INSERT SQL, and binds the fourteen fields to positional statement parameters or to
 * ContentValues. It also builds the contractId condition used to test whether a row exists, and
 * fills an object back from a Cursor. The same column order appears in the creation SQL, in the
 * insert SQL and in the bind positions, so adding or reordering a field means changing all three
 * together.
 */
package it.cynobex.selfcare.model.ui.contracts;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.config.d;
import com.raizlabs.android.dbflow.e.a.a.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.c.g;
import com.raizlabs.android.dbflow.f.i;

/**
 * The overrides below hard-code the ContractData class, table name and column set.
 */
public final class ContractData_Adapter extends i<ContractData> {
    public ContractData_Adapter(d holder, c databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ContractData> getModelClass() {
        return ContractData.class;
    }

    @Override
    public final String getTableName() {
        // The backticks match the quoting of the table name in the CREATE and INSERT strings
        // below.
        return "`ContractData`";
    }

    @Override
    public final b[] getAllColumnProperties() {
        // Delegates to ContractData_Table, whose column properties the conditions in this class
        // also use.
        return ContractData_Table.getAllColumnProperties();
    }

    /**
     * Binds fields at positions start+1 to start+14, in the same order as the column list of the
     * INSERT strings. Example: with start 0, contractId goes to 1 and smartcardActivationDate to
     * 14; with start 3 they go to 4 and 17. A null getter result takes the one-argument call with
     * only the index, so each of the fourteen positions receives exactly one call whatever the
     * values.
     */
    @Override
    public final void bindToInsertStatement(f statement, ContractData model, int start) {
        // Each getter runs twice, once for the null test and once for the value; both return the
        // same field, so the two calls agree.
        if (model.getContractId() != null) {
            statement.a(1 + start, model.getContractId());
        } else {
            statement.a(1 + start);
        }
        if (model.getContractStatus() != null) {
            statement.a(2 + start, model.getContractStatus());
        } else {
            statement.a(2 + start);
        }
        if (model.getSmartcardId() != null) {
            statement.a(3 + start, model.getSmartcardId());
        } else {
            statement.a(3 + start);
        }
        if (model.getSmartcardStatus() != null) {
            statement.a(4 + start, model.getSmartcardStatus());
        } else {
            statement.a(4 + start);
        }
        if (model.getActivationDate() != null) {
            statement.a(5 + start, model.getActivationDate());
        } else {
            statement.a(5 + start);
        }
        // expirationDate sits at position 6 and endDate at 7; this order has to stay aligned with
        // the INSERT column list if either one moves.
        if (model.getExpirationDate() != null) {
            statement.a(6 + start, model.getExpirationDate());
        } else {
            statement.a(6 + start);
        }
        if (model.getEndDate() != null) {
            statement.a(7 + start, model.getEndDate());
        } else {
            statement.a(7 + start);
        }
        if (model.getPaymentMethod() != null) {
            statement.a(8 + start, model.getPaymentMethod());
        } else {
            statement.a(8 + start);
        }
        if (model.getPaymentIban() != null) {
            statement.a(9 + start, model.getPaymentIban());
        } else {
            statement.a(9 + start);
        }
        if (model.getPaymentCreditCardNumber() != null) {
            statement.a(10 + start, model.getPaymentCreditCardNumber());
        } else {
            statement.a(10 + start);
        }
        if (model.getPaymentMethodStatus() != null) {
            statement.a(11 + start, model.getPaymentMethodStatus());
        } else {
            statement.a(11 + start);
        }
        if (model.getBillSendMethod() != null) {
            statement.a(12 + start, model.getBillSendMethod());
        } else {
            statement.a(12 + start);
        }
        if (model.getSmartcardExpirationDate() != null) {
            statement.a(13 + start, model.getSmartcardExpirationDate());
        } else {
            statement.a(13 + start);
        }
        // Last position; with start 0 it lands on 14, the final placeholder, because the INSERT
        // has fourteen question marks.
        if (model.getSmartcardActivationDate() != null) {
            statement.a(14 + start, model.getSmartcardActivationDate());
        } else {
            statement.a(14 + start);
        }
    }

    /**
     * Binds the same fourteen fields by column name instead of by position, so the order here does
     * not matter. Null values go in through putNull, which keeps every column present in the map
     * even when its field is null.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, ContractData model) {
        if (model.getContractId() != null) {
            values.put(ContractData_Table.contractId.e(), model.getContractId());
        } else {
            values.putNull(ContractData_Table.contractId.e());
        }
        if (model.getContractStatus() != null) {
            values.put(ContractData_Table.contractStatus.e(), model.getContractStatus());
        } else {
            values.putNull(ContractData_Table.contractStatus.e());
        }
        if (model.getSmartcardId() != null) {
            values.put(ContractData_Table.smartcardId.e(), model.getSmartcardId());
        } else {
            values.putNull(ContractData_Table.smartcardId.e());
        }
        if (model.getSmartcardStatus() != null) {
            values.put(ContractData_Table.smartcardStatus.e(), model.getSmartcardStatus());
        } else {
            values.putNull(ContractData_Table.smartcardStatus.e());
        }
        if (model.getActivationDate() != null) {
            values.put(ContractData_Table.activationDate.e(), model.getActivationDate());
        } else {
            values.putNull(ContractData_Table.activationDate.e());
        }
        if (model.getExpirationDate() != null) {
            values.put(ContractData_Table.expirationDate.e(), model.getExpirationDate());
        } else {
            values.putNull(ContractData_Table.expirationDate.e());
        }
        if (model.getEndDate() != null) {
            values.put(ContractData_Table.endDate.e(), model.getEndDate());
        } else {
            values.putNull(ContractData_Table.endDate.e());
        }
        if (model.getPaymentMethod() != null) {
            values.put(ContractData_Table.paymentMethod.e(), model.getPaymentMethod());
        } else {
            values.putNull(ContractData_Table.paymentMethod.e());
        }
        if (model.getPaymentIban() != null) {
            values.put(ContractData_Table.paymentIban.e(), model.getPaymentIban());
        } else {
            values.putNull(ContractData_Table.paymentIban.e());
        }
        if (model.getPaymentCreditCardNumber() != null) {
            values.put(ContractData_Table.paymentCreditCardNumber.e(), model.getPaymentCreditCardNumber());
        } else {
            values.putNull(ContractData_Table.paymentCreditCardNumber.e());
        }
        if (model.getPaymentMethodStatus() != null) {
            values.put(ContractData_Table.paymentMethodStatus.e(), model.getPaymentMethodStatus());
        } else {
            values.putNull(ContractData_Table.paymentMethodStatus.e());
        }
        if (model.getBillSendMethod() != null) {
            values.put(ContractData_Table.billSendMethod.e(), model.getBillSendMethod());
        } else {
            values.putNull(ContractData_Table.billSendMethod.e());
        }
        if (model.getSmartcardExpirationDate() != null) {
            values.put(ContractData_Table.smartcardExpirationDate.e(), model.getSmartcardExpirationDate());
        } else {
            values.putNull(ContractData_Table.smartcardExpirationDate.e());
        }
        if (model.getSmartcardActivationDate() != null) {
            values.put(ContractData_Table.smartcardActivationDate.e(), model.getSmartcardActivationDate());
        } else {
            values.putNull(ContractData_Table.smartcardActivationDate.e());
        }
    }

    /**
     * Positional binding with offset 0, so the parameters land at 1 to 14 and line up with both
     * the insert and the compiled queries.
     */
    @Override
    public final void bindToStatement(f statement, ContractData model) {
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * Delegates to the insert-values binding, so both paths produce the same fourteen entries,
     * contractId included.
     */
    @Override
    public final void bindToContentValues(ContentValues values, ContractData model) {
        bindToInsertValues(values, model);
    }

    /**
     * Builds a lookup on ContractData.class, restricts it by the primary-key clause, runs it
     * through wrapper and returns true when the resulting long is above zero. Because the clause
     * uses only contractId, an object that differs in every other field still counts as existing.
     */
    @Override
    public final boolean exists(ContractData model, g wrapper) {
        return new o(k.a()).a(ContractData.class).a(getPrimaryConditionClause(model)).a(wrapper) > 0L;
    }

    /**
     * The clause holds a single condition comparing the contractId column with the model's id,
     * which is passed as given, null included.
     */
    @Override
    public final e getPrimaryConditionClause(ContractData model) {
        e clause = e.h();
        clause.a(((com.raizlabs.android.dbflow.e.a.a.d) ContractData_Table.contractId).a((Object) model.getContractId()));
        return clause;
    }

    /**
     * Every column is TEXT, matching the String fields, and contractId is the only key column. IF
     * NOT EXISTS leaves a table that already exists untouched, rows included, so a changed column
     * list here does not alter a table created earlier.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `ContractData`(`contractId` TEXT,`contractStatus` TEXT,`smartcardId` TEXT,`smartcardStatus` TEXT,`activationDate` TEXT,`expirationDate` TEXT,`endDate` TEXT,`paymentMethod` TEXT,`paymentIban` TEXT,`paymentCreditCardNumber` TEXT,`paymentMethodStatus` TEXT,`billSendMethod` TEXT,`smartcardExpirationDate` TEXT,`smartcardActivationDate` TEXT, PRIMARY KEY(`contractId`));";
    }

    /**
     * Fourteen placeholders, one per listed column, filled by bindToInsertStatement with offset 0.
     * A column added here needs both a matching placeholder and a bind position.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `ContractData`(`contractId`,`contractStatus`,`smartcardId`,`smartcardStatus`,`activationDate`,`expirationDate`,`endDate`,`paymentMethod`,`paymentIban`,`paymentCreditCardNumber`,`paymentMethodStatus`,`billSendMethod`,`smartcardExpirationDate`,`smartcardActivationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Identical to the insert query, so the compiled path binds the same fourteen positions.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ContractData`(`contractId`,`contractStatus`,`smartcardId`,`smartcardStatus`,`activationDate`,`expirationDate`,`endDate`,`paymentMethod`,`paymentIban`,`paymentCreditCardNumber`,`paymentMethodStatus`,`billSendMethod`,`smartcardExpirationDate`,`smartcardActivationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Returns an object whose fields are all null until loadFromCursor or the setters fill them.
     */
    @Override
    public final ContractData newInstance() {
        return new ContractData();
    }

    /**
     * Resolves a column name through ContractData_Table; this class adds no lookup of its own.
     */
    @Override
    public final a getProperty(String columnName) {
        return ContractData_Table.getProperty(columnName);
    }

    /**
     * Reads each column by name, so column order and extra columns in the cursor do not matter.
     * Every one of the fourteen setters is called on every path, because a missing column (index
     * -1) and a NULL value both set null. Example: a cursor holding only contractId and
     * contractStatus fills those two and clears the other twelve, even on a model reused from an
     * earlier row.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ContractData model) {
        // getColumnIndex returns -1 when the cursor lacks the column, and the check below catches
        // that before any read.
        int index_contractId = cursor.getColumnIndex("contractId");
        if (index_contractId != -1) {
            if (!cursor.isNull(index_contractId)) {
                model.setContractId(cursor.getString(index_contractId));
            } else {
                // SQL NULL and a missing column both end as null, so the loaded object cannot tell
                // the two apart.
                model.setContractId(null);
            }
        } else {
            model.setContractId(null);
        }
        int index_contractStatus = cursor.getColumnIndex("contractStatus");
        if (index_contractStatus != -1) {
            if (!cursor.isNull(index_contractStatus)) {
                model.setContractStatus(cursor.getString(index_contractStatus));
            } else {
                model.setContractStatus(null);
            }
        } else {
            model.setContractStatus(null);
        }
        int index_smartcardId = cursor.getColumnIndex("smartcardId");
        if (index_smartcardId != -1) {
            if (!cursor.isNull(index_smartcardId)) {
                model.setSmartcardId(cursor.getString(index_smartcardId));
            } else {
                model.setSmartcardId(null);
            }
        } else {
            model.setSmartcardId(null);
        }
        int index_smartcardStatus = cursor.getColumnIndex("smartcardStatus");
        if (index_smartcardStatus != -1) {
            if (!cursor.isNull(index_smartcardStatus)) {
                model.setSmartcardStatus(cursor.getString(index_smartcardStatus));
            } else {
                model.setSmartcardStatus(null);
            }
        } else {
            model.setSmartcardStatus(null);
        }
        int index_activationDate = cursor.getColumnIndex("activationDate");
        if (index_activationDate != -1) {
            if (!cursor.isNull(index_activationDate)) {
                model.setActivationDate(cursor.getString(index_activationDate));
            } else {
                model.setActivationDate(null);
            }
        } else {
            model.setActivationDate(null);
        }
        int index_expirationDate = cursor.getColumnIndex("expirationDate");
        if (index_expirationDate != -1) {
            if (!cursor.isNull(index_expirationDate)) {
                model.setExpirationDate(cursor.getString(index_expirationDate));
            } else {
                model.setExpirationDate(null);
            }
        } else {
            model.setExpirationDate(null);
        }
        int index_endDate = cursor.getColumnIndex("endDate");
        if (index_endDate != -1) {
            if (!cursor.isNull(index_endDate)) {
                model.setEndDate(cursor.getString(index_endDate));
            } else {
                model.setEndDate(null);
            }
        } else {
            model.setEndDate(null);
        }
        int index_paymentMethod = cursor.getColumnIndex("paymentMethod");
        if (index_paymentMethod != -1) {
            if (!cursor.isNull(index_paymentMethod)) {
                model.setPaymentMethod(cursor.getString(index_paymentMethod));
            } else {
                model.setPaymentMethod(null);
            }
        } else {
            model.setPaymentMethod(null);
        }
        int index_paymentIban = cursor.getColumnIndex("paymentIban");
        if (index_paymentIban != -1) {
            if (!cursor.isNull(index_paymentIban)) {
                model.setPaymentIban(cursor.getString(index_paymentIban));
            } else {
                model.setPaymentIban(null);
            }
        } else {
            model.setPaymentIban(null);
        }
        int index_paymentCreditCardNumber = cursor.getColumnIndex("paymentCreditCardNumber");
        if (index_paymentCreditCardNumber != -1) {
            if (!cursor.isNull(index_paymentCreditCardNumber)) {
                model.setPaymentCreditCardNumber(cursor.getString(index_paymentCreditCardNumber));
            } else {
                model.setPaymentCreditCardNumber(null);
            }
        } else {
            model.setPaymentCreditCardNumber(null);
        }
        int index_paymentMethodStatus = cursor.getColumnIndex("paymentMethodStatus");
        if (index_paymentMethodStatus != -1) {
            if (!cursor.isNull(index_paymentMethodStatus)) {
                model.setPaymentMethodStatus(cursor.getString(index_paymentMethodStatus));
            } else {
                model.setPaymentMethodStatus(null);
            }
        } else {
            model.setPaymentMethodStatus(null);
        }
        int index_billSendMethod = cursor.getColumnIndex("billSendMethod");
        if (index_billSendMethod != -1) {
            if (!cursor.isNull(index_billSendMethod)) {
                model.setBillSendMethod(cursor.getString(index_billSendMethod));
            } else {
                model.setBillSendMethod(null);
            }
        } else {
            model.setBillSendMethod(null);
        }
        int index_smartcardExpirationDate = cursor.getColumnIndex("smartcardExpirationDate");
        if (index_smartcardExpirationDate != -1) {
            if (!cursor.isNull(index_smartcardExpirationDate)) {
                model.setSmartcardExpirationDate(cursor.getString(index_smartcardExpirationDate));
            } else {
                model.setSmartcardExpirationDate(null);
            }
        } else {
            model.setSmartcardExpirationDate(null);
        }
        // Last of the fourteen blocks. The pattern is the same for every column, with getString
        // used because all columns are TEXT.
        int index_smartcardActivationDate = cursor.getColumnIndex("smartcardActivationDate");
        if (index_smartcardActivationDate != -1) {
            if (!cursor.isNull(index_smartcardActivationDate)) {
                model.setSmartcardActivationDate(cursor.getString(index_smartcardActivationDate));
            } else {
                model.setSmartcardActivationDate(null);
            }
        } else {
            model.setSmartcardActivationDate(null);
        }
    }
}
