/*
 * Maps the same eight `InvoiceSectionItem` columns as the adapter, but for key-value containers of
 * InvoiceSectionItem instead of model objects. Values are taken from and put into the container by
 * column key, and the constructor registers each key with its Java type in columnMap. toModel
 * turns a container into a new InvoiceSectionItem. toForeignKeyContainer builds a container that
 * carries only an item's id. The linked section is held as a nested container under the key
 * "invoiceSectionForeignKeyContainer", and that container's "id" entry fills the
 * `invoiceSectionForeignKeyContainer_id` column.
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

/**
 * The key names used throughout must match those registered in the constructor and the column
 * names read from the cursor.
 */
public final class InvoiceSectionItem_Container extends d<InvoiceSectionItem> {
    /**
     * Each value is fetched by key with its declared type: Long for id, String for text and dates,
     * and Double for the three numbers. A null value becomes putNull, so all eight keys are always
     * written.
     */
    public final void bindToInsertValues(ContentValues contentValues, com.raizlabs.android.dbflow.f.b.c<InvoiceSectionItem, ?> container) {
        Long id = container.c("id");
        if (id != null) {
            contentValues.put(InvoiceSectionItem_Table.id.e(), id);
        } else {
            contentValues.putNull(InvoiceSectionItem_Table.id.e());
        }

        String description = container.f("description");
        if (description != null) {
            contentValues.put(InvoiceSectionItem_Table.description.e(), description);
        } else {
            contentValues.putNull(InvoiceSectionItem_Table.description.e());
        }

        Double amount = container.g("amount");
        if (amount != null) {
            contentValues.put(InvoiceSectionItem_Table.amount.e(), amount);
        } else {
            contentValues.putNull(InvoiceSectionItem_Table.amount.e());
        }

        Double vatCode = container.g("vatCode");
        if (vatCode != null) {
            contentValues.put(InvoiceSectionItem_Table.vatCode.e(), vatCode);
        } else {
            contentValues.putNull(InvoiceSectionItem_Table.vatCode.e());
        }

        Double quantity = container.g("quantity");
        if (quantity != null) {
            contentValues.put(InvoiceSectionItem_Table.quantity.e(), quantity);
        } else {
            contentValues.putNull(InvoiceSectionItem_Table.quantity.e());
        }

        String startDate = container.f("startDate");
        if (startDate != null) {
            contentValues.put(InvoiceSectionItem_Table.startDate.e(), startDate);
        } else {
            contentValues.putNull(InvoiceSectionItem_Table.startDate.e());
        }

        String endDate = container.f("endDate");
        if (endDate != null) {
            contentValues.put(InvoiceSectionItem_Table.endDate.e(), endDate);
        } else {
            contentValues.putNull(InvoiceSectionItem_Table.endDate.e());
        }

        // Fetches the nested entry under "invoiceSectionForeignKeyContainer" as a container for
        // InvoiceSection. Both a missing nested container and a missing "id" inside it produce
        // NULL.
        com.raizlabs.android.dbflow.f.b.c sectionContainer = container.a(container.a("invoiceSectionForeignKeyContainer"), InvoiceSection.class);
        if (sectionContainer != null) {
            String sectionId = sectionContainer.f("id");
            if (sectionId != null) {
                contentValues.put(InvoiceSectionItem_Table.invoiceSectionForeignKeyContainer_id.e(), sectionId);
            } else {
                contentValues.putNull(InvoiceSectionItem_Table.invoiceSectionForeignKeyContainer_id.e());
            }
        } else {
            contentValues.putNull("`invoiceSectionForeignKeyContainer_id`");
        }
    }

    /**
     * Uses the same positions as the model adapter: start + 1 for id through start + 8 for the
     * section id, matching the insert query's column order. Absent values take the one-argument
     * call, so every position is still filled.
     */
    @Override
    public final void bindToInsertStatement(f statement, com.raizlabs.android.dbflow.f.b.c<InvoiceSectionItem, ?> container, int start) {
        Long id = container.c("id");
        if (id != null) {
            statement.a(start + 1, id.longValue());
        } else {
            statement.a(start + 1);
        }

        String description = container.f("description");
        if (description != null) {
            statement.a(start + 2, description);
        } else {
            statement.a(start + 2);
        }

        Double amount = container.g("amount");
        if (amount != null) {
            statement.a(start + 3, amount.doubleValue());
        } else {
            statement.a(start + 3);
        }

        Double vatCode = container.g("vatCode");
        if (vatCode != null) {
            statement.a(start + 4, vatCode.doubleValue());
        } else {
            statement.a(start + 4);
        }

        Double quantity = container.g("quantity");
        if (quantity != null) {
            statement.a(start + 5, quantity.doubleValue());
        } else {
            statement.a(start + 5);
        }

        String startDate = container.f("startDate");
        if (startDate != null) {
            statement.a(start + 6, startDate);
        } else {
            statement.a(start + 6);
        }

        String endDate = container.f("endDate");
        if (endDate != null) {
            statement.a(start + 7, endDate);
        } else {
            statement.a(start + 7);
        }

        // The section id is bound as a String, in line with the TEXT type of the foreign key
        // column.
        com.raizlabs.android.dbflow.f.b.c sectionContainer = container.a(container.a("invoiceSectionForeignKeyContainer"), InvoiceSection.class);
        if (sectionContainer != null) {
            String sectionId = sectionContainer.f("id");
            if (sectionId != null) {
                statement.a(start + 8, sectionId);
            } else {
                statement.a(start + 8);
            }
        } else {
            statement.a(start + 8);
        }
    }

    /**
     * A start of 0 places the values at positions 1 to 8.
     */
    public final void bindToStatement(f statement, com.raizlabs.android.dbflow.f.b.c<InvoiceSectionItem, ?> container) {
        bindToInsertStatement(statement, container, 0);
    }

    /**
     * Gives the same map as the insert form, id included.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, com.raizlabs.android.dbflow.f.b.c<InvoiceSectionItem, ?> container) {
        bindToInsertValues(contentValues, container);
    }

    /**
     * Registers the eight keys with their types: Long, String and Double for plain columns. The
     * foreign key key is registered with the nested container class rather than a column type.
     */
    public InvoiceSectionItem_Container(com.raizlabs.android.dbflow.config.d holder, c definition) {
        super(definition);
        this.columnMap.put("id", Long.class);
        this.columnMap.put("description", String.class);
        this.columnMap.put("amount", Double.class);
        this.columnMap.put("vatCode", Double.class);
        this.columnMap.put("quantity", Double.class);
        this.columnMap.put("startDate", String.class);
        this.columnMap.put("endDate", String.class);
        this.columnMap.put("invoiceSectionForeignKeyContainer", b.class);
    }

    /**
     * Counts rows whose id matches the container's "id" entry and reports true when the count is
     * above zero.
     */
    @Override
    public final boolean exists(com.raizlabs.android.dbflow.f.b.c<InvoiceSectionItem, ?> container, g wrapper) {
        return new o(k.a()).a(InvoiceSectionItem.class).a(getPrimaryConditionClause(container)).a(wrapper) > 0;
    }

    /**
     * The condition uses only the container's Long "id" value.
     */
    @Override
    public final e getPrimaryConditionClause(com.raizlabs.android.dbflow.f.b.c<InvoiceSectionItem, ?> container) {
        e clause = e.h();
        clause.a(InvoiceSectionItem_Table.id.a(container.c("id")));
        return clause;
    }

    @Override
    public final Class<InvoiceSectionItem> getModelClass() {
        return InvoiceSectionItem.class;
    }

    @Override
    public final String getTableName() {
        return "`InvoiceSectionItem`";
    }

    /**
     * A column that is absent (index -1) or NULL does not store a value. Instead its key gets the
     * one-argument call, so the container mirrors this row rather than keeping earlier values.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.f.b.c<InvoiceSectionItem, ?> container) {
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            container.a("id", Long.valueOf(cursor.getLong(index_id)));
        } else {
            container.b("id");
        }

        int index_description = cursor.getColumnIndex("description");
        if (index_description != -1 && !cursor.isNull(index_description)) {
            container.a("description", cursor.getString(index_description));
        } else {
            container.b("description");
        }

        int index_amount = cursor.getColumnIndex("amount");
        if (index_amount != -1 && !cursor.isNull(index_amount)) {
            container.a("amount", Double.valueOf(cursor.getDouble(index_amount)));
        } else {
            container.b("amount");
        }

        int index_vatCode = cursor.getColumnIndex("vatCode");
        if (index_vatCode != -1 && !cursor.isNull(index_vatCode)) {
            container.a("vatCode", Double.valueOf(cursor.getDouble(index_vatCode)));
        } else {
            container.b("vatCode");
        }

        int index_quantity = cursor.getColumnIndex("quantity");
        if (index_quantity != -1 && !cursor.isNull(index_quantity)) {
            container.a("quantity", Double.valueOf(cursor.getDouble(index_quantity)));
        } else {
            container.b("quantity");
        }

        int index_startDate = cursor.getColumnIndex("startDate");
        if (index_startDate != -1 && !cursor.isNull(index_startDate)) {
            container.a("startDate", cursor.getString(index_startDate));
        } else {
            container.b("startDate");
        }

        int index_endDate = cursor.getColumnIndex("endDate");
        if (index_endDate != -1 && !cursor.isNull(index_endDate)) {
            container.a("endDate", cursor.getString(index_endDate));
        } else {
            container.b("endDate");
        }

        int index_invoiceSectionForeignKeyContainer_id = cursor.getColumnIndex("invoiceSectionForeignKeyContainer_id");
        // A present section id becomes a fresh InvoiceSection container holding only "id", and the
        // early return skips the one-argument call reserved for the missing case.
        if (index_invoiceSectionForeignKeyContainer_id != -1 && !cursor.isNull(index_invoiceSectionForeignKeyContainer_id)) {
            b sectionContainer = new b(InvoiceSection.class);
            sectionContainer.a("id", cursor.getString(index_invoiceSectionForeignKeyContainer_id));
            container.a("invoiceSectionForeignKeyContainer", sectionContainer);
            return;
        }
        container.b("invoiceSectionForeignKeyContainer");
    }

    /**
     * Only the primary key is copied, so the result identifies the item by id alone; for example,
     * an item with id 7 yields a container holding just id 7.
     */
    @Override
    public final b<InvoiceSectionItem> toForeignKeyContainer(InvoiceSectionItem invoiceSectionItem) {
        b<InvoiceSectionItem> itemContainer = new b<>(InvoiceSectionItem.class);
        itemContainer.a(InvoiceSectionItem_Table.id, invoiceSectionItem.getId());
        return itemContainer;
    }

    /**
     * Each setter takes the container's typed value for its key, so a key with no value gives a
     * null field.
     */
    @Override
    public final InvoiceSectionItem toModel(com.raizlabs.android.dbflow.f.b.c<InvoiceSectionItem, ?> container) {
        InvoiceSectionItem invoiceSectionItem = new InvoiceSectionItem();
        invoiceSectionItem.setId(container.c("id"));
        invoiceSectionItem.setDescription(container.f("description"));
        invoiceSectionItem.setAmount(container.g("amount"));
        invoiceSectionItem.setVatCode(container.g("vatCode"));
        invoiceSectionItem.setQuantity(container.g("quantity"));
        invoiceSectionItem.setStartDate(container.f("startDate"));
        invoiceSectionItem.setEndDate(container.f("endDate"));
        a sectionContainer = container.a(container.a("invoiceSectionForeignKeyContainer"), InvoiceSection.class);
        // When no nested section container exists, the foreign key field of the new item is left
        // as the plain constructor leaves it.
        if (sectionContainer != null) {
            invoiceSectionItem.invoiceSectionForeignKeyContainer = new b<>(sectionContainer);
        }
        return invoiceSectionItem;
    }
}
