/*
 * Maps the fourteen text columns of the ContractData table between the model argument, SQL
 * statements, ContentValues and cursors, using the same column names the constructor registers in
 * columnMap. Writes go through bindToInsertValues or bindToInsertStatement, and
 * bindToContentValues and bindToStatement delegate to them. Reads go through loadFromCursor into
 * the model argument, and toModel copies that argument into a fresh ContractData. Row identity
 * rests on contractId alone: it is the only column in the clause that exists uses and the only
 * value placed in the foreign-key container. Order matters for statements, where slots 1 to 14
 * follow the column order used in every method here.
 */
package it.cynobex.selfcare.model.ui.contracts;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.b.d;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.c.g;

public final class ContractData_Container extends d<ContractData> {
    /**
     * Registers every column with String as its type. The same fourteen names, spelled the same
     * way, are the lookup keys in each binding, loading and copying method below, so adding or
     * renaming a column means changing each of those places and ContractData_Table together. Only
     * databaseDefinition is passed on to the superclass.
     */
    public ContractData_Container(com.raizlabs.android.dbflow.config.d holder, c databaseDefinition) {
        super(databaseDefinition);
        columnMap.put("contractId", String.class);
        columnMap.put("contractStatus", String.class);
        columnMap.put("smartcardId", String.class);
        columnMap.put("smartcardStatus", String.class);
        columnMap.put("activationDate", String.class);
        columnMap.put("expirationDate", String.class);
        columnMap.put("endDate", String.class);
        columnMap.put("paymentMethod", String.class);
        columnMap.put("paymentIban", String.class);
        columnMap.put("paymentCreditCardNumber", String.class);
        columnMap.put("paymentMethodStatus", String.class);
        columnMap.put("billSendMethod", String.class);
        columnMap.put("smartcardExpirationDate", String.class);
        columnMap.put("smartcardActivationDate", String.class);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, com.raizlabs.android.dbflow.f.b.c<ContractData, ?> model) {
        // Reuses the insert mapping, so these values hold all fourteen columns with contractId
        // included, and a null field becomes an explicit null entry rather than a missing key.
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(f statement, com.raizlabs.android.dbflow.f.b.c<ContractData, ?> model, int start) {
        // Slots are 1-based and shifted by start. With start 0, contractId goes to slot 1 and
        // smartcardActivationDate to slot 14; with start 3 they land at slots 4 and 17. Each value
        // is read by column name and then bound.
        java.lang.String contractId = model.f("contractId");

        if (contractId != null) {
            statement.a(1 + start, contractId);
        } else {
            // A null value takes the one-argument call at the same slot, so every slot from
            // 1+start to 14+start gets exactly one call, whichever branch runs.
            statement.a(1 + start);
        }
        java.lang.String contractStatus = model.f("contractStatus");

        if (contractStatus != null) {
            statement.a(2 + start, contractStatus);
        } else {
            statement.a(2 + start);
        }
        java.lang.String smartcardId = model.f("smartcardId");

        if (smartcardId != null) {
            statement.a(3 + start, smartcardId);
        } else {
            statement.a(3 + start);
        }
        java.lang.String smartcardStatus = model.f("smartcardStatus");

        if (smartcardStatus != null) {
            statement.a(4 + start, smartcardStatus);
        } else {
            statement.a(4 + start);
        }
        java.lang.String activationDate = model.f("activationDate");

        if (activationDate != null) {
            statement.a(5 + start, activationDate);
        } else {
            statement.a(5 + start);
        }
        java.lang.String expirationDate = model.f("expirationDate");

        if (expirationDate != null) {
            statement.a(6 + start, expirationDate);
        } else {
            statement.a(6 + start);
        }
        java.lang.String endDate = model.f("endDate");

        if (endDate != null) {
            statement.a(7 + start, endDate);
        } else {
            statement.a(7 + start);
        }
        java.lang.String paymentMethod = model.f("paymentMethod");

        if (paymentMethod != null) {
            statement.a(8 + start, paymentMethod);
        } else {
            statement.a(8 + start);
        }
        java.lang.String paymentIban = model.f("paymentIban");

        if (paymentIban != null) {
            statement.a(9 + start, paymentIban);
        } else {
            statement.a(9 + start);
        }
        java.lang.String paymentCreditCardNumber = model.f("paymentCreditCardNumber");

        if (paymentCreditCardNumber != null) {
            statement.a(10 + start, paymentCreditCardNumber);
        } else {
            statement.a(10 + start);
        }
        java.lang.String paymentMethodStatus = model.f("paymentMethodStatus");

        if (paymentMethodStatus != null) {
            statement.a(11 + start, paymentMethodStatus);
        } else {
            statement.a(11 + start);
        }
        java.lang.String billSendMethod = model.f("billSendMethod");

        if (billSendMethod != null) {
            statement.a(12 + start, billSendMethod);
        } else {
            statement.a(12 + start);
        }
        java.lang.String smartcardExpirationDate = model.f("smartcardExpirationDate");

        if (smartcardExpirationDate != null) {
            statement.a(13 + start, smartcardExpirationDate);
        } else {
            statement.a(13 + start);
        }
        // Last column, slot 14+start; a new column added after it would need slot 15+start and the
        // same position in the other methods.
        java.lang.String smartcardActivationDate = model.f("smartcardActivationDate");

        if (smartcardActivationDate != null) {
            statement.a(14 + start, smartcardActivationDate);
        } else {
            statement.a(14 + start);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.f.b.c<ContractData, ?> model) {
        // Keys come from the matching ContractData_Table property rather than the literal strings
        // used for reading, so both sides must name the same column.
        java.lang.String contractId = model.f("contractId");

        if (contractId != null) {
            values.put(ContractData_Table.contractId.e(), contractId);
        } else {
            // putNull keeps the key present with a null value, so the map always carries all
            // fourteen keys.
            values.putNull(ContractData_Table.contractId.e());
        }
        java.lang.String contractStatus = model.f("contractStatus");

        if (contractStatus != null) {
            values.put(ContractData_Table.contractStatus.e(), contractStatus);
        } else {
            values.putNull(ContractData_Table.contractStatus.e());
        }
        java.lang.String smartcardId = model.f("smartcardId");

        if (smartcardId != null) {
            values.put(ContractData_Table.smartcardId.e(), smartcardId);
        } else {
            values.putNull(ContractData_Table.smartcardId.e());
        }
        java.lang.String smartcardStatus = model.f("smartcardStatus");

        if (smartcardStatus != null) {
            values.put(ContractData_Table.smartcardStatus.e(), smartcardStatus);
        } else {
            values.putNull(ContractData_Table.smartcardStatus.e());
        }
        java.lang.String activationDate = model.f("activationDate");

        if (activationDate != null) {
            values.put(ContractData_Table.activationDate.e(), activationDate);
        } else {
            values.putNull(ContractData_Table.activationDate.e());
        }
        java.lang.String expirationDate = model.f("expirationDate");

        if (expirationDate != null) {
            values.put(ContractData_Table.expirationDate.e(), expirationDate);
        } else {
            values.putNull(ContractData_Table.expirationDate.e());
        }
        java.lang.String endDate = model.f("endDate");

        if (endDate != null) {
            values.put(ContractData_Table.endDate.e(), endDate);
        } else {
            values.putNull(ContractData_Table.endDate.e());
        }
        java.lang.String paymentMethod = model.f("paymentMethod");

        if (paymentMethod != null) {
            values.put(ContractData_Table.paymentMethod.e(), paymentMethod);
        } else {
            values.putNull(ContractData_Table.paymentMethod.e());
        }
        java.lang.String paymentIban = model.f("paymentIban");

        if (paymentIban != null) {
            values.put(ContractData_Table.paymentIban.e(), paymentIban);
        } else {
            values.putNull(ContractData_Table.paymentIban.e());
        }
        java.lang.String paymentCreditCardNumber = model.f("paymentCreditCardNumber");

        if (paymentCreditCardNumber != null) {
            values.put(ContractData_Table.paymentCreditCardNumber.e(), paymentCreditCardNumber);
        } else {
            values.putNull(ContractData_Table.paymentCreditCardNumber.e());
        }
        java.lang.String paymentMethodStatus = model.f("paymentMethodStatus");

        if (paymentMethodStatus != null) {
            values.put(ContractData_Table.paymentMethodStatus.e(), paymentMethodStatus);
        } else {
            values.putNull(ContractData_Table.paymentMethodStatus.e());
        }
        java.lang.String billSendMethod = model.f("billSendMethod");

        if (billSendMethod != null) {
            values.put(ContractData_Table.billSendMethod.e(), billSendMethod);
        } else {
            values.putNull(ContractData_Table.billSendMethod.e());
        }
        java.lang.String smartcardExpirationDate = model.f("smartcardExpirationDate");

        if (smartcardExpirationDate != null) {
            values.put(ContractData_Table.smartcardExpirationDate.e(), smartcardExpirationDate);
        } else {
            values.putNull(ContractData_Table.smartcardExpirationDate.e());
        }
        java.lang.String smartcardActivationDate = model.f("smartcardActivationDate");

        if (smartcardActivationDate != null) {
            values.put(ContractData_Table.smartcardActivationDate.e(), smartcardActivationDate);
        } else {
            values.putNull(ContractData_Table.smartcardActivationDate.e());
        }
    }

    @Override
    public final void bindToStatement(f statement, com.raizlabs.android.dbflow.f.b.c<ContractData, ?> model) {
        // Binds with offset 0, so the fourteen columns fill slots 1 through 14.
        bindToInsertStatement(statement, model, 0);
    }

    // Counts the rows matching the primary key; any match means the model is stored.
    @Override
    public final boolean exists(com.raizlabs.android.dbflow.f.b.c<ContractData, ?> model, g wrapper) {
        // The row count is compared with zero, so several rows sharing one contractId still give
        // true.
        return new o(k.a()).a(ContractData.class).a(getPrimaryConditionClause(model)).a(wrapper) > 0;
    }

    @Override
    public final Class<ContractData> getModelClass() {
        return ContractData.class;
    }

    @Override
    public final e getPrimaryConditionClause(com.raizlabs.android.dbflow.f.b.c<ContractData, ?> model) {
        // The clause holds only contractId, so two models with equal contractId match the same row
        // whatever their other thirteen columns hold.
        e clause = e.h();
        clause.a(ContractData_Table.contractId.a(model.f("contractId")));
        return clause;
    }

    @Override
    public final String getTableName() {
        // The name is wrapped in backticks, the same quoting that ContractData_Table expects on
        // column names.
        return "`ContractData`";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.f.b.c<ContractData, ?> model) {
        // Columns are looked up by name rather than by position, so the cursor's column order does
        // not matter.
        int index_contractId = cursor.getColumnIndex("contractId");

        // getColumnIndex returns -1 when the cursor lacks the column. That case and an SQL NULL
        // both take the else branch without calling getString, so a query that selects only some
        // columns still loads.
        if (index_contractId != -1 && !cursor.isNull(index_contractId)) {
            model.a("contractId", cursor.getString(index_contractId));
        } else {
            // The one-argument call with the column name is what the model receives for an absent
            // or NULL column, in place of a value.
            model.b("contractId");
        }
        int index_contractStatus = cursor.getColumnIndex("contractStatus");

        if (index_contractStatus != -1 && !cursor.isNull(index_contractStatus)) {
            model.a("contractStatus", cursor.getString(index_contractStatus));
        } else {
            model.b("contractStatus");
        }
        int index_smartcardId = cursor.getColumnIndex("smartcardId");

        if (index_smartcardId != -1 && !cursor.isNull(index_smartcardId)) {
            model.a("smartcardId", cursor.getString(index_smartcardId));
        } else {
            model.b("smartcardId");
        }
        int index_smartcardStatus = cursor.getColumnIndex("smartcardStatus");

        if (index_smartcardStatus != -1 && !cursor.isNull(index_smartcardStatus)) {
            model.a("smartcardStatus", cursor.getString(index_smartcardStatus));
        } else {
            model.b("smartcardStatus");
        }
        int index_activationDate = cursor.getColumnIndex("activationDate");

        if (index_activationDate != -1 && !cursor.isNull(index_activationDate)) {
            model.a("activationDate", cursor.getString(index_activationDate));
        } else {
            model.b("activationDate");
        }
        int index_expirationDate = cursor.getColumnIndex("expirationDate");

        if (index_expirationDate != -1 && !cursor.isNull(index_expirationDate)) {
            model.a("expirationDate", cursor.getString(index_expirationDate));
        } else {
            model.b("expirationDate");
        }
        int index_endDate = cursor.getColumnIndex("endDate");

        if (index_endDate != -1 && !cursor.isNull(index_endDate)) {
            model.a("endDate", cursor.getString(index_endDate));
        } else {
            model.b("endDate");
        }
        int index_paymentMethod = cursor.getColumnIndex("paymentMethod");

        if (index_paymentMethod != -1 && !cursor.isNull(index_paymentMethod)) {
            model.a("paymentMethod", cursor.getString(index_paymentMethod));
        } else {
            model.b("paymentMethod");
        }
        int index_paymentIban = cursor.getColumnIndex("paymentIban");

        if (index_paymentIban != -1 && !cursor.isNull(index_paymentIban)) {
            model.a("paymentIban", cursor.getString(index_paymentIban));
        } else {
            model.b("paymentIban");
        }
        int index_paymentCreditCardNumber = cursor.getColumnIndex("paymentCreditCardNumber");

        if (index_paymentCreditCardNumber != -1 && !cursor.isNull(index_paymentCreditCardNumber)) {
            model.a("paymentCreditCardNumber", cursor.getString(index_paymentCreditCardNumber));
        } else {
            model.b("paymentCreditCardNumber");
        }
        int index_paymentMethodStatus = cursor.getColumnIndex("paymentMethodStatus");

        if (index_paymentMethodStatus != -1 && !cursor.isNull(index_paymentMethodStatus)) {
            model.a("paymentMethodStatus", cursor.getString(index_paymentMethodStatus));
        } else {
            model.b("paymentMethodStatus");
        }
        int index_billSendMethod = cursor.getColumnIndex("billSendMethod");

        if (index_billSendMethod != -1 && !cursor.isNull(index_billSendMethod)) {
            model.a("billSendMethod", cursor.getString(index_billSendMethod));
        } else {
            model.b("billSendMethod");
        }
        int index_smartcardExpirationDate = cursor.getColumnIndex("smartcardExpirationDate");

        if (index_smartcardExpirationDate != -1 && !cursor.isNull(index_smartcardExpirationDate)) {
            model.a("smartcardExpirationDate", cursor.getString(index_smartcardExpirationDate));
        } else {
            model.b("smartcardExpirationDate");
        }
        int index_smartcardActivationDate = cursor.getColumnIndex("smartcardActivationDate");

        if (index_smartcardActivationDate != -1 && !cursor.isNull(index_smartcardActivationDate)) {
            model.a("smartcardActivationDate", cursor.getString(index_smartcardActivationDate));
        } else {
            // Last column, so after this step every one of the fourteen names has been handled
            // once, either with a value or through the else branch.
            model.b("smartcardActivationDate");
        }
    }

    @Override
    public final com.raizlabs.android.dbflow.f.b.b<ContractData> toForeignKeyContainer(ContractData model) {
        com.raizlabs.android.dbflow.f.b.b fkContainer = new com.raizlabs.android.dbflow.f.b.b(ContractData.class);
        // The key is the contractId property, the same one used in the primary clause.
        fkContainer.a(ContractData_Table.contractId, model.getContractId());
        return fkContainer;
    }

    @Override
    public final ContractData toModel(com.raizlabs.android.dbflow.f.b.c<ContractData, ?> model) {
        // A new ContractData is created on each call, so later changes to the model argument do
        // not reach the returned object.
        ContractData contractData = new ContractData();
        // Each setter takes the value stored under its column name, one to one, in the same order
        // as the statement slots.
        contractData.setContractId(model.f("contractId"));
        contractData.setContractStatus(model.f("contractStatus"));
        contractData.setSmartcardId(model.f("smartcardId"));
        contractData.setSmartcardStatus(model.f("smartcardStatus"));
        contractData.setActivationDate(model.f("activationDate"));
        contractData.setExpirationDate(model.f("expirationDate"));
        contractData.setEndDate(model.f("endDate"));
        contractData.setPaymentMethod(model.f("paymentMethod"));
        contractData.setPaymentIban(model.f("paymentIban"));
        contractData.setPaymentCreditCardNumber(model.f("paymentCreditCardNumber"));
        contractData.setPaymentMethodStatus(model.f("paymentMethodStatus"));
        contractData.setBillSendMethod(model.f("billSendMethod"));
        contractData.setSmartcardExpirationDate(model.f("smartcardExpirationDate"));
        // The last of the fourteen setters; a new column needs a setter call here as well.
        contractData.setSmartcardActivationDate(model.f("smartcardActivationDate"));
        return contractData;
    }
}
