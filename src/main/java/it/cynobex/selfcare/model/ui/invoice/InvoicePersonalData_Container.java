/*
 * Maps InvoicePersonalData rows between the database and a key-value container that holds field
 * values by column name. Values go out in a fixed column order: id, firstName, surname,
 * companyName, email, then the address foreign key. They go either to numbered statement slots or
 * to ContentValues, and they come back from a Cursor by column name. The address is stored only as
 * its id in address_id, so writing saves the linked Address first and reading queries the Address
 * table by that id. toModel turns a filled container into an InvoicePersonalData object.
 */
package it.cynobex.selfcare.model.ui.invoice;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.b.a;
import com.raizlabs.android.dbflow.f.b.d;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.c.g;
import com.raizlabs.android.dbflow.f.h;

import it.cynobex.selfcare.model.ui.contracts.Address;
import it.cynobex.selfcare.model.ui.contracts.Address_Table;

/**
 * Adapter for InvoicePersonalData whose rows are matched by the string column id. Each method
 * reads or fills the container passed to it rather than a model object.
 */
public final class InvoicePersonalData_Container extends d<InvoicePersonalData> {
    public InvoicePersonalData_Container(com.raizlabs.android.dbflow.config.d holder, c definition) {
        super(definition);
        // Registers each column name with the Java type it holds. address is registered as
        // Address, not as the string id that ends up stored.
        this.columnMap.put("id", String.class);
        this.columnMap.put("firstName", String.class);
        this.columnMap.put("surname", String.class);
        this.columnMap.put("companyName", String.class);
        this.columnMap.put("email", String.class);
        this.columnMap.put("address", Address.class);
    }

    @Override
    public final void bindToContentValues(ContentValues values, com.raizlabs.android.dbflow.f.b.c<InvoicePersonalData, ?> container) {
        // Shares the insert path, so ContentValues for any write carry the same six columns and
        // also save the linked Address.
        this.bindToInsertValues(values, container);
    }

    @Override
    public final void bindToInsertStatement(f statement, com.raizlabs.android.dbflow.f.b.c<InvoicePersonalData, ?> container, int start) {
        // Slots are offset by start: with start 0, id binds to slot 1 and the address id to slot
        // 6. This order must match the column order in InvoicePersonalData_Table. A null value
        // takes the one-argument call at the same slot, so each of the six slots is reached
        // whether or not the field has a value.
        String value = container.f("id");
        if(value != null) {
            statement.a(start + 1, value);
        }
        else {
            statement.a(start + 1);
        }

        value = container.f("firstName");
        if(value != null) {
            statement.a(start + 2, value);
        }
        else {
            statement.a(start + 2);
        }

        value = container.f("surname");
        if(value != null) {
            statement.a(start + 3, value);
        }
        else {
            statement.a(start + 3);
        }

        value = container.f("companyName");
        if(value != null) {
            statement.a(start + 4, value);
        }
        else {
            statement.a(start + 4);
        }

        value = container.f("email");
        if(value != null) {
            statement.a(start + 5, value);
        }
        else {
            statement.a(start + 5);
        }

        // The referenced address is saved first so its id can be bound as the foreign key.
        com.raizlabs.android.dbflow.f.b.c addressContainer = container.a(container.a("address"), Address.class);
        // With no address in the container, nothing is saved and the foreign key slot takes the
        // null branch.
        if(addressContainer != null) {
            addressContainer.save();
            // An Address that still has no id after saving also leaves its slot on the null
            // branch.
            value = addressContainer.f("id");
            if(value != null) {
                statement.a(start + 6, value);
            }
            else {
                statement.a(start + 6);
            }
        }
        else {
            statement.a(start + 6);
        }
    }

    /**
     * Builds the column-to-value map with the same six columns as bindToInsertStatement, writing
     * an explicit null for a missing value instead of leaving the key out. Like the statement
     * path, it saves a present Address before reading its id, so filling values also writes to the
     * database.
     */
    public final void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.f.b.c<InvoicePersonalData, ?> container) {
        String value = container.f("id");
        if(value != null) {
            values.put(InvoicePersonalData_Table.id.e(), value);
        }
        else {
            values.putNull(InvoicePersonalData_Table.id.e());
        }

        value = container.f("firstName");
        if(value != null) {
            values.put(InvoicePersonalData_Table.firstName.e(), value);
        }
        else {
            values.putNull(InvoicePersonalData_Table.firstName.e());
        }

        value = container.f("surname");
        if(value != null) {
            values.put(InvoicePersonalData_Table.surname.e(), value);
        }
        else {
            values.putNull(InvoicePersonalData_Table.surname.e());
        }

        value = container.f("companyName");
        if(value != null) {
            values.put(InvoicePersonalData_Table.companyName.e(), value);
        }
        else {
            values.putNull(InvoicePersonalData_Table.companyName.e());
        }

        value = container.f("email");
        if(value != null) {
            values.put(InvoicePersonalData_Table.email.e(), value);
        }
        else {
            values.putNull(InvoicePersonalData_Table.email.e());
        }

        com.raizlabs.android.dbflow.f.b.c addressContainer = container.a(container.a("address"), Address.class);
        if(addressContainer != null) {
            addressContainer.save();
            value = addressContainer.f("id");
            if(value != null) {
                values.put(InvoicePersonalData_Table.address_id.e(), value);
            }
            else {
                values.putNull(InvoicePersonalData_Table.address_id.e());
            }
        }
        else {
            // This branch uses the literal backtick-quoted name, where the other branches take the
            // name from the table's address_id property.
            values.putNull("`address_id`");
        }
    }

    /**
     * Overload for the base model type. It casts to a container, so passing a model that is not
     * one fails with ClassCastException.
     */
    public void bindToInsertValues(ContentValues values, h model) {
        this.bindToInsertValues(values, ((com.raizlabs.android.dbflow.f.b.c)model));
    }

    public final void bindToStatement(f statement, com.raizlabs.android.dbflow.f.b.c<InvoicePersonalData, ?> container) {
        // Passes a start offset of 0, so binding begins at slot 1.
        this.bindToInsertStatement(statement, container, 0);
    }

    public void bindToStatement(f statement, h model) {
        this.bindToStatement(statement, ((com.raizlabs.android.dbflow.f.b.c)model));
    }

    @Override
    public final boolean exists(com.raizlabs.android.dbflow.f.b.c<InvoicePersonalData, ?> container, g database) {
        // Counts rows matching the id clause in the given database; any count above zero means the
        // row exists.
        return new o(k.a()).a(this.getModelClass()).a(this.getPrimaryConditionClause(container)).a(database) > 0L;
    }

    @Override
    public final Class<InvoicePersonalData> getModelClass() {
        return InvoicePersonalData.class;
    }

    @Override
    public final e getPrimaryConditionClause(com.raizlabs.android.dbflow.f.b.c<InvoicePersonalData, ?> container) {
        // Only id takes part in the condition, so the other fields do not affect which row
        // matches.
        e clause = e.h();
        clause.a(((com.raizlabs.android.dbflow.e.a.a.d)InvoicePersonalData_Table.id).a((Object) container.f("id")));
        return clause;
    }

    @Override
    public final String getTableName() {
        // Returned in backtick-quoted form, the same quoting that
        // InvoicePersonalData_Table.getProperty expects for column names.
        return "`InvoicePersonalData`";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.f.b.c<InvoicePersonalData, ?> container) {
        // Each column is looked up by name, so the cursor's column order does not matter. An index
        // of -1, meaning the column is absent from the query, is handled the same as a NULL value.
        int index = cursor.getColumnIndex("id");
        if(index != -1 && !cursor.isNull(index)) {
            container.a("id", cursor.getString(index));
        }
        else {
            container.b("id");
        }

        index = cursor.getColumnIndex("firstName");
        if(index != -1 && !cursor.isNull(index)) {
            container.a("firstName", cursor.getString(index));
        }
        else {
            container.b("firstName");
        }

        index = cursor.getColumnIndex("surname");
        if(index != -1 && !cursor.isNull(index)) {
            container.a("surname", cursor.getString(index));
        }
        else {
            container.b("surname");
        }

        index = cursor.getColumnIndex("companyName");
        if(index != -1 && !cursor.isNull(index)) {
            container.a("companyName", cursor.getString(index));
        }
        else {
            container.b("companyName");
        }

        index = cursor.getColumnIndex("email");
        if(index != -1 && !cursor.isNull(index)) {
            container.a("email", cursor.getString(index));
        }
        else {
            container.b("email");
        }

        // The address is loaded from its own table by the stored foreign key.
        index = cursor.getColumnIndex("address_id");
        if(index != -1 && !cursor.isNull(index)) {
            // The Address is fetched at load time by matching Address_Table.id to the stored
            // string, so each loaded row with an address costs one extra query.
            container.a("address", new o().a(Address.class).f().a(((com.raizlabs.android.dbflow.e.a.a.d)Address_Table.id).a((Object) cursor.getString(index))).a(container.a(container.e(), Address.class)).a());
        }
        else {
            container.b("address");
        }
    }

    @Override
    public final com.raizlabs.android.dbflow.f.b.b<InvoicePersonalData> toForeignKeyContainer(InvoicePersonalData data) {
        // The returned container carries only the id, which is enough for this row to serve as a
        // foreign key from another table.
        com.raizlabs.android.dbflow.f.b.b foreignKeyContainer = new com.raizlabs.android.dbflow.f.b.b<>(InvoicePersonalData.class);
        foreignKeyContainer.a(InvoicePersonalData_Table.id, data.getId());
        return foreignKeyContainer;
    }

    @Override
    public final InvoicePersonalData toModel(com.raizlabs.android.dbflow.f.b.c<InvoicePersonalData, ?> container) {
        // Copies the five string fields as they are stored, nulls included. setAddress is called
        // only when the container yields an address container, which the Address adapter then
        // converts into an Address.
        InvoicePersonalData data = new InvoicePersonalData();
        data.setId(container.f("id"));
        data.setFirstName(container.f("firstName"));
        data.setSurname(container.f("surname"));
        data.setCompanyName(container.f("companyName"));
        data.setEmail(container.f("email"));
        a addressContainer = container.a(container.a("address"), Address.class);
        if(addressContainer != null) {
            data.setAddress((Address)com.raizlabs.android.dbflow.config.g.g(Address.class).toModel(addressContainer));
        }

        return data;
    }
}
