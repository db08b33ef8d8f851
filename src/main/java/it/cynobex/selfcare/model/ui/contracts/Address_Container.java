/*
 * Maps the `Address` table the way the adapter does, but the values live in a container addressed
 * by column name instead of in Address getters and setters. The constructor registers all twelve
 * column names as String in columnMap. The bind methods pass each name to the container's f and
 * write the returned String either to a statement position or into ContentValues. loadFromCursor
 * copies cursor columns back into the container by name, and toModel turns a container into a new
 * Address. Identity rests on the id column alone, in getPrimaryConditionClause, exists and
 * toForeignKeyContainer.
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

public final class Address_Container extends d<Address> {
    public Address_Container(com.raizlabs.android.dbflow.config.d holder, c databaseDefinition) {
        super(databaseDefinition);
        // Registers every column under its unquoted name with String as its type. These are the
        // same twelve names the bind, load, key and toModel methods pass around as string
        // literals, so a column added to the table must appear here and in each of those methods.
        this.columnMap.put("id", String.class);
        this.columnMap.put("street", String.class);
        this.columnMap.put("zip", String.class);
        this.columnMap.put("town", String.class);
        this.columnMap.put("province", String.class);
        this.columnMap.put("telephoneNumber", String.class);
        this.columnMap.put("mobileNumber", String.class);
        this.columnMap.put("secondaryNumber", String.class);
        this.columnMap.put("email", String.class);
        this.columnMap.put("firstName", String.class);
        this.columnMap.put("lastName", String.class);
        this.columnMap.put("locality", String.class);
    }

    @Override
    public final String getTableName() {
        return "`Address`";
    }

    @Override
    public final void bindToInsertStatement(f statement, com.raizlabs.android.dbflow.f.b.c<Address, ?> model, int start) {
        // str is reassigned before every null check, so a value read for one column never reaches
        // the next column's position.
        String str = model.f("id");
        if (str != null) {
            statement.a(start + 1, str);
        } else {
            statement.a(start + 1);
        }
        str = model.f("street");
        if (str != null) {
            statement.a(start + 2, str);
        } else {
            statement.a(start + 2);
        }
        str = model.f("zip");
        if (str != null) {
            statement.a(start + 3, str);
        } else {
            statement.a(start + 3);
        }
        str = model.f("town");
        if (str != null) {
            statement.a(start + 4, str);
        } else {
            statement.a(start + 4);
        }
        str = model.f("province");
        if (str != null) {
            statement.a(start + 5, str);
        } else {
            statement.a(start + 5);
        }
        str = model.f("telephoneNumber");
        if (str != null) {
            statement.a(start + 6, str);
        } else {
            statement.a(start + 6);
        }
        str = model.f("mobileNumber");
        if (str != null) {
            statement.a(start + 7, str);
        } else {
            statement.a(start + 7);
        }
        str = model.f("secondaryNumber");
        if (str != null) {
            statement.a(start + 8, str);
        } else {
            statement.a(start + 8);
        }
        str = model.f("email");
        if (str != null) {
            statement.a(start + 9, str);
        } else {
            statement.a(start + 9);
        }
        str = model.f("firstName");
        if (str != null) {
            statement.a(start + 10, str);
        } else {
            statement.a(start + 10);
        }
        str = model.f("lastName");
        if (str != null) {
            statement.a(start + 11, str);
        } else {
            statement.a(start + 11);
        }
        str = model.f("locality");
        if (str != null) {
            statement.a(start + 12, str);
        } else {
            statement.a(start + 12);
        }
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, com.raizlabs.android.dbflow.f.b.c<Address, ?> model) {
        bindToInsertValues(contentValues, model);
    }

    /**
     * Equivalent to bindToInsertStatement with start 0, so only positions 1 to 12 are used.
     */
    public final void bindToStatement(f statement, com.raizlabs.android.dbflow.f.b.c<Address, ?> model) {
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * Keys come from the Address_Table fields, while values are fetched with plain string
     * literals. Each pair must name the same column, or a value lands under the wrong key. A null
     * from f becomes putNull, so all twelve keys are always present.
     */
    public final void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.f.b.c<Address, ?> model) {
        String str = model.f("id");
        if (str != null) {
            values.put(Address_Table.id.e(), str);
        } else {
            values.putNull(Address_Table.id.e());
        }
        str = model.f("street");
        if (str != null) {
            values.put(Address_Table.street.e(), str);
        } else {
            values.putNull(Address_Table.street.e());
        }
        str = model.f("zip");
        if (str != null) {
            values.put(Address_Table.zip.e(), str);
        } else {
            values.putNull(Address_Table.zip.e());
        }
        str = model.f("town");
        if (str != null) {
            values.put(Address_Table.town.e(), str);
        } else {
            values.putNull(Address_Table.town.e());
        }
        str = model.f("province");
        if (str != null) {
            values.put(Address_Table.province.e(), str);
        } else {
            values.putNull(Address_Table.province.e());
        }
        str = model.f("telephoneNumber");
        if (str != null) {
            values.put(Address_Table.telephoneNumber.e(), str);
        } else {
            values.putNull(Address_Table.telephoneNumber.e());
        }
        str = model.f("mobileNumber");
        if (str != null) {
            values.put(Address_Table.mobileNumber.e(), str);
        } else {
            values.putNull(Address_Table.mobileNumber.e());
        }
        str = model.f("secondaryNumber");
        if (str != null) {
            values.put(Address_Table.secondaryNumber.e(), str);
        } else {
            values.putNull(Address_Table.secondaryNumber.e());
        }
        str = model.f("email");
        if (str != null) {
            values.put(Address_Table.email.e(), str);
        } else {
            values.putNull(Address_Table.email.e());
        }
        str = model.f("firstName");
        if (str != null) {
            values.put(Address_Table.firstName.e(), str);
        } else {
            values.putNull(Address_Table.firstName.e());
        }
        str = model.f("lastName");
        if (str != null) {
            values.put(Address_Table.lastName.e(), str);
        } else {
            values.putNull(Address_Table.lastName.e());
        }
        str = model.f("locality");
        if (str != null) {
            values.put(Address_Table.locality.e(), str);
        } else {
            values.putNull(Address_Table.locality.e());
        }
    }

    @Override
    public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.f.b.c<Address, ?> model) {
        int columnIndex = cursor.getColumnIndex("id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.a("id", cursor.getString(columnIndex));
        } else {
            model.b("id");
        }
        columnIndex = cursor.getColumnIndex("street");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.a("street", cursor.getString(columnIndex));
        } else {
            model.b("street");
        }
        columnIndex = cursor.getColumnIndex("zip");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.a("zip", cursor.getString(columnIndex));
        } else {
            model.b("zip");
        }
        columnIndex = cursor.getColumnIndex("town");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.a("town", cursor.getString(columnIndex));
        } else {
            model.b("town");
        }
        columnIndex = cursor.getColumnIndex("province");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.a("province", cursor.getString(columnIndex));
        } else {
            model.b("province");
        }
        columnIndex = cursor.getColumnIndex("telephoneNumber");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.a("telephoneNumber", cursor.getString(columnIndex));
        } else {
            model.b("telephoneNumber");
        }
        columnIndex = cursor.getColumnIndex("mobileNumber");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.a("mobileNumber", cursor.getString(columnIndex));
        } else {
            model.b("mobileNumber");
        }
        columnIndex = cursor.getColumnIndex("secondaryNumber");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.a("secondaryNumber", cursor.getString(columnIndex));
        } else {
            model.b("secondaryNumber");
        }
        columnIndex = cursor.getColumnIndex("email");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.a("email", cursor.getString(columnIndex));
        } else {
            model.b("email");
        }
        columnIndex = cursor.getColumnIndex("firstName");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.a("firstName", cursor.getString(columnIndex));
        } else {
            model.b("firstName");
        }
        columnIndex = cursor.getColumnIndex("lastName");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.a("lastName", cursor.getString(columnIndex));
        } else {
            model.b("lastName");
        }
        columnIndex = cursor.getColumnIndex("locality");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.a("locality", cursor.getString(columnIndex));
        } else {
            model.b("locality");
        }
    }

    @Override
    public final boolean exists(com.raizlabs.android.dbflow.f.b.c<Address, ?> container, g wrapper) {
        if (new o(k.a()).a(Address.class).a(getPrimaryConditionClause(container)).a(wrapper) > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final e getPrimaryConditionClause(com.raizlabs.android.dbflow.f.b.c<Address, ?> container) {
        e clause = e.h();
        clause.a(((com.raizlabs.android.dbflow.e.a.a.d) Address_Table.id).a((Object) container.f("id")));
        return clause;
    }

    @Override
    public final Class<Address> getModelClass() {
        return Address.class;
    }

    @Override
    public final com.raizlabs.android.dbflow.f.b.b<Address> toForeignKeyContainer(Address model) {
        com.raizlabs.android.dbflow.f.b.b foreignKeyContainer = new com.raizlabs.android.dbflow.f.b.b(Address.class);
        foreignKeyContainer.a(Address_Table.id, model.getId());
        return foreignKeyContainer;
    }

    @Override
    public final Address toModel(com.raizlabs.android.dbflow.f.b.c<Address, ?> container) {
        Address address = new Address();
        address.setId(container.f("id"));
        address.setStreet(container.f("street"));
        address.setZip(container.f("zip"));
        address.setTown(container.f("town"));
        address.setProvince(container.f("province"));
        address.setTelephoneNumber(container.f("telephoneNumber"));
        address.setMobileNumber(container.f("mobileNumber"));
        address.setSecondaryNumber(container.f("secondaryNumber"));
        address.setEmail(container.f("email"));
        address.setFirstName(container.f("firstName"));
        address.setLastName(container.f("lastName"));
        address.setLocality(container.f("locality"));
        return address;
    }
}
