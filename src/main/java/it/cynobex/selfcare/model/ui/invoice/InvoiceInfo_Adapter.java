/*
 * Maps InvoiceInfo objects to and from a fourteen-column SQLite table named InvoiceInfo, keyed by
 * invoiceNumber. There are two write paths. bindToInsertStatement fills the placeholders of the
 * INSERT text in column order. bindToInsertValues fills a ContentValues keyed by the column
 * properties of InvoiceInfo_Table. bindToStatement and bindToContentValues forward to these, and
 * reads go through loadFromCursor on an instance from newInstance, while exists and
 * getPrimaryConditionClause address a row by its key. The column order in the INSERT text and the
 * numeric offsets in bindToInsertStatement must be kept in step whenever a column is added,
 * removed or moved.
 */
package it.cynobex.selfcare.model.ui.invoice;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.config.d;
import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.e.a.a.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.i;

/**
 * Holds no fields of its own, so a single instance can be reused for any number of rows; every
 * method is final.
 */
public final class InvoiceInfo_Adapter extends i<InvoiceInfo> {
    public InvoiceInfo_Adapter(d holder, c databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Reuses the insert mapping, so the ContentValues produced here always carries all fourteen
     * columns, with an explicit null entry rather than a missing key for each null field.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, InvoiceInfo invoiceInfo) {
        bindToInsertValues(contentValues, invoiceInfo);
    }

    /**
     * Fills slots start+1 through start+14 in the order of the INSERT column list. With start 0,
     * invoiceNumber goes to slot 1 and downloadable to slot 14; a start of 3 would use slots 4 to
     * 17. A null getter leads to the one-argument call on the same slot, so every slot in the
     * range receives exactly one call whatever the field values are.
     */
    @Override
    public final void bindToInsertStatement(f statement, InvoiceInfo invoiceInfo, int start) {
        if (invoiceInfo.getInvoiceNumber() != null) {
            statement.a(start + 1, invoiceInfo.getInvoiceNumber());
        } else {
            statement.a(start + 1);
        }
        if (invoiceInfo.getInvoiceDate() != null) {
            statement.a(start + 2, invoiceInfo.getInvoiceDate());
        } else {
            statement.a(start + 2);
        }
        if (invoiceInfo.getCustomerId() != null) {
            statement.a(start + 3, invoiceInfo.getCustomerId());
        } else {
            statement.a(start + 3);
        }
        if (invoiceInfo.getContractId() != null) {
            statement.a(start + 4, invoiceInfo.getContractId());
        } else {
            statement.a(start + 4);
        }
        if (invoiceInfo.getTaxCode() != null) {
            statement.a(start + 5, invoiceInfo.getTaxCode());
        } else {
            statement.a(start + 5);
        }
        if (invoiceInfo.getVatNumber() != null) {
            statement.a(start + 6, invoiceInfo.getVatNumber());
        } else {
            statement.a(start + 6);
        }
        if (invoiceInfo.getDueDate() != null) {
            statement.a(start + 7, invoiceInfo.getDueDate());
        } else {
            statement.a(start + 7);
        }
        if (invoiceInfo.getBillingPeriodStartDate() != null) {
            statement.a(start + 8, invoiceInfo.getBillingPeriodStartDate());
        } else {
            statement.a(start + 8);
        }
        if (invoiceInfo.getBillingPeriodEndDate() != null) {
            statement.a(start + 9, invoiceInfo.getBillingPeriodEndDate());
        } else {
            statement.a(start + 9);
        }
        if (invoiceInfo.getSmartCardId() != null) {
            statement.a(start + 10, invoiceInfo.getSmartCardId());
        } else {
            statement.a(start + 10);
        }
        if (invoiceInfo.getSendingMethod() != null) {
            statement.a(start + 11, invoiceInfo.getSendingMethod());
        } else {
            statement.a(start + 11);
        }
        // The null check must come before doubleValue, since unboxing a null Double throws
        // NullPointerException; the primitive double matches the REAL column.
        if (invoiceInfo.getTotalAmount() != null) {
            statement.a(start + 12, invoiceInfo.getTotalAmount().doubleValue());
        } else {
            statement.a(start + 12);
        }
        if (invoiceInfo.getStatus() != null) {
            statement.a(start + 13, invoiceInfo.getStatus());
        } else {
            statement.a(start + 13);
        }
        // downloadable is a Boolean stored in an INTEGER column. The value is passed to getDBValue
        // on the object that g.d(Boolean.class) returns, and the result is cast to Integer. That
        // lookup is skipped when the field is null, so slot start+14 takes the null branch.
        Integer dbValue = invoiceInfo.getDownloadable() != null ? (Integer) g.d(Boolean.class).getDBValue(invoiceInfo.getDownloadable()) : null;
        if (dbValue != null) {
            statement.a(start + 14, dbValue.intValue());
        } else {
            statement.a(start + 14);
        }
    }

    /**
     * Same fields and null handling as bindToInsertStatement, but keyed by column property rather
     * than by slot number, so the order of the blocks here carries no meaning. putNull keeps a key
     * for every column instead of dropping null fields.
     */
    public final void bindToInsertValues(ContentValues contentValues, InvoiceInfo invoiceInfo) {
        if (invoiceInfo.getInvoiceNumber() != null) {
            contentValues.put(InvoiceInfo_Table.invoiceNumber.e(), invoiceInfo.getInvoiceNumber());
        } else {
            contentValues.putNull(InvoiceInfo_Table.invoiceNumber.e());
        }
        if (invoiceInfo.getInvoiceDate() != null) {
            contentValues.put(InvoiceInfo_Table.invoiceDate.e(), invoiceInfo.getInvoiceDate());
        } else {
            contentValues.putNull(InvoiceInfo_Table.invoiceDate.e());
        }
        if (invoiceInfo.getCustomerId() != null) {
            contentValues.put(InvoiceInfo_Table.customerId.e(), invoiceInfo.getCustomerId());
        } else {
            contentValues.putNull(InvoiceInfo_Table.customerId.e());
        }
        if (invoiceInfo.getContractId() != null) {
            contentValues.put(InvoiceInfo_Table.contractId.e(), invoiceInfo.getContractId());
        } else {
            contentValues.putNull(InvoiceInfo_Table.contractId.e());
        }
        if (invoiceInfo.getTaxCode() != null) {
            contentValues.put(InvoiceInfo_Table.taxCode.e(), invoiceInfo.getTaxCode());
        } else {
            contentValues.putNull(InvoiceInfo_Table.taxCode.e());
        }
        if (invoiceInfo.getVatNumber() != null) {
            contentValues.put(InvoiceInfo_Table.vatNumber.e(), invoiceInfo.getVatNumber());
        } else {
            contentValues.putNull(InvoiceInfo_Table.vatNumber.e());
        }
        if (invoiceInfo.getDueDate() != null) {
            contentValues.put(InvoiceInfo_Table.dueDate.e(), invoiceInfo.getDueDate());
        } else {
            contentValues.putNull(InvoiceInfo_Table.dueDate.e());
        }
        if (invoiceInfo.getBillingPeriodStartDate() != null) {
            contentValues.put(InvoiceInfo_Table.billingPeriodStartDate.e(), invoiceInfo.getBillingPeriodStartDate());
        } else {
            contentValues.putNull(InvoiceInfo_Table.billingPeriodStartDate.e());
        }
        if (invoiceInfo.getBillingPeriodEndDate() != null) {
            contentValues.put(InvoiceInfo_Table.billingPeriodEndDate.e(), invoiceInfo.getBillingPeriodEndDate());
        } else {
            contentValues.putNull(InvoiceInfo_Table.billingPeriodEndDate.e());
        }
        if (invoiceInfo.getSmartCardId() != null) {
            contentValues.put(InvoiceInfo_Table.smartCardId.e(), invoiceInfo.getSmartCardId());
        } else {
            contentValues.putNull(InvoiceInfo_Table.smartCardId.e());
        }
        if (invoiceInfo.getSendingMethod() != null) {
            contentValues.put(InvoiceInfo_Table.sendingMethod.e(), invoiceInfo.getSendingMethod());
        } else {
            contentValues.putNull(InvoiceInfo_Table.sendingMethod.e());
        }
        // Here the Double is put boxed through the ContentValues Double overload instead of being
        // unboxed; putNull still covers the null case.
        if (invoiceInfo.getTotalAmount() != null) {
            contentValues.put(InvoiceInfo_Table.totalAmount.e(), invoiceInfo.getTotalAmount());
        } else {
            contentValues.putNull(InvoiceInfo_Table.totalAmount.e());
        }
        if (invoiceInfo.getStatus() != null) {
            contentValues.put(InvoiceInfo_Table.status.e(), invoiceInfo.getStatus());
        } else {
            contentValues.putNull(InvoiceInfo_Table.status.e());
        }
        // Uses the same converter lookup as the statement path, so both write paths store
        // downloadable the same way.
        Integer dbValue = invoiceInfo.getDownloadable() != null ? (Integer) g.d(Boolean.class).getDBValue(invoiceInfo.getDownloadable()) : null;
        if (dbValue != null) {
            contentValues.put(InvoiceInfo_Table.downloadable.e(), dbValue);
        } else {
            contentValues.putNull(InvoiceInfo_Table.downloadable.e());
        }
    }

    /**
     * Starting at offset 0 lines slot 1 up with the first placeholder of the INSERT text.
     */
    @Override
    public final void bindToStatement(f statement, InvoiceInfo invoiceInfo) {
        bindToInsertStatement(statement, invoiceInfo, 0);
    }

    @Override
    public final boolean exists(InvoiceInfo invoiceInfo, com.raizlabs.android.dbflow.f.c.g wrapper) {
        // Builds a query from the InvoiceInfo class and the primary-key clause, evaluates it with
        // the given wrapper, and reports existence when the result is above zero. Only
        // invoiceNumber takes part, so the other fields have no effect on the answer.
        return new o(k.a()).a(InvoiceInfo.class).a(getPrimaryConditionClause(invoiceInfo)).a(wrapper) > 0;
    }

    @Override
    public final b[] getAllColumnProperties() {
        return InvoiceInfo_Table.getAllColumnProperties();
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Identical to getInsertStatementQuery. The fourteen placeholders map one to one onto the
        // column list, and bindToInsertStatement relies on that order for its start+1 to start+14
        // offsets.
        return "INSERT INTO `InvoiceInfo`(`invoiceNumber`,`invoiceDate`,`customerId`,`contractId`,`taxCode`,`vatNumber`,`dueDate`,`billingPeriodStartDate`,`billingPeriodEndDate`,`smartCardId`,`sendingMethod`,`totalAmount`,`status`,`downloadable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Every column is TEXT except totalAmount (REAL) and downloadable (INTEGER, which holds
        // the converted Boolean). IF NOT EXISTS turns the statement into a no-op when the table is
        // already there. The single-column primary key on invoiceNumber is what
        // getPrimaryConditionClause and exists match on.
        return "CREATE TABLE IF NOT EXISTS `InvoiceInfo`(`invoiceNumber` TEXT,`invoiceDate` TEXT,`customerId` TEXT,`contractId` TEXT,`taxCode` TEXT,`vatNumber` TEXT,`dueDate` TEXT,`billingPeriodStartDate` TEXT,`billingPeriodEndDate` TEXT,`smartCardId` TEXT,`sendingMethod` TEXT,`totalAmount` REAL,`status` TEXT,`downloadable` INTEGER, PRIMARY KEY(`invoiceNumber`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        // A plain INSERT with no conflict clause, so inserting a row whose invoiceNumber is
        // already stored violates the primary key constraint.
        return "INSERT INTO `InvoiceInfo`(`invoiceNumber`,`invoiceDate`,`customerId`,`contractId`,`taxCode`,`vatNumber`,`dueDate`,`billingPeriodStartDate`,`billingPeriodEndDate`,`smartCardId`,`sendingMethod`,`totalAmount`,`status`,`downloadable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final Class<InvoiceInfo> getModelClass() {
        return InvoiceInfo.class;
    }

    @Override
    public final e getPrimaryConditionClause(InvoiceInfo invoiceInfo) {
        // Only invoiceNumber goes into the clause, matching the single-column key. Two objects
        // with equal invoice numbers therefore address the same row, however their other fields
        // differ.
        e clause = e.h();
        clause.a(((com.raizlabs.android.dbflow.e.a.a.d) InvoiceInfo_Table.invoiceNumber).a((Object) invoiceInfo.getInvoiceNumber()));
        return clause;
    }

    @Override
    public final a getProperty(String columnName) {
        return InvoiceInfo_Table.getProperty(columnName);
    }

    @Override
    public final String getTableName() {
        // Quoted with backticks, like the table name inside the SQL strings above.
        return "`InvoiceInfo`";
    }

    /**
     * Each column is looked up by name, so the cursor's column order and any extra columns do not
     * matter. getColumnIndex returns -1 when the cursor lacks a column, and both that case and an
     * SQL NULL set the field to null. Loading a partial projection into an existing instance
     * therefore clears the unselected fields instead of keeping their previous values.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, InvoiceInfo invoiceInfo) {
        int index_invoiceNumber = cursor.getColumnIndex("invoiceNumber");
        if (index_invoiceNumber != -1 && !cursor.isNull(index_invoiceNumber)) {
            invoiceInfo.setInvoiceNumber(cursor.getString(index_invoiceNumber));
        } else {
            invoiceInfo.setInvoiceNumber(null);
        }
        int index_invoiceDate = cursor.getColumnIndex("invoiceDate");
        if (index_invoiceDate != -1 && !cursor.isNull(index_invoiceDate)) {
            invoiceInfo.setInvoiceDate(cursor.getString(index_invoiceDate));
        } else {
            invoiceInfo.setInvoiceDate(null);
        }
        int index_customerId = cursor.getColumnIndex("customerId");
        if (index_customerId != -1 && !cursor.isNull(index_customerId)) {
            invoiceInfo.setCustomerId(cursor.getString(index_customerId));
        } else {
            invoiceInfo.setCustomerId(null);
        }
        int index_contractId = cursor.getColumnIndex("contractId");
        if (index_contractId != -1 && !cursor.isNull(index_contractId)) {
            invoiceInfo.setContractId(cursor.getString(index_contractId));
        } else {
            invoiceInfo.setContractId(null);
        }
        int index_taxCode = cursor.getColumnIndex("taxCode");
        if (index_taxCode != -1 && !cursor.isNull(index_taxCode)) {
            invoiceInfo.setTaxCode(cursor.getString(index_taxCode));
        } else {
            invoiceInfo.setTaxCode(null);
        }
        int index_vatNumber = cursor.getColumnIndex("vatNumber");
        if (index_vatNumber != -1 && !cursor.isNull(index_vatNumber)) {
            invoiceInfo.setVatNumber(cursor.getString(index_vatNumber));
        } else {
            invoiceInfo.setVatNumber(null);
        }
        int index_dueDate = cursor.getColumnIndex("dueDate");
        if (index_dueDate != -1 && !cursor.isNull(index_dueDate)) {
            invoiceInfo.setDueDate(cursor.getString(index_dueDate));
        } else {
            invoiceInfo.setDueDate(null);
        }
        int index_billingPeriodStartDate = cursor.getColumnIndex("billingPeriodStartDate");
        if (index_billingPeriodStartDate != -1 && !cursor.isNull(index_billingPeriodStartDate)) {
            invoiceInfo.setBillingPeriodStartDate(cursor.getString(index_billingPeriodStartDate));
        } else {
            invoiceInfo.setBillingPeriodStartDate(null);
        }
        int index_billingPeriodEndDate = cursor.getColumnIndex("billingPeriodEndDate");
        if (index_billingPeriodEndDate != -1 && !cursor.isNull(index_billingPeriodEndDate)) {
            invoiceInfo.setBillingPeriodEndDate(cursor.getString(index_billingPeriodEndDate));
        } else {
            invoiceInfo.setBillingPeriodEndDate(null);
        }
        int index_smartCardId = cursor.getColumnIndex("smartCardId");
        if (index_smartCardId != -1 && !cursor.isNull(index_smartCardId)) {
            invoiceInfo.setSmartCardId(cursor.getString(index_smartCardId));
        } else {
            invoiceInfo.setSmartCardId(null);
        }
        int index_sendingMethod = cursor.getColumnIndex("sendingMethod");
        if (index_sendingMethod != -1 && !cursor.isNull(index_sendingMethod)) {
            invoiceInfo.setSendingMethod(cursor.getString(index_sendingMethod));
        } else {
            invoiceInfo.setSendingMethod(null);
        }
        int index_totalAmount = cursor.getColumnIndex("totalAmount");
        // The isNull test runs first, so a stored NULL stays a null Double rather than becoming
        // whatever number getDouble yields for NULL.
        if (index_totalAmount != -1 && !cursor.isNull(index_totalAmount)) {
            invoiceInfo.setTotalAmount(cursor.getDouble(index_totalAmount));
        } else {
            invoiceInfo.setTotalAmount(null);
        }
        int index_status = cursor.getColumnIndex("status");
        if (index_status != -1 && !cursor.isNull(index_status)) {
            invoiceInfo.setStatus(cursor.getString(index_status));
        } else {
            invoiceInfo.setStatus(null);
        }
        int index_downloadable = cursor.getColumnIndex("downloadable");
        // Reverses the write-side conversion: the stored int is boxed and handed to getModelValue
        // on the same g.d(Boolean.class) lookup, then cast to Boolean.
        if (index_downloadable != -1 && !cursor.isNull(index_downloadable)) {
            invoiceInfo.setDownloadable((Boolean) g.d(Boolean.class).getModelValue(Integer.valueOf(cursor.getInt(index_downloadable))));
        } else {
            invoiceInfo.setDownloadable(null);
        }
    }

    /**
     * Relies on InvoiceInfo having a no-argument constructor visible from this package. The
     * returned object has no fields set by this class until loadFromCursor or the setters run.
     */
    @Override
    public final InvoiceInfo newInstance() {
        return new InvoiceInfo();
    }
}
