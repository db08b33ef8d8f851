/*
 * Maps Address objects to and from the `Address` SQLite table, which has twelve TEXT columns keyed
 * by id. Writes go either through bindToInsertStatement, which uses positions start+1 to start+12
 * in the column order of the INSERT text, or through bindToInsertValues, which fills ContentValues
 * keyed by the Address_Table fields. Reads go through loadFromCursor, which finds each column by
 * name. exists and getPrimaryConditionClause both rely on id alone. The column order in the CREATE
 * and INSERT texts, the bind offsets and Address_Table.getAllColumnProperties must stay in step.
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
 * The class declares no fields, and every method is final, so behaviour depends only on the
 * arguments each call receives.
 */
public final class Address_Adapter extends i<Address> {
    public Address_Adapter(d holder, c databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final String getTableName() {
        return "`Address`";
    }

    @Override
    public final void bindToInsertStatement(f statement, Address model, int start) {
        if (model.getId() != null) {
            statement.a(start + 1, model.getId());
        } else {
            statement.a(start + 1);
        }
        if (model.getStreet() != null) {
            statement.a(start + 2, model.getStreet());
        } else {
            statement.a(start + 2);
        }
        if (model.getZip() != null) {
            statement.a(start + 3, model.getZip());
        } else {
            statement.a(start + 3);
        }
        if (model.getTown() != null) {
            statement.a(start + 4, model.getTown());
        } else {
            statement.a(start + 4);
        }
        if (model.getProvince() != null) {
            statement.a(start + 5, model.getProvince());
        } else {
            statement.a(start + 5);
        }
        if (model.getTelephoneNumber() != null) {
            statement.a(start + 6, model.getTelephoneNumber());
        } else {
            statement.a(start + 6);
        }
        if (model.getMobileNumber() != null) {
            statement.a(start + 7, model.getMobileNumber());
        } else {
            statement.a(start + 7);
        }
        if (model.getSecondaryNumber() != null) {
            statement.a(start + 8, model.getSecondaryNumber());
        } else {
            statement.a(start + 8);
        }
        if (model.getEmail() != null) {
            statement.a(start + 9, model.getEmail());
        } else {
            statement.a(start + 9);
        }
        if (model.getFirstName() != null) {
            statement.a(start + 10, model.getFirstName());
        } else {
            statement.a(start + 10);
        }
        if (model.getLastName() != null) {
            statement.a(start + 11, model.getLastName());
        } else {
            statement.a(start + 11);
        }
        // locality is last at start + 12, matching the twelfth ? and the last column name in the
        // INSERT text. A new column has to be added at the same place here, in both query texts,
        // in bindToInsertValues and in loadFromCursor.
        if (model.getLocality() != null) {
            statement.a(start + 12, model.getLocality());
        } else {
            statement.a(start + 12);
        }
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, Address model) {
        bindToInsertValues(contentValues, model);
    }

    /**
     * Equivalent to bindToInsertStatement with start 0, so only positions 1 to 12 are used.
     */
    public final void bindToStatement(f statement, Address model) {
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * Puts one entry per column, keyed by what the matching Address_Table field's e() returns. A
     * null field is stored with putNull rather than left out, so the result always holds all
     * twelve keys, and a null field is written as SQL NULL instead of keeping an older value under
     * that key.
     */
    public final void bindToInsertValues(ContentValues values, Address model) {
        if (model.getId() != null) {
            values.put(Address_Table.id.e(), model.getId());
        } else {
            values.putNull(Address_Table.id.e());
        }
        if (model.getStreet() != null) {
            values.put(Address_Table.street.e(), model.getStreet());
        } else {
            values.putNull(Address_Table.street.e());
        }
        if (model.getZip() != null) {
            values.put(Address_Table.zip.e(), model.getZip());
        } else {
            values.putNull(Address_Table.zip.e());
        }
        if (model.getTown() != null) {
            values.put(Address_Table.town.e(), model.getTown());
        } else {
            values.putNull(Address_Table.town.e());
        }
        if (model.getProvince() != null) {
            values.put(Address_Table.province.e(), model.getProvince());
        } else {
            values.putNull(Address_Table.province.e());
        }
        if (model.getTelephoneNumber() != null) {
            values.put(Address_Table.telephoneNumber.e(), model.getTelephoneNumber());
        } else {
            values.putNull(Address_Table.telephoneNumber.e());
        }
        if (model.getMobileNumber() != null) {
            values.put(Address_Table.mobileNumber.e(), model.getMobileNumber());
        } else {
            values.putNull(Address_Table.mobileNumber.e());
        }
        if (model.getSecondaryNumber() != null) {
            values.put(Address_Table.secondaryNumber.e(), model.getSecondaryNumber());
        } else {
            values.putNull(Address_Table.secondaryNumber.e());
        }
        if (model.getEmail() != null) {
            values.put(Address_Table.email.e(), model.getEmail());
        } else {
            values.putNull(Address_Table.email.e());
        }
        if (model.getFirstName() != null) {
            values.put(Address_Table.firstName.e(), model.getFirstName());
        } else {
            values.putNull(Address_Table.firstName.e());
        }
        if (model.getLastName() != null) {
            values.put(Address_Table.lastName.e(), model.getLastName());
        } else {
            values.putNull(Address_Table.lastName.e());
        }
        if (model.getLocality() != null) {
            values.put(Address_Table.locality.e(), model.getLocality());
        } else {
            values.putNull(Address_Table.locality.e());
        }
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Address model) {
        int columnIndex = cursor.getColumnIndex("id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setId(cursor.getString(columnIndex));
        } else {
            model.setId(null);
        }
        columnIndex = cursor.getColumnIndex("street");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setStreet(cursor.getString(columnIndex));
        } else {
            model.setStreet(null);
        }
        columnIndex = cursor.getColumnIndex("zip");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setZip(cursor.getString(columnIndex));
        } else {
            model.setZip(null);
        }
        columnIndex = cursor.getColumnIndex("town");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setTown(cursor.getString(columnIndex));
        } else {
            model.setTown(null);
        }
        columnIndex = cursor.getColumnIndex("province");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setProvince(cursor.getString(columnIndex));
        } else {
            model.setProvince(null);
        }
        columnIndex = cursor.getColumnIndex("telephoneNumber");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setTelephoneNumber(cursor.getString(columnIndex));
        } else {
            model.setTelephoneNumber(null);
        }
        columnIndex = cursor.getColumnIndex("mobileNumber");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setMobileNumber(cursor.getString(columnIndex));
        } else {
            model.setMobileNumber(null);
        }
        columnIndex = cursor.getColumnIndex("secondaryNumber");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setSecondaryNumber(cursor.getString(columnIndex));
        } else {
            model.setSecondaryNumber(null);
        }
        columnIndex = cursor.getColumnIndex("email");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setEmail(cursor.getString(columnIndex));
        } else {
            model.setEmail(null);
        }
        columnIndex = cursor.getColumnIndex("firstName");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setFirstName(cursor.getString(columnIndex));
        } else {
            model.setFirstName(null);
        }
        columnIndex = cursor.getColumnIndex("lastName");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setLastName(cursor.getString(columnIndex));
        } else {
            model.setLastName(null);
        }
        columnIndex = cursor.getColumnIndex("locality");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setLocality(cursor.getString(columnIndex));
            // The early return skips the setLocality(null) below and has the same effect as the
            // else branches used for the other columns.
            return;
        }
        model.setLocality(null);
    }

    @Override
    public final boolean exists(Address model, g wrapper) {
        if (new o(k.a()).a(Address.class).a(getPrimaryConditionClause(model)).a(wrapper) > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final e getPrimaryConditionClause(Address model) {
        e clause = e.h();
        clause.a(((com.raizlabs.android.dbflow.e.a.a.d) Address_Table.id).a((Object) model.getId()));
        return clause;
    }

    @Override
    public final a getProperty(String columnName) {
        return Address_Table.getProperty(columnName);
    }

    @Override
    public final b[] getAllColumnProperties() {
        return Address_Table.getAllColumnProperties();
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Address`(`id` TEXT,`street` TEXT,`zip` TEXT,`town` TEXT,`province` TEXT,`telephoneNumber` TEXT,`mobileNumber` TEXT,`secondaryNumber` TEXT,`email` TEXT,`firstName` TEXT,`lastName` TEXT,`locality` TEXT, PRIMARY KEY(`id`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Address`(`id`,`street`,`zip`,`town`,`province`,`telephoneNumber`,`mobileNumber`,`secondaryNumber`,`email`,`firstName`,`lastName`,`locality`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final Class<Address> getModelClass() {
        return Address.class;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Address`(`id`,`street`,`zip`,`town`,`province`,`telephoneNumber`,`mobileNumber`,`secondaryNumber`,`email`,`firstName`,`lastName`,`locality`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final Address newInstance() {
        return new Address();
    }
}
