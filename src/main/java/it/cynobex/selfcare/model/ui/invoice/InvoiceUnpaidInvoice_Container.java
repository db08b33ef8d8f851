/*
 * Performs the same row mapping as InvoiceUnpaidInvoice_Adapter, but reads and writes fields
 * through string keys such as "id" on a container rather than through the model's getters and
 * setters. The constructor registers each key and its type in columnMap. The foreign key is kept
 * as a nested Invoice-typed container under the key invoiceForeignKeyContainer, and its only entry
 * is invoiceNumber. toModel turns a container into a model, and toForeignKeyContainer goes the
 * other way while keeping only id.
 */
package it.cynobex.selfcare.model.ui.invoice;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.b.a;
import com.raizlabs.android.dbflow.f.b.b;
import com.raizlabs.android.dbflow.f.b.d;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.c.g;
import com.raizlabs.android.dbflow.f.h;

public final class InvoiceUnpaidInvoice_Container extends d<InvoiceUnpaidInvoice> {
    /**
     * Each of the five columns gets either its value or an explicit null. The foreign value comes
     * from the nested container under invoiceForeignKeyContainer, and both an absent nested
     * container and one without invoiceNumber give null.
     */
    public final void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.f.b.c<InvoiceUnpaidInvoice, ?> container) {
        String id = container.f("id");
        if (id != null) {
            values.put(InvoiceUnpaidInvoice_Table.id.e(), id);
        } else {
            values.putNull(InvoiceUnpaidInvoice_Table.id.e());
        }
        String issueDate = container.f("issueDate");
        if (issueDate != null) {
            values.put(InvoiceUnpaidInvoice_Table.issueDate.e(), issueDate);
        } else {
            values.putNull(InvoiceUnpaidInvoice_Table.issueDate.e());
        }
        String totalAmount = container.f("totalAmount");
        if (totalAmount != null) {
            values.put(InvoiceUnpaidInvoice_Table.totalAmount.e(), totalAmount);
        } else {
            values.putNull(InvoiceUnpaidInvoice_Table.totalAmount.e());
        }
        String invoiceNumber = container.f("invoiceNumber");
        if (invoiceNumber != null) {
            values.put(InvoiceUnpaidInvoice_Table.invoiceNumber.e(), invoiceNumber);
        } else {
            values.putNull(InvoiceUnpaidInvoice_Table.invoiceNumber.e());
        }
        com.raizlabs.android.dbflow.f.b.c invoiceForeignKeyContainer = container.a(container.a("invoiceForeignKeyContainer"), Invoice.class);
        if (invoiceForeignKeyContainer != null) {
            String foreignInvoiceNumber = invoiceForeignKeyContainer.f("invoiceNumber");
            if (foreignInvoiceNumber != null) {
                values.put(InvoiceUnpaidInvoice_Table.invoiceForeignKeyContainer_invoiceNumber.e(), foreignInvoiceNumber);
            } else {
                values.putNull(InvoiceUnpaidInvoice_Table.invoiceForeignKeyContainer_invoiceNumber.e());
            }
        } else {
            values.putNull("`invoiceForeignKeyContainer_invoiceNumber`");
        }
    }

    /**
     * Offset 0 puts the values at positions 1 to 5 of the INSERT text.
     */
    public final void bindToStatement(f statement, com.raizlabs.android.dbflow.f.b.c<InvoiceUnpaidInvoice, ?> container) {
        bindToInsertStatement(statement, container, 0);
    }

    /**
     * Positions run from start+1 for id to start+5 for the foreign key, following the INSERT
     * column order. A null value goes through the one-argument overload at its own position, so
     * later positions never shift.
     */
    @Override
    public final void bindToInsertStatement(f statement, com.raizlabs.android.dbflow.f.b.c<InvoiceUnpaidInvoice, ?> container, int start) {
        String id = container.f("id");
        if (id != null) {
            statement.a(start + 1, id);
        } else {
            statement.a(start + 1);
        }
        String issueDate = container.f("issueDate");
        if (issueDate != null) {
            statement.a(start + 2, issueDate);
        } else {
            statement.a(start + 2);
        }
        String totalAmount = container.f("totalAmount");
        if (totalAmount != null) {
            statement.a(start + 3, totalAmount);
        } else {
            statement.a(start + 3);
        }
        String invoiceNumber = container.f("invoiceNumber");
        if (invoiceNumber != null) {
            statement.a(start + 4, invoiceNumber);
        } else {
            statement.a(start + 4);
        }
        com.raizlabs.android.dbflow.f.b.c invoiceForeignKeyContainer = container.a(container.a("invoiceForeignKeyContainer"), Invoice.class);
        if (invoiceForeignKeyContainer != null) {
            String foreignInvoiceNumber = invoiceForeignKeyContainer.f("invoiceNumber");
            if (foreignInvoiceNumber != null) {
                statement.a(start + 5, foreignInvoiceNumber);
            } else {
                statement.a(start + 5);
            }
        } else {
            statement.a(start + 5);
        }
    }

    /**
     * Runs the id-only clause from getPrimaryConditionClause and returns true for a result above
     * zero.
     */
    @Override
    public final boolean exists(com.raizlabs.android.dbflow.f.b.c<InvoiceUnpaidInvoice, ?> container, g wrapper) {
        return new o(k.a()).a(InvoiceUnpaidInvoice.class).a(getPrimaryConditionClause(container)).a(wrapper) > 0;
    }

    /**
     * The foreign key is registered under the field key invoiceForeignKeyContainer with the nested
     * container type, not under the column name. A new field needs an entry here as well as in
     * every bind and load method.
     */
    public InvoiceUnpaidInvoice_Container(com.raizlabs.android.dbflow.config.d holder, c databaseDefinition) {
        super(databaseDefinition);
        this.columnMap.put("id", String.class);
        this.columnMap.put("issueDate", String.class);
        this.columnMap.put("totalAmount", String.class);
        this.columnMap.put("invoiceNumber", String.class);
        this.columnMap.put("invoiceForeignKeyContainer", b.class);
    }

    @Override
    public final Class<InvoiceUnpaidInvoice> getModelClass() {
        return InvoiceUnpaidInvoice.class;
    }

    /**
     * Reads the "id" entry and builds a one-term condition on the id column, which matches the
     * table's primary key.
     */
    @Override
    public final e getPrimaryConditionClause(com.raizlabs.android.dbflow.f.b.c<InvoiceUnpaidInvoice, ?> container) {
        e clause = e.h();
        clause.a(((com.raizlabs.android.dbflow.e.a.a.d) InvoiceUnpaidInvoice_Table.id).a((Object) container.f("id")));
        return clause;
    }

    /**
     * Each column that is found by name and is not NULL is stored under its key. A missing or NULL
     * column instead goes through the one-argument call with that key.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.f.b.c<InvoiceUnpaidInvoice, ?> container) {
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            container.a("id", cursor.getString(index_id));
        } else {
            container.b("id");
        }
        int index_issueDate = cursor.getColumnIndex("issueDate");
        if (index_issueDate != -1 && !cursor.isNull(index_issueDate)) {
            container.a("issueDate", cursor.getString(index_issueDate));
        } else {
            container.b("issueDate");
        }
        int index_totalAmount = cursor.getColumnIndex("totalAmount");
        if (index_totalAmount != -1 && !cursor.isNull(index_totalAmount)) {
            container.a("totalAmount", cursor.getString(index_totalAmount));
        } else {
            container.b("totalAmount");
        }
        int index_invoiceNumber = cursor.getColumnIndex("invoiceNumber");
        if (index_invoiceNumber != -1 && !cursor.isNull(index_invoiceNumber)) {
            container.a("invoiceNumber", cursor.getString(index_invoiceNumber));
        } else {
            container.b("invoiceNumber");
        }
        // Unlike the adapter, this method also handles a missing or NULL foreign column. The early
        // return ends the load, which works only because this is the last column, so any column
        // added later must be loaded above this block.
        int index_invoiceForeignKeyContainer_invoiceNumber = cursor.getColumnIndex("invoiceForeignKeyContainer_invoiceNumber");
        if (index_invoiceForeignKeyContainer_invoiceNumber == -1 || cursor.isNull(index_invoiceForeignKeyContainer_invoiceNumber)) {
            container.b("invoiceForeignKeyContainer");
            return;
        }
        // The nested container is typed for Invoice and holds only the invoiceNumber read from the
        // row.
        b foreignKeyContainer = new b<>(Invoice.class);
        foreignKeyContainer.a("invoiceNumber", cursor.getString(index_invoiceForeignKeyContainer_invoiceNumber));
        container.a("invoiceForeignKeyContainer", foreignKeyContainer);
    }

    @Override
    public final String getTableName() {
        return "`InvoiceUnpaidInvoice`";
    }

    /**
     * Builds a new model from the four plain entries. The foreign key is wrapped in a new
     * container only when the nested entry converts to non-null; otherwise the field is not
     * assigned here.
     */
    @Override
    public final InvoiceUnpaidInvoice toModel(com.raizlabs.android.dbflow.f.b.c<InvoiceUnpaidInvoice, ?> container) {
        InvoiceUnpaidInvoice model = new InvoiceUnpaidInvoice();
        model.setId(container.f("id"));
        model.setIssueDate(container.f("issueDate"));
        model.setTotalAmount(container.f("totalAmount"));
        model.setInvoiceNumber(container.f("invoiceNumber"));
        a invoiceForeignKeyContainer = container.a(container.a("invoiceForeignKeyContainer"), Invoice.class);
        if (invoiceForeignKeyContainer != null) {
            model.invoiceForeignKeyContainer = new b<>(invoiceForeignKeyContainer);
        }
        return model;
    }

    /**
     * The result holds only id, the single primary-key column, keyed by its column property; the
     * other fields are not copied.
     */
    @Override
    public final b<InvoiceUnpaidInvoice> toForeignKeyContainer(InvoiceUnpaidInvoice model) {
        b foreignKeyContainer = new b<>(InvoiceUnpaidInvoice.class);
        foreignKeyContainer.a(InvoiceUnpaidInvoice_Table.id, model.getId());
        return foreignKeyContainer;
    }

    /**
     * Reuses the insert mapping, so both methods yield the same five keys.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, com.raizlabs.android.dbflow.f.b.c<InvoiceUnpaidInvoice, ?> container) {
        bindToInsertValues(contentValues, container);
    }

    // Untyped entry point that forwards to the typed overload.
    public void bindToStatement(f statement, h model) {
        bindToStatement(statement, (com.raizlabs.android.dbflow.f.b.c) model);
    }

    // Untyped entry point that forwards to the typed overload.
    public void bindToInsertValues(ContentValues contentValues, h model) {
        bindToInsertValues(contentValues, (com.raizlabs.android.dbflow.f.b.c) model);
    }
}
