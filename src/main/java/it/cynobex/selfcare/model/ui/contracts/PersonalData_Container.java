/*
 * Does the same table mapping as the PersonalData adapter, but reads and writes values by column
 * name in a generic container rather than through PersonalData's getters and setters. The
 * constructor records each column's Java type in columnMap. The bind methods read each value with
 * f(name) and write it to ContentValues or to positions start+1 through start+4. loadFromCursor
 * fills the container back from a cursor. toModel copies the four values into a new PersonalData,
 * and toForeignKeyContainer builds a container that holds only the id.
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
import com.raizlabs.android.dbflow.f.h;

public final class PersonalData_Container extends d<PersonalData> {
    /**
     * Every column is registered as String, which matches the TEXT columns and the String reads in
     * the methods below.
     */
    public PersonalData_Container(com.raizlabs.android.dbflow.config.d holder, c definition) {
        super(definition);
        this.columnMap.put("id", String.class);
        this.columnMap.put("firstName", String.class);
        this.columnMap.put("lastName", String.class);
        this.columnMap.put("email", String.class);
    }

    @Override
    public final com.raizlabs.android.dbflow.f.b.b<PersonalData> toForeignKeyContainer(PersonalData personalData) {
        com.raizlabs.android.dbflow.f.b.b<PersonalData> foreignKeyContainer = new com.raizlabs.android.dbflow.f.b.b<>(PersonalData.class);
        // Only the id is copied, because it is the primary key the foreign-key container needs.
        // The names and email are left out.
        foreignKeyContainer.a(PersonalData_Table.id, personalData.getId());
        return foreignKeyContainer;
    }

    @Override
    public final Class<PersonalData> getModelClass() {
        return PersonalData.class;
    }

    @Override
    public final String getTableName() {
        return "`PersonalData`";
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, com.raizlabs.android.dbflow.f.b.c<PersonalData, ?> container) {
        // Uses the same code as an insert, so all four keys are written even when their values are
        // null.
        bindToInsertValues(contentValues, container);
    }

    public final void bindToInsertValues(ContentValues contentValues, com.raizlabs.android.dbflow.f.b.c<PersonalData, ?> container) {
        // The value is read from the container by its unquoted column name, while the
        // ContentValues key comes from PersonalData_Table.id.e().
        String id = container.f("id");
        if (id != null) {
            contentValues.put(PersonalData_Table.id.e(), id);
        } else {
            contentValues.putNull(PersonalData_Table.id.e());
        }
        String firstName = container.f("firstName");
        if (firstName != null) {
            contentValues.put(PersonalData_Table.firstName.e(), firstName);
        } else {
            contentValues.putNull(PersonalData_Table.firstName.e());
        }
        String lastName = container.f("lastName");
        if (lastName != null) {
            contentValues.put(PersonalData_Table.lastName.e(), lastName);
        } else {
            contentValues.putNull(PersonalData_Table.lastName.e());
        }
        String email = container.f("email");
        if (email != null) {
            contentValues.put(PersonalData_Table.email.e(), email);
        } else {
            contentValues.putNull(PersonalData_Table.email.e());
        }
    }

    public void bindToInsertValues(ContentValues contentValues, h model) {
        // The raw cast throws ClassCastException if the model is not one of these containers.
        bindToInsertValues(contentValues, (com.raizlabs.android.dbflow.f.b.c) model);
    }

    public final void bindToStatement(f statement, com.raizlabs.android.dbflow.f.b.c<PersonalData, ?> container) {
        // Starts at 0, so the parameters fill positions 1 to 4 in the order id, firstName,
        // lastName, email.
        bindToInsertStatement(statement, container, 0);
    }

    @Override
    public final void bindToInsertStatement(f statement, com.raizlabs.android.dbflow.f.b.c<PersonalData, ?> container, int start) {
        String id = container.f("id");
        if (id != null) {
            statement.a(start + 1, id);
        } else {
            statement.a(start + 1);
        }
        String firstName = container.f("firstName");
        if (firstName != null) {
            statement.a(start + 2, firstName);
        } else {
            statement.a(start + 2);
        }
        String lastName = container.f("lastName");
        if (lastName != null) {
            statement.a(start + 3, lastName);
        } else {
            statement.a(start + 3);
        }
        String email = container.f("email");
        if (email != null) {
            statement.a(start + 4, email);
        } else {
            statement.a(start + 4);
        }
    }

    public void bindToStatement(f statement, h model) {
        bindToStatement(statement, (com.raizlabs.android.dbflow.f.b.c) model);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.f.b.c<PersonalData, ?> container) {
        // A column the cursor lacks (index -1) or that holds SQL NULL takes the b call with the
        // name, instead of storing a value with a.
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            container.a("id", cursor.getString(index_id));
        } else {
            container.b("id");
        }
        int index_firstName = cursor.getColumnIndex("firstName");
        if (index_firstName != -1 && !cursor.isNull(index_firstName)) {
            container.a("firstName", cursor.getString(index_firstName));
        } else {
            container.b("firstName");
        }
        int index_lastName = cursor.getColumnIndex("lastName");
        if (index_lastName != -1 && !cursor.isNull(index_lastName)) {
            container.a("lastName", cursor.getString(index_lastName));
        } else {
            container.b("lastName");
        }
        int index_email = cursor.getColumnIndex("email");
        if (index_email != -1 && !cursor.isNull(index_email)) {
            container.a("email", cursor.getString(index_email));
        } else {
            container.b("email");
        }
    }

    @Override
    public final e getPrimaryConditionClause(com.raizlabs.android.dbflow.f.b.c<PersonalData, ?> container) {
        // Matches only on the id value held in the container, so a container whose id was never
        // set produces a condition on a null id.
        e clause = e.h();
        clause.a(((com.raizlabs.android.dbflow.e.a.a.d) PersonalData_Table.id).a((Object) container.f("id")));
        return clause;
    }

    @Override
    public final boolean exists(com.raizlabs.android.dbflow.f.b.c<PersonalData, ?> container, g wrapper) {
        // Returns true only when the select limited by the container's id clause, run on wrapper,
        // gives a value above 0.
        return new o(k.a()).a(PersonalData.class).a(getPrimaryConditionClause(container)).a(wrapper) > 0;
    }

    @Override
    public final PersonalData toModel(com.raizlabs.android.dbflow.f.b.c<PersonalData, ?> container) {
        // Builds a new object on each call. Values are copied straight from f(name), so missing
        // ones become null fields.
        PersonalData personalData = new PersonalData();
        personalData.setId(container.f("id"));
        personalData.setFirstName(container.f("firstName"));
        personalData.setLastName(container.f("lastName"));
        personalData.setEmail(container.f("email"));
        return personalData;
    }
}
