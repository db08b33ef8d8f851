/*
 * Maps InvoiceUnpaidInvoice objects to and from rows of the `InvoiceUnpaidInvoice` table, which
 * has five TEXT columns: id, issueDate, totalAmount, invoiceNumber and
 * invoiceForeignKeyContainer_invoiceNumber. There are two ways to write a model:
 * bindToInsertValues fills Android ContentValues keyed by the column properties from
 * InvoiceUnpaidInvoice_Table, and bindToInsertStatement fills the five placeholders of the INSERT
 * text in the same column order. loadFromCursor reads a row back, finding each column by name. A
 * row's identity rests only on the id column, which both getPrimaryConditionClause and exists use.
 */
package it.cynobex.selfcare.model.ui.invoice;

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
import com.raizlabs.android.dbflow.f.h;
import com.raizlabs.android.dbflow.f.i;

public final class InvoiceUnpaidInvoice_Adapter extends i<InvoiceUnpaidInvoice> {
    /**
     * Every column gets a key, holding either its value or an explicit null. The foreign column
     * takes the invoiceNumber entry of the nested container, and it is null both when the
     * container is absent and when the container has no invoiceNumber.
     */
    public final void bindToInsertValues(ContentValues values, InvoiceUnpaidInvoice model) {
        if (model.getId() != null) {
            values.put(InvoiceUnpaidInvoice_Table.id.e(), model.getId());
        } else {
            values.putNull(InvoiceUnpaidInvoice_Table.id.e());
        }
        if (model.getIssueDate() != null) {
            values.put(InvoiceUnpaidInvoice_Table.issueDate.e(), model.getIssueDate());
        } else {
            values.putNull(InvoiceUnpaidInvoice_Table.issueDate.e());
        }
        if (model.getTotalAmount() != null) {
            values.put(InvoiceUnpaidInvoice_Table.totalAmount.e(), model.getTotalAmount());
        } else {
            values.putNull(InvoiceUnpaidInvoice_Table.totalAmount.e());
        }
        if (model.getInvoiceNumber() != null) {
            values.put(InvoiceUnpaidInvoice_Table.invoiceNumber.e(), model.getInvoiceNumber());
        } else {
            values.putNull(InvoiceUnpaidInvoice_Table.invoiceNumber.e());
        }
        if (model.invoiceForeignKeyContainer != null) {
            if (model.invoiceForeignKeyContainer.f("invoiceNumber") != null) {
                values.put(InvoiceUnpaidInvoice_Table.invoiceForeignKeyContainer_invoiceNumber.e(), model.invoiceForeignKeyContainer.f("invoiceNumber"));
            } else {
                values.putNull(InvoiceUnpaidInvoice_Table.invoiceForeignKeyContainer_invoiceNumber.e());
            }
        } else {
            // This branch uses the literal backquoted column name rather than the table property,
            // matching the spelling in the INSERT and CREATE TABLE text.
            values.putNull("`invoiceForeignKeyContainer_invoiceNumber`");
        }
    }

    // Untyped entry point that forwards to the typed overload.
    public void bindToInsertValues(ContentValues values, h model) {
        bindToInsertValues(values, (InvoiceUnpaidInvoice) model);
    }

    /**
     * With offset 0 the five values land at positions 1 to 5, matching the five placeholders of
     * getInsertStatementQuery.
     */
    public final void bindToStatement(f statement, InvoiceUnpaidInvoice model) {
        bindToInsertStatement(statement, model, 0);
    }

    // Untyped entry point that forwards to the typed overload.
    public void bindToStatement(f statement, h model) {
        bindToStatement(statement, (InvoiceUnpaidInvoice) model);
    }

    /**
     * Positions run from start+1 for id to start+5 for the foreign key, in the column order of the
     * INSERT text. For example, start 2 puts id at 3 and the foreign key at 7. A null value goes
     * through the one-argument overload at the same position, so no later position shifts.
     */
    @Override
    public final void bindToInsertStatement(f statement, InvoiceUnpaidInvoice model, int start) {
        if (model.getId() != null) {
            statement.a(start + 1, model.getId());
        } else {
            statement.a(start + 1);
        }
        if (model.getIssueDate() != null) {
            statement.a(start + 2, model.getIssueDate());
        } else {
            statement.a(start + 2);
        }
        if (model.getTotalAmount() != null) {
            statement.a(start + 3, model.getTotalAmount());
        } else {
            statement.a(start + 3);
        }
        if (model.getInvoiceNumber() != null) {
            statement.a(start + 4, model.getInvoiceNumber());
        } else {
            statement.a(start + 4);
        }
        if (model.invoiceForeignKeyContainer != null) {
            if (model.invoiceForeignKeyContainer.f("invoiceNumber") != null) {
                statement.a(start + 5, model.invoiceForeignKeyContainer.f("invoiceNumber"));
            } else {
                statement.a(start + 5);
            }
        } else {
            statement.a(start + 5);
        }
    }

    /**
     * Runs a query with the id-only clause from getPrimaryConditionClause and returns true when
     * the result is above zero.
     */
    @Override
    public final boolean exists(InvoiceUnpaidInvoice model, g wrapper) {
        return new o(k.a()).a(InvoiceUnpaidInvoice.class).a(getPrimaryConditionClause(model)).a(wrapper) > 0;
    }

    /**
     * The holder argument is accepted but not passed on; only the database definition reaches the
     * superclass.
     */
    public InvoiceUnpaidInvoice_Adapter(d holder, c databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final b[] getAllColumnProperties() {
        return InvoiceUnpaidInvoice_Table.getAllColumnProperties();
    }

    @Override
    public final Class<InvoiceUnpaidInvoice> getModelClass() {
        return InvoiceUnpaidInvoice.class;
    }

    /**
     * The condition uses only the id column, matching PRIMARY KEY(`id`) in the creation query, so
     * the other four columns play no part in identity.
     */
    @Override
    public final e getPrimaryConditionClause(InvoiceUnpaidInvoice model) {
        e clause = e.h();
        clause.a(((com.raizlabs.android.dbflow.e.a.a.d) InvoiceUnpaidInvoice_Table.id).a((Object) model.getId()));
        return clause;
    }

    @Override
    public final a getProperty(String columnName) {
        return InvoiceUnpaidInvoice_Table.getProperty(columnName);
    }

    /**
     * Columns are found by name, so their order in the cursor does not matter. A column that is
     * missing (index -1) or holds SQL NULL sets the field to null. For example, a cursor with only
     * id and totalAmount leaves issueDate and invoiceNumber null.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, InvoiceUnpaidInvoice model) {
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.setId(cursor.getString(index_id));
        } else {
            model.setId(null);
        }
        int index_issueDate = cursor.getColumnIndex("issueDate");
        if (index_issueDate != -1 && !cursor.isNull(index_issueDate)) {
            model.setIssueDate(cursor.getString(index_issueDate));
        } else {
            model.setIssueDate(null);
        }
        int index_totalAmount = cursor.getColumnIndex("totalAmount");
        if (index_totalAmount != -1 && !cursor.isNull(index_totalAmount)) {
            model.setTotalAmount(cursor.getString(index_totalAmount));
        } else {
            model.setTotalAmount(null);
        }
        int index_invoiceNumber = cursor.getColumnIndex("invoiceNumber");
        if (index_invoiceNumber != -1 && !cursor.isNull(index_invoiceNumber)) {
            model.setInvoiceNumber(cursor.getString(index_invoiceNumber));
        } else {
            model.setInvoiceNumber(null);
        }
        // Unlike the other columns, a missing or NULL foreign column leaves the existing
        // invoiceForeignKeyContainer untouched. Otherwise a new Invoice-typed container is built
        // that holds only the invoiceNumber read from the row.
        int index_invoiceForeignKeyContainer_invoiceNumber = cursor.getColumnIndex("invoiceForeignKeyContainer_invoiceNumber");
        if (index_invoiceForeignKeyContainer_invoiceNumber != -1 && !cursor.isNull(index_invoiceForeignKeyContainer_invoiceNumber)) {
            com.raizlabs.android.dbflow.f.b.b invoiceForeignKeyContainer = new com.raizlabs.android.dbflow.f.b.b<>(Invoice.class);
            invoiceForeignKeyContainer.a("invoiceNumber", cursor.getString(index_invoiceForeignKeyContainer_invoiceNumber));
            model.invoiceForeignKeyContainer = invoiceForeignKeyContainer;
        }
    }

    /**
     * This column order fixes the parameter positions used by bindToInsertStatement: id is 1 and
     * the foreign key is 5.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `InvoiceUnpaidInvoice`(`id`,`issueDate`,`totalAmount`,`invoiceNumber`,`invoiceForeignKeyContainer_invoiceNumber`) VALUES (?,?,?,?,?)";
    }

    /**
     * Same text as getInsertStatementQuery, so both statement paths bind the same positions.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `InvoiceUnpaidInvoice`(`id`,`issueDate`,`totalAmount`,`invoiceNumber`,`invoiceForeignKeyContainer_invoiceNumber`) VALUES (?,?,?,?,?)";
    }

    /**
     * Reuses the insert mapping, so both methods produce the same five keys.
     */
    @Override
    public final void bindToContentValues(ContentValues values, InvoiceUnpaidInvoice model) {
        bindToInsertValues(values, model);
    }

    @Override
    public final String getTableName() {
        return "`InvoiceUnpaidInvoice`";
    }

    @Override
    public final InvoiceUnpaidInvoice newInstance() {
        return new InvoiceUnpaidInvoice();
    }

    /**
     * Every column is TEXT, so issueDate and totalAmount are stored as strings. IF NOT EXISTS lets
     * repeated calls pass when the table already exists. The foreign key references the
     * invoiceNumber column of the table named for Invoice.class, and NO ACTION means changes to an
     * invoice do not cascade here.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `InvoiceUnpaidInvoice`(`id` TEXT,`issueDate` TEXT,`totalAmount` TEXT,`invoiceNumber` TEXT,`invoiceForeignKeyContainer_invoiceNumber` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`invoiceForeignKeyContainer_invoiceNumber`) REFERENCES " + com.raizlabs.android.dbflow.config.g.a(Invoice.class) + "(`invoiceNumber`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }
}
