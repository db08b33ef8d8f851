/*
 * Maps Promo objects to and from rows of the Promo table. The bind methods write the description,
 * active flag, activation and end dates, amount and contract reference, plus the id where needed,
 * into either ContentValues or a positional statement, and loadFromCursor reads them back. The SQL
 * text from getCreationQuery, getCompiledStatementQuery and getInsertStatementQuery fixes the
 * column order, and every bind method has to follow that same order. id is the autoincrement key,
 * so the insert paths leave it out and updateAutoIncrement writes the generated value back onto
 * the model. The contract link is stored as one contractId text column taken from
 * contractForeignKeyContainer.
 */
package it.cynobex.selfcare.model.ui.contracts;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.config.d;
import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.e.a.a.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.i;

public final class Promo_Adapter extends i<Promo> {

  public Promo_Adapter(d holder, c databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final void bindToContentValues(ContentValues values, Promo model) {
    // The id is put here before delegating because bindToInsertValues leaves it out, so the
    // AUTOINCREMENT column can supply it on a plain insert.
    values.put(Promo_Table.id.e(), model.id);

    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(f statement, Promo model, int start) {
    // Positions are offsets from start. With start 0 the six values fill the placeholders of
    // getInsertStatementQuery. With start 1, as passed by bindToStatement, they fill placeholders
    // 2 to 7 of getCompiledStatementQuery after id at 1. A null getter takes the one-argument call
    // at the same position.
    if (model.getDescription() != null) {
      statement.a(start + 1, model.getDescription());
    } else {
      statement.a(start + 1);
    }

    // active stays null when the model has no flag. Otherwise the Boolean goes through getDBValue
    // for Boolean.class and is cast to Integer, which matches the INTEGER column in
    // getCreationQuery.
    Integer active = null;
    if (model.getActive() != null) {
      active = (Integer) g.d(Boolean.class).getDBValue(model.getActive());
    }
    if (active != null) {
      statement.a(start + 2, active);
    } else {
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

    // The contract id is read only when the container exists; a missing container and a null
    // contractId both take the one-argument call at start + 6.
    if (model.contractForeignKeyContainer != null) {
      if (model.contractForeignKeyContainer.f("contractId") != null) {
        statement.a(start + 6, model.contractForeignKeyContainer.f("contractId"));
      } else {
        statement.a(start + 6);
      }
    } else {
      statement.a(start + 6);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Promo model) {
    // Column keys come from the Promo_Table properties, and each absent value is written with
    // putNull, so the key is present in values either way.
    if (model.getDescription() != null) {
      values.put(Promo_Table.description.e(), model.getDescription());
    } else {
      values.putNull(Promo_Table.description.e());
    }

    Integer active = null;
    if (model.getActive() != null) {
      active = (Integer) g.d(Boolean.class).getDBValue(model.getActive());
    }
    if (active != null) {
      values.put(Promo_Table.active.e(), active);
    } else {
      values.putNull(Promo_Table.active.e());
    }

    if (model.getActivationDate() != null) {
      values.put(Promo_Table.activationDate.e(), model.getActivationDate());
    } else {
      values.putNull(Promo_Table.activationDate.e());
    }

    if (model.getEndDate() != null) {
      values.put(Promo_Table.endDate.e(), model.getEndDate());
    } else {
      values.putNull(Promo_Table.endDate.e());
    }

    if (model.getAmount() != null) {
      values.put(Promo_Table.amount.e(), model.getAmount());
    } else {
      values.putNull(Promo_Table.amount.e());
    }

    if (model.contractForeignKeyContainer != null) {
      if (model.contractForeignKeyContainer.f("contractId") != null) {
        values.put(Promo_Table.contractForeignKeyContainer_contractId.e(), model.contractForeignKeyContainer.f("contractId"));
      } else {
        values.putNull(Promo_Table.contractForeignKeyContainer_contractId.e());
      }
    } else {
      // With no container, the key is given as the literal backtick-quoted column name.
      values.putNull("`contractForeignKeyContainer_contractId`");
    }
  }

  @Override
  public final void bindToStatement(f statement, Promo model) {
    // id takes position 1, which is why bindToInsertStatement is called with start 1: it shifts
    // the remaining six values to positions 2 through 7.
    statement.a(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final boolean exists(Promo model, com.raizlabs.android.dbflow.f.c.g wrapper) {
    // A model with an id of 0 or below is reported absent without a query. Otherwise the
    // primary-key clause drives a query on Promo, and its result must be above zero.
    return model.id > 0 && new o(k.a()).a(Promo.class)
    .a(getPrimaryConditionClause(model)).a(wrapper) > 0;
  }

  @Override
  public final b[] getAllColumnProperties() {
    return Promo_Table.getAllColumnProperties();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Names the column declared INTEGER PRIMARY KEY AUTOINCREMENT in getCreationQuery.
    return "id";
  }

  @Override
  public final Number getAutoIncrementingId(Promo model) {
    return model.id;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Has seven placeholders including id, which matches bindToStatement. The query below has six,
    // matching positions start + 1 to start + 6 when start is 0.
    return "INSERT INTO `Promo`(`id`,`description`,`active`,`activationDate`,`endDate`,`amount`,`contractForeignKeyContainer_contractId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The text from g.a(Contract.class) is placed after REFERENCES as the target table. Dates are
    // stored as TEXT and amount as REAL.
    return "CREATE TABLE IF NOT EXISTS `Promo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`description` TEXT,`active` INTEGER,`activationDate` TEXT,`endDate` TEXT,`amount` REAL,`contractForeignKeyContainer_contractId` TEXT, FOREIGN KEY(`contractForeignKeyContainer_contractId`) REFERENCES " + g.a(Contract.class) + "(`contractId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Promo`(`description`,`active`,`activationDate`,`endDate`,`amount`,`contractForeignKeyContainer_contractId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final Class<Promo> getModelClass() {
    return Promo.class;
  }

  @Override
  public final e getPrimaryConditionClause(Promo model) {
    // The clause holds a single condition, id equal to model.id, and exists reuses it.
    e clause = e.h();
    clause.a(Promo_Table.id.a(model.id));
    return clause;
  }

  @Override
  public final a getProperty(String columnName) {
    return Promo_Table.getProperty(columnName);
  }

  @Override
  public final String getTableName() {
    return "`Promo`";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Promo model) {
    // Each column is looked up by name. A missing column (-1) and an SQL NULL are treated alike,
    // giving id 0 and null for the object fields.
    int indexid = cursor.getColumnIndex("id");
    if(indexid != -1 && !cursor.isNull(indexid)) {
      model.id = cursor.getLong(indexid);
    } else {
      model.id = 0;
    }

    int indexDescription = cursor.getColumnIndex("description");
    if(indexDescription != -1 && !cursor.isNull(indexDescription)) {
      model.setDescription(cursor.getString(indexDescription));
    } else {
      model.setDescription(null);
    }

    int indexActive = cursor.getColumnIndex("active");
    if(indexActive != -1 && !cursor.isNull(indexActive)) {
      // The stored integer is turned back into a Boolean through getModelValue, the reverse of the
      // getDBValue conversion used when binding.
      model.setActive((Boolean) g.d(Boolean.class).getModelValue(cursor.getInt(indexActive)));
    } else {
      model.setActive(null);
    }

    int indexActivationDate = cursor.getColumnIndex("activationDate");
    if(indexActivationDate != -1 && !cursor.isNull(indexActivationDate)) {
      model.setActivationDate(cursor.getString(indexActivationDate));
    } else {
      model.setActivationDate(null);
    }

    int indexEndDate = cursor.getColumnIndex("endDate");
    if(indexEndDate != -1 && !cursor.isNull(indexEndDate)) {
      model.setEndDate(cursor.getString(indexEndDate));
    } else {
      model.setEndDate(null);
    }

    int indexAmount = cursor.getColumnIndex("amount");
    if(indexAmount != -1 && !cursor.isNull(indexAmount)) {
      model.setAmount(cursor.getDouble(indexAmount));
    } else {
      model.setAmount(null);
    }

    int indexContractForeignKeyContainer = cursor.getColumnIndex("contractForeignKeyContainer_contractId");
    // This branch has no else, unlike the other fields, so a missing or null contract column
    // leaves any existing contractForeignKeyContainer on the model as it was.
    if(indexContractForeignKeyContainer != -1 && !cursor.isNull(indexContractForeignKeyContainer)) {
      // The new container is created for Contract.class and holds only the contractId string from
      // the row.
      com.raizlabs.android.dbflow.f.b.b foreignKeyContainer = new com.raizlabs.android.dbflow.f.b.b<>(Contract.class);
      foreignKeyContainer.a("contractId",cursor.getString(indexContractForeignKeyContainer));
      model.contractForeignKeyContainer = foreignKeyContainer;
    }
  }

  @Override
  public final Promo newInstance() {
    return new Promo();
  }

  @Override
  public final void updateAutoIncrement(Promo model, Number id) {
    // longValue narrows any Number type to the long id field.
    model.id = id.longValue();
  }
}
