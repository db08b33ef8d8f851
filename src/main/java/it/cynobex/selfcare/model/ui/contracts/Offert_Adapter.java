/*
 * Maps Offert objects to and from rows of the Offert table. Writes go either through
 * ContentValues, where bindToContentValues adds id and then bindToInsertValues adds the other
 * seven columns, or through prepared statements, where bindToStatement binds id and delegates the
 * rest to bindToInsertStatement. The parameter positions must follow the column order of
 * getCompiledStatementQuery and getInsertStatementQuery, and loadFromCursor reads the same columns
 * back by name. After an insert, updateAutoIncrement stores the generated id, which exists and
 * getPrimaryConditionClause then use to find the row.
 */
package it.cynobex.selfcare.model.ui.contracts;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.config.d;
import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.e.a.a.a;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.i;

/**
 * Database adapter that binds and loads {@link Offert} rows.
 */
public final class Offert_Adapter
    extends i<Offert> {
  public Offert_Adapter(d holder, c databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Offert model) {
    // id goes in first because bindToInsertValues only covers the seven non-key columns.
    contentValues.put(Offert_Table.id.e(), model.id);

    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(f statement, Offert model, int start) {
    // Positions start + 1 to start + 7 follow the column order of the insert queries; with start 0
    // they match the seven placeholders of getInsertStatementQuery. Each null field binds NULL
    // instead of being skipped, so no placeholder is left unset.
    if (model.getDescription() != null) {
      statement.a(start + 1, model.getDescription());
    } else {
      statement.a(start + 1);
    }

    Integer active;

    if (model.getActive() != null) {

       // The value from getDBValue is cast to Integer to suit the INTEGER column; a null Boolean
       // never reaches the converter and binds NULL.
       active = (Integer) g.d(Boolean.class).getDBValue(model.getActive());

    } else {
       active = null;
    }

    if (active != null) {
      statement.a(start + 2, active);
    }
    else {
      statement.a(start + 2);
    }

    if (model.getActivationDate() != null) {
      statement.a(start + 3, model.getActivationDate());
    } else {
      statement.a(start + 3);
    }
    if (model.getEndDate() != null) {
      statement.a(start + 4, model.getEndDate());
    } else {
      statement.a(start + 4);
    }

    if (model.getAmount() != null) {
      statement.a(start + 5, model.getAmount());
    } else {
      statement.a(start + 5);
    }

    if (model.getSubscriptionType() != null) {
      statement.a(start + 6, model.getSubscriptionType());
    } else {
      statement.a(start + 6);
    }

    // Both a missing link and a link whose contractId is null bind NULL, so the foreign key
    // position is filled in every case.
    if (model.contractForeignKeyContainer != null) {

      if (model.contractForeignKeyContainer.f("contractId") != null) {
        statement.a(start + 7, model.contractForeignKeyContainer.f("contractId"));
      } else {
        statement.a(start + 7);
      }
    } else {
      statement.a(start + 7);
    }

  }

  @Override
  public final void bindToInsertValues(ContentValues values, Offert model) {

    if (model.getDescription() != null) {
      values.put(Offert_Table.description.e(), model.getDescription());
    } else {
      values.putNull(Offert_Table.description.e());
    }

    Integer active;

    if (model.getActive() != null) {

      active = (Integer) g.d(Boolean.class).getDBValue(model.getActive());

    } else {
      active  =  null;
    }

    if (active != null) {
      values.put(Offert_Table.active.e(), active);
    }
    else {
      values.putNull(Offert_Table.active.e());
    }

    if (model.getActivationDate() != null) {
      values.put(Offert_Table.activationDate.e(), model.getActivationDate());
    } else {
      values.putNull(Offert_Table.activationDate.e());
    }

    if (model.getEndDate() != null) {
      values.put(Offert_Table.endDate.e(), model.getEndDate());
    } else {
      values.putNull(Offert_Table.endDate.e());
    }

    if (model.getAmount() != null) {
      values.put(Offert_Table.amount.e(), model.getAmount());
    } else {
      values.putNull(Offert_Table.amount.e());
    }

    if (model.getSubscriptionType() != null) {
      values.put(Offert_Table.subscriptionType.e(), model.getSubscriptionType());
    } else {
      values.putNull(Offert_Table.subscriptionType.e());
    }

    if (model.contractForeignKeyContainer != null) {

      if (model.contractForeignKeyContainer.f("contractId") != null) {
        values.put(Offert_Table.contractForeignKeyContainer_contractId.e(), model.contractForeignKeyContainer.f("contractId"));
      } else {
        values.putNull(Offert_Table.contractForeignKeyContainer_contractId.e());
      }
    } else {

      values.putNull("`contractForeignKeyContainer_contractId`");
    }

  }

  @Override
  public final void bindToStatement(f statement, Offert model) {
    // id takes position 1 and the call passes start 1, shifting the other seven to positions 2 to
    // 8, as getCompiledStatementQuery lists them.
    statement.a(1, model.id);

    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final boolean exists(Offert model, com.raizlabs.android.dbflow.f.c.g wrapper) {
    // An id of 0 or less returns false at once without a query; otherwise the query over Offert is
    // limited to this id and its result must be above 0. Example: a new Offert with id 0 is
    // reported absent.
    return model.id > 0 && new o(k.a()).a(Offert.class).a(getPrimaryConditionClause(model)).a(wrapper) > 0;
  }

  @Override
  public final com.raizlabs.android.dbflow.e.a.a.b[] getAllColumnProperties() {
    return Offert_Table.getAllColumnProperties();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final Number getAutoIncrementingId(Offert model) {
    return model.id;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eight columns with id first, for bindToStatement; getInsertStatementQuery leaves id out so
    // SQLite assigns it.
    return "INSERT INTO `Offert`(`id`,`description`,`active`,`activationDate`,`endDate`,`amount`,`subscriptionType`,`contractForeignKeyContainer_contractId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is INTEGER PRIMARY KEY AUTOINCREMENT, and the link column references contractId of the
    // table named by g.a(Contract.class); NO ACTION means changes to that Contract row are not
    // carried over to its offers.
    return "CREATE TABLE IF NOT EXISTS `Offert`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`description` TEXT,`active` INTEGER,`activationDate` TEXT,`endDate` TEXT,`amount` TEXT,`subscriptionType` TEXT,`contractForeignKeyContainer_contractId` TEXT, FOREIGN KEY(`contractForeignKeyContainer_contractId`) REFERENCES "+
    g.a(Contract.class) +"(`contractId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Offert`(`description`,`active`,`activationDate`,`endDate`,`amount`,`subscriptionType`,`contractForeignKeyContainer_contractId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final Class<Offert> getModelClass() {
    return Offert.class;
  }

  @Override
  public final e getPrimaryConditionClause(Offert model) {
    // Matches rows by id alone, the primary key.
    e clause = e.h();
    clause.a(Offert_Table.id.a(model.id));
    return clause;
  }

  @Override
  public final a getProperty(String columnName) {
    return Offert_Table.getProperty(columnName);
  }

  @Override
  public final String getTableName() {
    return "`Offert`";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Offert model) {

    // Each column is looked up by name; when it is absent (index -1) or NULL the field is reset to
    // 0 or null, so a reused Offert keeps no earlier value. The link at the end has no such reset
    // and keeps its previous value in that case.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getLong(index_id);
    } else {
      model.id = 0;
    }

    int index_description = cursor.getColumnIndex("description");
    if (index_description != -1 && !cursor.isNull(index_description)) {
      model.setDescription(cursor.getString(index_description));
    } else {
      model.setDescription(null);
    }

    int index_active = cursor.getColumnIndex("active");
    if (index_active != -1 && !cursor.isNull(index_active)) {
      // Read as an int and turned back into a Boolean through getModelValue, the reverse of the
      // conversion used when binding.
      model.setActive((Boolean) g.d(Boolean.class).getModelValue(cursor.getInt(index_active)));
    } else {
      model.setActive(null);
    }

    int index_activationDate = cursor.getColumnIndex("activationDate");
    if (index_activationDate != -1 && !cursor.isNull(index_activationDate)) {
      model.setActivationDate(cursor.getString(index_activationDate));
    } else {
      model.setActivationDate(null);
    }

    int index_endDate = cursor.getColumnIndex("endDate");
    if (index_endDate != -1 && !cursor.isNull(index_endDate)) {
      model.setEndDate(cursor.getString(index_endDate));
    } else {
      model.setEndDate(null);
    }

    int index_amount = cursor.getColumnIndex("amount");
    if (index_amount != -1 && !cursor.isNull(index_amount)) {
      model.setAmount(cursor.getString(index_amount));
    } else {
      model.setAmount(null);
    }

    int index_subscriptionType = cursor.getColumnIndex("subscriptionType");
    if (index_subscriptionType != -1 && !cursor.isNull(index_subscriptionType)) {
      model.setSubscriptionType(cursor.getString(index_subscriptionType));
    } else {
      model.setSubscriptionType(null);
    }

    int index_contractForeignKeyContainer_contractId = cursor.getColumnIndex("contractForeignKeyContainer_contractId");
    if (index_contractForeignKeyContainer_contractId != -1 && !cursor.isNull(index_contractForeignKeyContainer_contractId)) {

      // The new container holds only the contractId; the Contract row itself is not loaded here.
      com.raizlabs.android.dbflow.f.b.b contractForeignKeyContainer = new com.raizlabs.android.dbflow.f.b.b<>(Contract.class);
      contractForeignKeyContainer.a("contractId", cursor.getString(index_contractForeignKeyContainer_contractId));

      model.contractForeignKeyContainer = contractForeignKeyContainer;
    }

  }


  @Override
  public final Offert newInstance() {
    return new Offert();
  }

  @Override
  public final void updateAutoIncrement(Offert model, Number id) {
      // Called with the generated key after an insert; afterwards exists and
      // getPrimaryConditionClause address the new row.
      model.id = id.longValue();
    }


}
