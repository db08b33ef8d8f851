/*
 * Moves InvoiceChargesSummary data between a keyed container, prepared statements, ContentValues
 * and cursor rows for the backtick-quoted `InvoiceChargesSummary` table. Six columns are handled,
 * always in the same order: id, totalDueAmount, totalAmount, creditAmount, installmentAmount and
 * dunning. The insert, update and statement paths all go through bindToInsertValues or
 * bindToInsertStatement, so a column change has to be made in both of them and in loadFromCursor
 * and toModel. The id column alone makes up the primary condition, which exists and
 * toForeignKeyContainer also depend on.
 */
package it.cynobex.selfcare.model.ui.invoice;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.b.d;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.c.g;
import com.raizlabs.android.dbflow.f.h;

/**
 * Every method below reads or writes values under the string keys registered in the constructor,
 * so those keys and the reads must stay spelled the same.
 */
public final class InvoiceChargesSummary_Container extends d<InvoiceChargesSummary>
{
    public InvoiceChargesSummary_Container(com.raizlabs.android.dbflow.config.d holder, c databaseDefinition)
    {
        super(databaseDefinition);
        // The declared types match how each key is read later: id and dunning as String, the four
        // amounts as Double.
        this.columnMap.put("id", String.class);
        this.columnMap.put("totalDueAmount", Double.class);
        this.columnMap.put("totalAmount", Double.class);
        this.columnMap.put("creditAmount", Double.class);
        this.columnMap.put("installmentAmount", Double.class);
        this.columnMap.put("dunning", String.class);
    }

    @Override
    public final void bindToContentValues(ContentValues values, com.raizlabs.android.dbflow.f.b.c<InvoiceChargesSummary, ?> container)
    {
        // Update values reuse the insert mapping, so an update writes all six columns, id
        // included.
        bindToInsertValues(values, container);
    }

    @Override
    public final void bindToInsertStatement(f statement, com.raizlabs.android.dbflow.f.b.c<InvoiceChargesSummary, ?> container, int start)
    {
        // Positions run from start+1 to start+6, so with start 0 id goes to 1 and dunning to 6,
        // and with start 2 they shift to 3 through 8 to follow parameters bound earlier.
        String id = container.f("id");
        if (id != null)
        {
            statement.a(start + 1, id);
        }
        else
        {
            // A null value takes the one-argument call at the same position, so six positions are
            // always used whatever is null.
            statement.a(start + 1);
        }
        Double totalDueAmount = container.g("totalDueAmount");
        if (totalDueAmount != null)
        {
            // The Double is unboxed only after the null check, because unboxing null would throw a
            // NullPointerException.
            statement.a(start + 2, totalDueAmount.doubleValue());
        }
        else
        {
            statement.a(start + 2);
        }
        Double totalAmount = container.g("totalAmount");
        if (totalAmount != null)
        {
            statement.a(start + 3, totalAmount.doubleValue());
        }
        else
        {
            statement.a(start + 3);
        }
        Double creditAmount = container.g("creditAmount");
        if (creditAmount != null)
        {
            statement.a(start + 4, creditAmount.doubleValue());
        }
        else
        {
            statement.a(start + 4);
        }
        Double installmentAmount = container.g("installmentAmount");
        if (installmentAmount != null)
        {
            statement.a(start + 5, installmentAmount.doubleValue());
        }
        else
        {
            statement.a(start + 5);
        }
        String dunning = container.f("dunning");
        if (dunning != null)
        {
            statement.a(start + 6, dunning);
        }
        else
        {
            statement.a(start + 6);
        }
    }

    public final void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.f.b.c<InvoiceChargesSummary, ?> container)
    {
        String id = container.f("id");
        if (id != null)
        {
            // The column keys come from the matching InvoiceChargesSummary_Table property rather
            // than literal strings, so renaming a column there changes them here too.
            values.put(InvoiceChargesSummary_Table.id.e(), id);
        }
        else
        {
            // putNull keeps the key present with a null value, so the column is set to NULL
            // explicitly rather than left out of the values.
            values.putNull(InvoiceChargesSummary_Table.id.e());
        }
        Double totalDueAmount = container.g("totalDueAmount");
        if (totalDueAmount != null)
        {
            values.put(InvoiceChargesSummary_Table.totalDueAmount.e(), totalDueAmount);
        }
        else
        {
            values.putNull(InvoiceChargesSummary_Table.totalDueAmount.e());
        }
        Double totalAmount = container.g("totalAmount");
        if (totalAmount != null)
        {
            values.put(InvoiceChargesSummary_Table.totalAmount.e(), totalAmount);
        }
        else
        {
            values.putNull(InvoiceChargesSummary_Table.totalAmount.e());
        }
        Double creditAmount = container.g("creditAmount");
        if (creditAmount != null)
        {
            values.put(InvoiceChargesSummary_Table.creditAmount.e(), creditAmount);
        }
        else
        {
            values.putNull(InvoiceChargesSummary_Table.creditAmount.e());
        }
        Double installmentAmount = container.g("installmentAmount");
        if (installmentAmount != null)
        {
            values.put(InvoiceChargesSummary_Table.installmentAmount.e(), installmentAmount);
        }
        else
        {
            values.putNull(InvoiceChargesSummary_Table.installmentAmount.e());
        }
        String dunning = container.f("dunning");
        if (dunning != null)
        {
            values.put(InvoiceChargesSummary_Table.dunning.e(), dunning);
        }
        else
        {
            values.putNull(InvoiceChargesSummary_Table.dunning.e());
        }
    }

    // Untyped entry point: the model is expected to be a container
    public void bindToInsertValues(ContentValues values, h model)
    {
        // The raw cast is unchecked, so a model that is not a container fails with a
        // ClassCastException here.
        bindToInsertValues(values, (com.raizlabs.android.dbflow.f.b.c) model);
    }

    public final void bindToStatement(f statement, com.raizlabs.android.dbflow.f.b.c<InvoiceChargesSummary, ?> container)
    {
        // A start of 0 makes the six values fill positions 1 through 6.
        bindToInsertStatement(statement, container, 0);
    }

    // Untyped entry point: the model is expected to be a container
    public void bindToStatement(f statement, h model)
    {
        bindToStatement(statement, (com.raizlabs.android.dbflow.f.b.c) model);
    }

    @Override
    public final boolean exists(com.raizlabs.android.dbflow.f.b.c<InvoiceChargesSummary, ?> container, g wrapper)
    {
        // Counts rows matching the primary key
        return new o(k.a()).a(InvoiceChargesSummary.class).a(getPrimaryConditionClause(container)).a(wrapper) > 0L;
    }

    @Override
    public final Class<InvoiceChargesSummary> getModelClass()
    {
        return InvoiceChargesSummary.class;
    }

    @Override
    public final e getPrimaryConditionClause(com.raizlabs.android.dbflow.f.b.c<InvoiceChargesSummary, ?> container)
    {
        // The only condition added is on id, so a row is matched by its id alone, and a null id
        // goes into the condition unchanged.
        e clause = e.h();
        clause.a(((com.raizlabs.android.dbflow.e.a.a.d) InvoiceChargesSummary_Table.id).a((Object) container.f("id")));
        return clause;
    }

    @Override
    public final String getTableName()
    {
        return "`InvoiceChargesSummary`";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.f.b.c<InvoiceChargesSummary, ?> container)
    {
        // getColumnIndex gives -1 when the cursor has no such column; that case and an SQL NULL
        // both take the else branch, so a query that leaves a column out does not throw.
        int idIndex = cursor.getColumnIndex("id");
        if (idIndex != -1 && !cursor.isNull(idIndex))
        {
            container.a("id", cursor.getString(idIndex));
        }
        else
        {
            container.b("id");
        }
        int totalDueAmountIndex = cursor.getColumnIndex("totalDueAmount");
        if (totalDueAmountIndex != -1 && !cursor.isNull(totalDueAmountIndex))
        {
            // getDouble returns a primitive; checking isNull first is what keeps a NULL from being
            // read as a number, and the result is boxed with Double.valueOf.
            container.a("totalDueAmount", Double.valueOf(cursor.getDouble(totalDueAmountIndex)));
        }
        else
        {
            container.b("totalDueAmount");
        }
        int totalAmountIndex = cursor.getColumnIndex("totalAmount");
        if (totalAmountIndex != -1 && !cursor.isNull(totalAmountIndex))
        {
            container.a("totalAmount", Double.valueOf(cursor.getDouble(totalAmountIndex)));
        }
        else
        {
            container.b("totalAmount");
        }
        int creditAmountIndex = cursor.getColumnIndex("creditAmount");
        if (creditAmountIndex != -1 && !cursor.isNull(creditAmountIndex))
        {
            container.a("creditAmount", Double.valueOf(cursor.getDouble(creditAmountIndex)));
        }
        else
        {
            container.b("creditAmount");
        }
        int installmentAmountIndex = cursor.getColumnIndex("installmentAmount");
        if (installmentAmountIndex != -1 && !cursor.isNull(installmentAmountIndex))
        {
            container.a("installmentAmount", Double.valueOf(cursor.getDouble(installmentAmountIndex)));
        }
        else
        {
            container.b("installmentAmount");
        }
        int dunningIndex = cursor.getColumnIndex("dunning");
        if (dunningIndex != -1 && !cursor.isNull(dunningIndex))
        {
            container.a("dunning", cursor.getString(dunningIndex));
        }
        else
        {
            container.b("dunning");
        }
    }

    @Override
    public final com.raizlabs.android.dbflow.f.b.b<InvoiceChargesSummary> toForeignKeyContainer(InvoiceChargesSummary summary)
    {
        // Only id is copied into the foreign key container, and a null summary throws at getId.
        com.raizlabs.android.dbflow.f.b.b foreignKeyContainer = new com.raizlabs.android.dbflow.f.b.b<>(InvoiceChargesSummary.class);
        foreignKeyContainer.a(InvoiceChargesSummary_Table.id, summary.getId());
        return foreignKeyContainer;
    }

    @Override
    public final InvoiceChargesSummary toModel(com.raizlabs.android.dbflow.f.b.c<InvoiceChargesSummary, ?> container)
    {
        // Each of the six keys goes through its own setter, and String and Double keys are read
        // separately, just as in the binding methods.
        InvoiceChargesSummary summary = new InvoiceChargesSummary();
        summary.setId(container.f("id"));
        summary.setTotalDueAmount(container.g("totalDueAmount"));
        summary.setTotalAmount(container.g("totalAmount"));
        summary.setCreditAmount(container.g("creditAmount"));
        summary.setInstallmentAmount(container.g("installmentAmount"));
        summary.setDunning(container.f("dunning"));
        return summary;
    }
}
