/*
 * Maps InvoiceSectionItem objects to and from rows of the `InvoiceSectionItem` SQLite table. It
 * handles eight columns: id, description, amount, vatCode, quantity, startDate, endDate and the id
 * of the linked InvoiceSection. Writes go either into Android ContentValues or into a prepared
 * statement whose positions follow the column list of the insert query text. Reads come from a
 * Cursor, matched by column name. The id column is the primary key, and it is the only value used
 * to build the condition behind the existence check. The binding positions must stay in step with
 * the column list in the insert query.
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
import com.raizlabs.android.dbflow.f.i;

/**
 * The constructor below keeps only the definition argument for the superclass; every other member
 * works on one InvoiceSectionItem passed in per call.
 */
public final class InvoiceSectionItem_Adapter extends i<InvoiceSectionItem> {
    /**
     * Puts every one of the eight columns into the map. A null getter result becomes an explicit
     * putNull, so each key is present even when its value is SQL NULL.
     */
    public final void bindToInsertValues(ContentValues contentValues, InvoiceSectionItem invoiceSectionItem) {
        if (invoiceSectionItem.getId() != null) {
            contentValues.put(InvoiceSectionItem_Table.id.e(), invoiceSectionItem.getId());
        } else {
            contentValues.putNull(InvoiceSectionItem_Table.id.e());
        }

        if (invoiceSectionItem.getDescription() != null) {
            contentValues.put(InvoiceSectionItem_Table.description.e(), invoiceSectionItem.getDescription());
        } else {
            contentValues.putNull(InvoiceSectionItem_Table.description.e());
        }

        if (invoiceSectionItem.getAmount() != null) {
            contentValues.put(InvoiceSectionItem_Table.amount.e(), invoiceSectionItem.getAmount());
        } else {
            contentValues.putNull(InvoiceSectionItem_Table.amount.e());
        }

        if (invoiceSectionItem.getVatCode() != null) {
            contentValues.put(InvoiceSectionItem_Table.vatCode.e(), invoiceSectionItem.getVatCode());
        } else {
            contentValues.putNull(InvoiceSectionItem_Table.vatCode.e());
        }

        if (invoiceSectionItem.getQuantity() != null) {
            contentValues.put(InvoiceSectionItem_Table.quantity.e(), invoiceSectionItem.getQuantity());
        } else {
            contentValues.putNull(InvoiceSectionItem_Table.quantity.e());
        }

        if (invoiceSectionItem.getStartDate() != null) {
            contentValues.put(InvoiceSectionItem_Table.startDate.e(), invoiceSectionItem.getStartDate());
        } else {
            contentValues.putNull(InvoiceSectionItem_Table.startDate.e());
        }

        if (invoiceSectionItem.getEndDate() != null) {
            contentValues.put(InvoiceSectionItem_Table.endDate.e(), invoiceSectionItem.getEndDate());
        } else {
            contentValues.putNull(InvoiceSectionItem_Table.endDate.e());
        }

        // The foreign key column has two null levels: a missing container and a container whose
        // "id" entry is null both end as NULL.
        if (invoiceSectionItem.invoiceSectionForeignKeyContainer != null) {
            if (invoiceSectionItem.invoiceSectionForeignKeyContainer.f("id") != null) {
                contentValues.put(InvoiceSectionItem_Table.invoiceSectionForeignKeyContainer_id.e(), invoiceSectionItem.invoiceSectionForeignKeyContainer.f("id"));
            } else {
                contentValues.putNull(InvoiceSectionItem_Table.invoiceSectionForeignKeyContainer_id.e());
            }
        } else {
            // With no container at all, NULL is written under the literal backtick-quoted column
            // name.
            contentValues.putNull("`invoiceSectionForeignKeyContainer_id`");
        }
    }

    /**
     * Positions run from start + 1 to start + 8 in the order of the insert query's column list;
     * with start 0, description goes to position 2, the second placeholder. Each present value
     * takes the two-argument call and each absent one takes the one-argument call at the same
     * position, so no position is skipped. The numeric wrappers are unboxed: id to long, and
     * amount, vatCode and quantity to double.
     */
    @Override
    public final void bindToInsertStatement(f statement, InvoiceSectionItem invoiceSectionItem, int start) {
        if (invoiceSectionItem.getId() != null) {
            statement.a(start + 1, invoiceSectionItem.getId().longValue());
        } else {
            statement.a(start + 1);
        }

        if (invoiceSectionItem.getDescription() != null) {
            statement.a(start + 2, invoiceSectionItem.getDescription());
        } else {
            statement.a(start + 2);
        }

        if (invoiceSectionItem.getAmount() != null) {
            statement.a(start + 3, invoiceSectionItem.getAmount().doubleValue());
        } else {
            statement.a(start + 3);
        }

        if (invoiceSectionItem.getVatCode() != null) {
            statement.a(start + 4, invoiceSectionItem.getVatCode().doubleValue());
        } else {
            statement.a(start + 4);
        }

        if (invoiceSectionItem.getQuantity() != null) {
            statement.a(start + 5, invoiceSectionItem.getQuantity().doubleValue());
        } else {
            statement.a(start + 5);
        }

        if (invoiceSectionItem.getStartDate() != null) {
            statement.a(start + 6, invoiceSectionItem.getStartDate());
        } else {
            statement.a(start + 6);
        }

        if (invoiceSectionItem.getEndDate() != null) {
            statement.a(start + 7, invoiceSectionItem.getEndDate());
        } else {
            statement.a(start + 7);
        }

        if (invoiceSectionItem.invoiceSectionForeignKeyContainer != null) {
            if (invoiceSectionItem.invoiceSectionForeignKeyContainer.f("id") != null) {
                statement.a(start + 8, invoiceSectionItem.invoiceSectionForeignKeyContainer.f("id"));
            } else {
                statement.a(start + 8);
            }
        } else {
            statement.a(start + 8);
        }
    }

    /**
     * A start of 0 places the eight values at positions 1 to 8.
     */
    public final void bindToStatement(f statement, InvoiceSectionItem invoiceSectionItem) {
        bindToInsertStatement(statement, invoiceSectionItem, 0);
    }

    /**
     * Produces the same map as the insert form, primary key id included.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, InvoiceSectionItem invoiceSectionItem) {
        bindToInsertValues(contentValues, invoiceSectionItem);
    }

    public InvoiceSectionItem_Adapter(d holder, c definition) {
        super(definition);
    }

    /**
     * Builds a query over InvoiceSectionItem filtered by the id-only condition, runs it through
     * the wrapper, and reports true when the number it yields is greater than zero.
     */
    @Override
    public final boolean exists(InvoiceSectionItem invoiceSectionItem, g wrapper) {
        return new o(k.a()).a(InvoiceSectionItem.class).a(getPrimaryConditionClause(invoiceSectionItem)).a(wrapper) > 0;
    }

    /**
     * The condition is built from getId() alone, so two items with the same id are treated as the
     * same row whatever their other fields hold.
     */
    @Override
    public final e getPrimaryConditionClause(InvoiceSectionItem invoiceSectionItem) {
        e clause = e.h();
        clause.a(InvoiceSectionItem_Table.id.a(invoiceSectionItem.getId()));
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

    @Override
    public final a getProperty(String columnName) {
        return InvoiceSectionItem_Table.getProperty(columnName);
    }

    @Override
    public final b[] getAllColumnProperties() {
        return InvoiceSectionItem_Table.getAllColumnProperties();
    }

    /**
     * There are eight column names and eight placeholders; bindToInsertStatement fills them by
     * position in this exact order.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `InvoiceSectionItem`(`id`,`description`,`amount`,`vatCode`,`quantity`,`startDate`,`endDate`,`invoiceSectionForeignKeyContainer_id`) VALUES (?,?,?,?,?,?,?,?)";
    }

    /**
     * Same text as the compiled statement query, so both insert paths share one column order.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `InvoiceSectionItem`(`id`,`description`,`amount`,`vatCode`,`quantity`,`startDate`,`endDate`,`invoiceSectionForeignKeyContainer_id`) VALUES (?,?,?,?,?,?,?,?)";
    }

    /**
     * The id INTEGER column is the primary key, the three numbers are REAL, and the dates and
     * foreign key id are TEXT. The referenced table name is computed at runtime from
     * InvoiceSection.class. NO ACTION on update and delete means changes to a section are not
     * carried over to its items. IF NOT EXISTS makes a repeated call leave an existing table
     * alone.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `InvoiceSectionItem`(`id` INTEGER," +
                        "`description` TEXT," +
                        "`amount` REAL," +
                        "`vatCode` REAL," +
                        "`quantity` REAL," +
                        "`startDate` TEXT," +
                        "`endDate` TEXT," +
                        "`invoiceSectionForeignKeyContainer_id` TEXT, " +
                        "PRIMARY KEY(`id`), " +
                        "FOREIGN KEY(`invoiceSectionForeignKeyContainer_id`) REFERENCES " +
                        com.raizlabs.android.dbflow.config.g.a(InvoiceSection.class)  +
                        "(`id`) " +
                        "ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * getColumnIndex returns -1 for a column absent from the cursor. An absent column and a NULL
     * value both set the field to null, so a reused instance carries no stale value for the seven
     * plain columns.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, InvoiceSectionItem invoiceSectionItem) {
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            invoiceSectionItem.setId(cursor.getLong(index_id));
        } else {
            invoiceSectionItem.setId(null);
        }

        int index_description = cursor.getColumnIndex("description");
        if (index_description != -1 && !cursor.isNull(index_description)) {
            invoiceSectionItem.setDescription(cursor.getString(index_description));
        } else {
            invoiceSectionItem.setDescription(null);
        }

        int index_amount = cursor.getColumnIndex("amount");
        if (index_amount != -1 && !cursor.isNull(index_amount)) {
            invoiceSectionItem.setAmount(cursor.getDouble(index_amount));
        } else {
            invoiceSectionItem.setAmount(null);
        }

        int index_vatCode = cursor.getColumnIndex("vatCode");
        if (index_vatCode != -1 && !cursor.isNull(index_vatCode)) {
            invoiceSectionItem.setVatCode(cursor.getDouble(index_vatCode));
        } else {
            invoiceSectionItem.setVatCode(null);
        }

        int index_quantity = cursor.getColumnIndex("quantity");
        if (index_quantity != -1 && !cursor.isNull(index_quantity)) {
            invoiceSectionItem.setQuantity(cursor.getDouble(index_quantity));
        } else {
            invoiceSectionItem.setQuantity(null);
        }

        int index_startDate = cursor.getColumnIndex("startDate");
        if (index_startDate != -1 && !cursor.isNull(index_startDate)) {
            invoiceSectionItem.setStartDate(cursor.getString(index_startDate));
        } else {
            invoiceSectionItem.setStartDate(null);
        }

        int index_endDate = cursor.getColumnIndex("endDate");
        if (index_endDate != -1 && !cursor.isNull(index_endDate)) {
            invoiceSectionItem.setEndDate(cursor.getString(index_endDate));
        } else {
            invoiceSectionItem.setEndDate(null);
        }

        // Unlike the other columns, a missing or NULL foreign key leaves the current
        // invoiceSectionForeignKeyContainer unchanged. A present value is read as text and stored
        // under "id" in a fresh container tied to InvoiceSection, and only that id is taken from
        // this row.
        int index_invoiceSectionForeignKeyContainer_id = cursor.getColumnIndex("invoiceSectionForeignKeyContainer_id");
        if (index_invoiceSectionForeignKeyContainer_id != -1 && !cursor.isNull(index_invoiceSectionForeignKeyContainer_id)) {
            com.raizlabs.android.dbflow.f.b.b sectionContainer = new com.raizlabs.android.dbflow.f.b.b<>(InvoiceSection.class);
            sectionContainer.a("id", cursor.getString(index_invoiceSectionForeignKeyContainer_id));
            invoiceSectionItem.invoiceSectionForeignKeyContainer = sectionContainer;
        }
    }

    /**
     * Returns an empty item with no fields set from any row.
     */
    @Override
    public final InvoiceSectionItem newInstance() {
        return new InvoiceSectionItem();
    }
}
