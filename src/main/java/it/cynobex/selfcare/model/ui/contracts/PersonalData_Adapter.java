/*
 * Maps a PersonalData object to the four-column PersonalData table and back. On writes, it binds
 * id, firstName, lastName and email in that fixed order, either to positional SQL parameters or to
 * ContentValues keys. On reads, it copies the cursor's columns back into the setters. Row identity
 * depends only on id: getPrimaryConditionClause matches on id, and exists runs a select restricted
 * by that clause. Column lookups are handed to PersonalData_Table, so this adapter and that table
 * must list the same columns.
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
import com.raizlabs.android.dbflow.f.h;
import com.raizlabs.android.dbflow.f.i;

public final class PersonalData_Adapter extends i<PersonalData> {
    public PersonalData_Adapter(d holder, c definition) {
        super(definition);
    }

    @Override
    public final b[] getAllColumnProperties() {
        return PersonalData_Table.getAllColumnProperties();
    }

    @Override
    public final a getProperty(String columnName) {
        return PersonalData_Table.getProperty(columnName);
    }

    @Override
    public final Class<PersonalData> getModelClass() {
        return PersonalData.class;
    }

    @Override
    public final String getInsertStatementQuery() {
        // The four placeholders follow the order id, firstName, lastName, email, which is the
        // order bindToInsertStatement fills at start+1 through start+4.
        return "INSERT INTO `PersonalData`(`id`,`firstName`,`lastName`,`email`) VALUES (?,?,?,?)";
    }

    @Override
    public final PersonalData newInstance() {
        return new PersonalData();
    }

    public final void bindToStatement(f statement, PersonalData personalData) {
        // A start of 0 puts id at placeholder 1 and email at placeholder 4.
        bindToInsertStatement(statement, personalData, 0);
    }

    @Override
    public final void bindToInsertStatement(f statement, PersonalData personalData, int start) {
        String id = personalData.getId();
        if (id != null) {
            statement.a(start + 1, id);
        } else {
            statement.a(start + 1);
        }
        String firstName = personalData.getFirstName();
        if (firstName != null) {
            statement.a(start + 2, firstName);
        } else {
            statement.a(start + 2);
        }
        String lastName = personalData.getLastName();
        if (lastName != null) {
            statement.a(start + 3, lastName);
        } else {
            statement.a(start + 3);
        }
        String email = personalData.getEmail();
        if (email != null) {
            statement.a(start + 4, email);
        } else {
            statement.a(start + 4);
        }
    }

    @Override
    public final String getTableName() {
        return "`PersonalData`";
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, PersonalData personalData) {
        // Goes through the same code as an insert, so each call writes all four columns, including
        // those that are null.
        bindToInsertValues(contentValues, personalData);
    }

    public final void bindToInsertValues(ContentValues contentValues, PersonalData personalData) {
        String id = personalData.getId();
        if (id != null) {
            // Each key comes from e() of the matching PersonalData_Table property. A null field
            // goes through putNull, so its key is still present in the values.
            contentValues.put(PersonalData_Table.id.e(), id);
        } else {
            contentValues.putNull(PersonalData_Table.id.e());
        }
        String firstName = personalData.getFirstName();
        if (firstName != null) {
            contentValues.put(PersonalData_Table.firstName.e(), firstName);
        } else {
            contentValues.putNull(PersonalData_Table.firstName.e());
        }
        String lastName = personalData.getLastName();
        if (lastName != null) {
            contentValues.put(PersonalData_Table.lastName.e(), lastName);
        } else {
            contentValues.putNull(PersonalData_Table.lastName.e());
        }
        String email = personalData.getEmail();
        if (email != null) {
            contentValues.put(PersonalData_Table.email.e(), email);
        } else {
            contentValues.putNull(PersonalData_Table.email.e());
        }
    }

    /**
     * The cast throws ClassCastException if the model passed in is not a PersonalData.
     */
    public void bindToInsertValues(ContentValues contentValues, h model) {
        bindToInsertValues(contentValues, (PersonalData) model);
    }

    @Override
    public final e getPrimaryConditionClause(PersonalData personalData) {
        // The clause holds a single condition on id, the primary key declared in getCreationQuery,
        // so two objects with the same id count as the same row.
        e clause = e.h();
        clause.a(((com.raizlabs.android.dbflow.e.a.a.d) PersonalData_Table.id).a((Object) personalData.getId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // This is the same text as getInsertStatementQuery, so both statement paths depend on the
        // same parameter positions.
        return "INSERT INTO `PersonalData`(`id`,`firstName`,`lastName`,`email`) VALUES (?,?,?,?)";
    }

    public void bindToStatement(f statement, h model) {
        bindToStatement(statement, (PersonalData) model);
    }

    @Override
    public final boolean exists(PersonalData personalData, g wrapper) {
        // Returns true only when the select limited to this object's id clause, run on wrapper,
        // gives a value above 0.
        return new o(k.a()).a(PersonalData.class).a(getPrimaryConditionClause(personalData)).a(wrapper) > 0;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again on an existing database without an error. Every column
        // is stored as TEXT.
        return "CREATE TABLE IF NOT EXISTS `PersonalData`(`id` TEXT,`firstName` TEXT,`lastName` TEXT,`email` TEXT, PRIMARY KEY(`id`));";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, PersonalData personalData) {
        // getColumnIndex returns -1 for a column the cursor lacks. Both that case and an SQL NULL
        // set the field to null, so every field is overwritten and no value from an earlier load
        // stays on a reused instance.
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            personalData.setId(cursor.getString(index_id));
        } else {
            personalData.setId(null);
        }
        int index_firstName = cursor.getColumnIndex("firstName");
        if (index_firstName != -1 && !cursor.isNull(index_firstName)) {
            personalData.setFirstName(cursor.getString(index_firstName));
        } else {
            personalData.setFirstName(null);
        }
        int index_lastName = cursor.getColumnIndex("lastName");
        if (index_lastName != -1 && !cursor.isNull(index_lastName)) {
            personalData.setLastName(cursor.getString(index_lastName));
        } else {
            personalData.setLastName(null);
        }
        int index_email = cursor.getColumnIndex("email");
        if (index_email != -1 && !cursor.isNull(index_email)) {
            personalData.setEmail(cursor.getString(index_email));
        } else {
            personalData.setEmail(null);
        }
    }
}
