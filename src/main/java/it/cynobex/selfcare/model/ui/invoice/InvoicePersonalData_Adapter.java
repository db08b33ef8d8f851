/*
 * Maps InvoicePersonalData objects to and from a six-column table keyed by id. Its address_id
 * column holds the id of a linked Address row under a foreign key. The five text fields are
 * handled as in the other adapters: by position for statements, and by column name for
 * ContentValues and Cursor reads. The address is handled as a relation. Each bind first calls save
 * on the attached Address and then stores its id, and each load with an address_id runs a separate
 * query for that Address. Binding therefore also writes to the Address table, and loading costs
 * one extra query per row that has an address.
 */
package it.cynobex.selfcare.model.ui.invoice;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.e.a.a.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.c.g;
import com.raizlabs.android.dbflow.f.i;

import it.cynobex.selfcare.model.ui.contracts.Address;
import it.cynobex.selfcare.model.ui.contracts.Address_Table;

public final class InvoicePersonalData_Adapter extends i<InvoicePersonalData> {
  public InvoicePersonalData_Adapter(com.raizlabs.android.dbflow.config.d holder,
      c databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<InvoicePersonalData> getModelClass() {
    return InvoicePersonalData.class;
  }

  @Override
  public final String getTableName() {
    return "`InvoicePersonalData`";
  }

  @Override
  public final void bindToInsertStatement(f statement, InvoicePersonalData model,
      int start) {
    // Positions 1 to 6 plus start follow the INSERT column order, and null values take the
    // index-only overload of a.
    if(model.getId() != null) {
      statement.a(1 + start, model.getId());
    } else {
      statement.a(1 + start);
    }

    if(model.getFirstName() != null) {
      statement.a(2 + start, model.getFirstName());
    } else {
      statement.a(2 + start);
    }

    if(model.getSurname() != null) {
      statement.a(3 + start, model.getSurname());
    } else {
      statement.a(3 + start);
    }

    if(model.getCompanyName() != null) {
      statement.a(4 + start, model.getCompanyName());
    } else {
      statement.a(4 + start);
    }

    if(model.getEmail() != null) {
      statement.a(5 + start, model.getEmail());
    } else {
      statement.a(5 + start);
    }

    // save runs before getId is read, so the bound id is the one the address holds after saving.
    // If the address is null, or its id is still null after save, position 6 gets the index-only
    // call.
    if(model.getAddress() != null) {
      model.getAddress().save();
      if(model.getAddress().getId() != null) {
        statement.a(6 + start, model.getAddress().getId());
      } else {
        statement.a(6 + start);
      }
    } else {
      statement.a(6 + start);
    }

  }

  @Override
  public final void bindToStatement(f statement,
      InvoicePersonalData model) {
    // Because this goes through bindToInsertStatement, binding any statement also saves the
    // address.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      InvoicePersonalData model) {
    // Building ContentValues also saves the address, through bindToInsertValues.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      InvoicePersonalData model) {
    if(model.getId() != null) {
      contentValues.put(InvoicePersonalData_Table.id.e(), model.getId());
    } else {
      contentValues.putNull(InvoicePersonalData_Table.id.e());
    }

    if(model.getFirstName() != null) {
      contentValues.put(InvoicePersonalData_Table.firstName.e(), model.getFirstName());
    } else {
      contentValues.putNull(InvoicePersonalData_Table.firstName.e());
    }

    if(model.getSurname() != null) {
      contentValues.put(InvoicePersonalData_Table.surname.e(), model.getSurname());
    } else {
      contentValues.putNull(InvoicePersonalData_Table.surname.e());
    }

    if(model.getCompanyName() != null) {
      contentValues.put(InvoicePersonalData_Table.companyName.e(), model.getCompanyName());
    } else {
      contentValues.putNull(InvoicePersonalData_Table.companyName.e());
    }

    if(model.getEmail() != null) {
      contentValues.put(InvoicePersonalData_Table.email.e(), model.getEmail());
    } else {
      contentValues.putNull(InvoicePersonalData_Table.email.e());
    }

    // The address is saved here too, so binding both a statement and ContentValues for one model
    // saves the address twice.
    if(model.getAddress() != null) {
      model.getAddress().save();
      if(model.getAddress().getId() != null) {
        contentValues.put(InvoicePersonalData_Table.address_id.e(), model.getAddress().getId());
      } else {
        contentValues.putNull(InvoicePersonalData_Table.address_id.e());
      }
    } else {
      // With no address attached, address_id is written as NULL, which drops any stored link.
      contentValues.putNull("`address_id`");
    }

  }

  @Override
  public final void loadFromCursor(Cursor cursor, InvoicePersonalData model) {
    // As in the payment-method adapter, a text column that is present and not NULL is copied;
    // otherwise the field is set to null.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getString(index_id));
    } else {
      model.setId(null);
    }
    int index_firstName = cursor.getColumnIndex("firstName");
    if(index_firstName != -1 && !cursor.isNull(index_firstName)) {
      model.setFirstName(cursor.getString(index_firstName));
    } else {
      model.setFirstName(null);
    }
    int index_surname = cursor.getColumnIndex("surname");
    if(index_surname != -1 && !cursor.isNull(index_surname)) {
      model.setSurname(cursor.getString(index_surname));
    } else {
      model.setSurname(null);
    }
    int index_companyName = cursor.getColumnIndex("companyName");
    if(index_companyName != -1 && !cursor.isNull(index_companyName)) {
      model.setCompanyName(cursor.getString(index_companyName));
    } else {
      model.setCompanyName(null);
    }
    int index_email = cursor.getColumnIndex("email");
    if(index_email != -1 && !cursor.isNull(index_email)) {
      model.setEmail(cursor.getString(index_email));
    } else {
      model.setEmail(null);
    }
    int index_address_id = cursor.getColumnIndex("address_id");
    // Unlike the text fields, a missing or NULL address_id leaves the address field untouched, so
    // a reused model keeps the address from an earlier load.
    if(index_address_id != -1 && !cursor.isNull(index_address_id)) {
      // Loads the referenced address by its id.
      model.setAddress(new o().a(Address.class).f().a(Address_Table.id.a(cursor.getString(index_address_id))).c());
    }
  }

  @Override
  public final e getPrimaryConditionClause(
      InvoicePersonalData model) {
    e clause = e.h();
    // Only id identifies the row; address_id and the text fields play no part.
    clause.a(InvoicePersonalData_Table.id.a(model.getId()));
    return clause;
  }

  @Override
  public final boolean exists(InvoicePersonalData model, g wrapper) {
    // Only the InvoicePersonalData table is checked, by id; the linked Address does not affect the
    // result.
    return new o(k.a())
    .a(InvoicePersonalData.class)
    .a(getPrimaryConditionClause(model))
    .a(wrapper) > 0;
  }

  @Override
  public final a getProperty(String propName) {
    return InvoicePersonalData_Table.getProperty(propName);
  }

  @Override
  public final b[] getAllColumnProperties() {
    return InvoicePersonalData_Table.getAllColumnProperties();
  }

  @Override
  public final String getCreationQuery() {
    // address_id refers to the id column of the table named by the call on Address.class. Both
    // rules are NO ACTION, so updating or deleting an Address row changes nothing in this table;
    // whether such a change is rejected depends on whether SQLite foreign-key enforcement is on.
    return "CREATE TABLE IF NOT EXISTS `InvoicePersonalData`(`id` TEXT,`firstName` TEXT,`surname` TEXT,`companyName` TEXT,`email` TEXT,`address_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`address_id`) REFERENCES "+ com.raizlabs.android.dbflow.config.g.a(Address.class)+"(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final InvoicePersonalData newInstance() {
    return new InvoicePersonalData();
  }

  @Override
  public final String getInsertStatementQuery() {
    // The six placeholders are in the same order as the positions bound in bindToInsertStatement.
    return "INSERT INTO `InvoicePersonalData`(`id`,`firstName`,`surname`,`companyName`,`email`,`address_id`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `InvoicePersonalData`(`id`,`firstName`,`surname`,`companyName`,`email`,`address_id`) VALUES (?,?,?,?,?,?)";
  }
}
