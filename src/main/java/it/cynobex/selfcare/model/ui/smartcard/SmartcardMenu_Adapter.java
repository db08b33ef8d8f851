/*
 * Maps SmartcardMenu objects to and from rows of the SmartcardMenu SQLite table. Writes enter
 * through bindToContentValues or bindToStatement, which both delegate to the insert binders, and
 * reads go through loadFromCursor. exists and getPrimaryConditionClause use only the id value,
 * which is the table's single primary key column. Column names come from the SmartcardMenu_Table
 * properties, and statement slots follow the insert query's column order, so the binders, the
 * query strings and getAllColumnProperties must keep the same ten columns in the same order. Nine
 * columns are text; selected is a Boolean on the model and an INTEGER in the table, converted
 * through the object returned by g.d(Boolean.class).
 */
package it.cynobex.selfcare.model.ui.smartcard;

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

public final class SmartcardMenu_Adapter extends i<SmartcardMenu> {
  public SmartcardMenu_Adapter(d holder, c databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SmartcardMenu> getModelClass() {
    return SmartcardMenu.class;
  }

  @Override
  public final String getTableName() {
    // The name is backtick-quoted, the same form the creation and insert queries use for the table
    // identifier.
    return "`SmartcardMenu`";
  }

  @Override
  public final b[] getAllColumnProperties() {
    // The returned array lists the columns in the insert query's order, with id first and selected
    // last.
    return SmartcardMenu_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToContentValues(ContentValues values, SmartcardMenu model) {
    // Writes through ContentValues reuse the full insert set, so every column is written each
    // time, including id and any null fields.
    bindToInsertValues(values, model);
  }

  public final void bindToInsertValues(ContentValues values, SmartcardMenu model) {
    // Each field is written even when null, through putNull, so saving a model with a cleared
    // field stores NULL over the old value instead of leaving it unchanged.
    if (model.id != null) {
      values.put(SmartcardMenu_Table.id.e(), model.id);
    } else {
      values.putNull(SmartcardMenu_Table.id.e());
    }
    if (model.getSmartcardId() != null) {
      values.put(SmartcardMenu_Table.smartcardId.e(), model.getSmartcardId());
    } else {
      values.putNull(SmartcardMenu_Table.smartcardId.e());
    }
    if (model.getSmartcardStatus() != null) {
      values.put(SmartcardMenu_Table.smartcardStatus.e(), model.getSmartcardStatus());
    } else {
      values.putNull(SmartcardMenu_Table.smartcardStatus.e());
    }
    if (model.getContractId() != null) {
      values.put(SmartcardMenu_Table.contractId.e(), model.getContractId());
    } else {
      values.putNull(SmartcardMenu_Table.contractId.e());
    }
    if (model.getContractStatus() != null) {
      values.put(SmartcardMenu_Table.contractStatus.e(), model.getContractStatus());
    } else {
      values.putNull(SmartcardMenu_Table.contractStatus.e());
    }
    if (model.getContractType() != null) {
      values.put(SmartcardMenu_Table.contractType.e(), model.getContractType());
    } else {
      values.putNull(SmartcardMenu_Table.contractType.e());
    }
    if (model.getTaxCode() != null) {
      values.put(SmartcardMenu_Table.taxCode.e(), model.getTaxCode());
    } else {
      values.putNull(SmartcardMenu_Table.taxCode.e());
    }
    if (model.getMenuCode() != null) {
      values.put(SmartcardMenu_Table.menuCode.e(), model.getMenuCode());
    } else {
      values.putNull(SmartcardMenu_Table.menuCode.e());
    }
    if (model.getSmartCardType() != null) {
      values.put(SmartcardMenu_Table.smartCardType.e(), model.getSmartCardType());
    } else {
      values.putNull(SmartcardMenu_Table.smartCardType.e());
    }
    // The converter is called only for a non-null Boolean, so a null selected stays null and
    // becomes a NULL column. A non-null result is cast to Integer to match the INTEGER column.
    Integer selected = null;
    if (model.getSelected() != null) {
      selected = (Integer) g.d(Boolean.class).getDBValue(model.getSelected());
    }
    if (selected != null) {
      values.put(SmartcardMenu_Table.selected.e(), selected);
    } else {
      values.putNull(SmartcardMenu_Table.selected.e());
    }
  }

  @Override
  public final void bindToInsertStatement(f statement, SmartcardMenu model, int start) {
    // Each slot number is the column's position in the insert query plus start, because SQLite
    // placeholders count from 1. With start 0, id binds to slot 1 and selected to slot 10; with
    // start 3, they bind to slots 4 and 13.
    if (model.id != null) {
      statement.a(1 + start, model.id);
    } else {
      statement.a(1 + start);
    }
    if (model.getSmartcardId() != null) {
      statement.a(2 + start, model.getSmartcardId());
    } else {
      statement.a(2 + start);
    }
    if (model.getSmartcardStatus() != null) {
      statement.a(3 + start, model.getSmartcardStatus());
    } else {
      statement.a(3 + start);
    }
    if (model.getContractId() != null) {
      statement.a(4 + start, model.getContractId());
    } else {
      statement.a(4 + start);
    }
    if (model.getContractStatus() != null) {
      statement.a(5 + start, model.getContractStatus());
    } else {
      statement.a(5 + start);
    }
    if (model.getContractType() != null) {
      statement.a(6 + start, model.getContractType());
    } else {
      statement.a(6 + start);
    }
    if (model.getTaxCode() != null) {
      statement.a(7 + start, model.getTaxCode());
    } else {
      statement.a(7 + start);
    }
    if (model.getMenuCode() != null) {
      statement.a(8 + start, model.getMenuCode());
    } else {
      statement.a(8 + start);
    }
    if (model.getSmartCardType() != null) {
      statement.a(9 + start, model.getSmartCardType());
    } else {
      statement.a(9 + start);
    }
    Integer selected = null;
    if (model.getSelected() != null) {
      selected = (Integer) g.d(Boolean.class).getDBValue(model.getSelected());
    }
    // The null check above guards the intValue unboxing, which would throw on a null Integer.
    if (selected != null) {
      statement.a(10 + start, selected.intValue());
    } else {
      statement.a(10 + start);
    }
  }

  @Override
  public final void bindToStatement(f statement, SmartcardMenu model) {
    // A start of 0 lines the ten slots up with the ten placeholders of the compiled statement
    // query.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(SmartcardMenu model, com.raizlabs.android.dbflow.f.c.g wrapper) {
    // Builds a query over SmartcardMenu, restricted by the id clause and run with the given
    // wrapper. The model counts as existing only when the returned value is greater than zero.
    return new o(k.a())
    .a(SmartcardMenu.class).a(getPrimaryConditionClause(model)).a(wrapper) > 0;
  }

  @Override
  public final SmartcardMenu newInstance() {
    return new SmartcardMenu();
  }

  @Override
  public final a getProperty(String columnName) {
    return SmartcardMenu_Table.getProperty(columnName);
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run without error against a database that already has the table. The
    // column list and its order must stay in step with the insert queries and the binders.
    return "CREATE TABLE IF NOT EXISTS `SmartcardMenu`(`id` TEXT,`smartcardId` TEXT,`smartcardStatus` TEXT,`contractId` TEXT,`contractStatus` TEXT,`contractType` TEXT,`taxCode` TEXT,`menuCode` TEXT,`smartCardType` TEXT,`selected` INTEGER, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SmartcardMenu`(`id`,`smartcardId`,`smartcardStatus`,`contractId`,`contractStatus`,`contractType`,`taxCode`,`menuCode`,`smartCardType`,`selected`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This string is identical to the insert statement query, so both paths bind the same ten
    // slots in the same order.
    return "INSERT INTO `SmartcardMenu`(`id`,`smartcardId`,`smartcardStatus`,`contractId`,`contractStatus`,`contractType`,`taxCode`,`menuCode`,`smartCardType`,`selected`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final e getPrimaryConditionClause(
      SmartcardMenu model) {
    // The clause holds a single condition on id, matching PRIMARY KEY(`id`) in the creation query;
    // no other column helps identify a row.
    e clause = e.h();
    clause.a(((com.raizlabs.android.dbflow.e.a.a.d) SmartcardMenu_Table.id).a((Object) model.id));
    return clause;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, SmartcardMenu model) {
    // getColumnIndex returns -1 when the cursor has no such column. That case and a SQL NULL both
    // set the field to null, so a reused model never keeps a stale value. For example, a cursor
    // holding only id and menuCode leaves the other eight fields null.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getString(index_id);
    } else {
      model.id = null;
    }
    int index_smartcardId = cursor.getColumnIndex("smartcardId");
    if (index_smartcardId != -1 && !cursor.isNull(index_smartcardId)) {
      model.setSmartcardId(cursor.getString(index_smartcardId));
    } else {
      model.setSmartcardId(null);
    }
    int index_smartcardStatus = cursor.getColumnIndex("smartcardStatus");
    if (index_smartcardStatus != -1 && !cursor.isNull(index_smartcardStatus)) {
      model.setSmartcardStatus(cursor.getString(index_smartcardStatus));
    } else {
      model.setSmartcardStatus(null);
    }
    int index_contractId = cursor.getColumnIndex("contractId");
    if (index_contractId != -1 && !cursor.isNull(index_contractId)) {
      model.setContractId(cursor.getString(index_contractId));
    } else {
      model.setContractId(null);
    }
    int index_contractStatus = cursor.getColumnIndex("contractStatus");
    if (index_contractStatus != -1 && !cursor.isNull(index_contractStatus)) {
      model.setContractStatus(cursor.getString(index_contractStatus));
    } else {
      model.setContractStatus(null);
    }
    int index_contractType = cursor.getColumnIndex("contractType");
    if (index_contractType != -1 && !cursor.isNull(index_contractType)) {
      model.setContractType(cursor.getString(index_contractType));
    } else {
      model.setContractType(null);
    }
    int index_taxCode = cursor.getColumnIndex("taxCode");
    if (index_taxCode != -1 && !cursor.isNull(index_taxCode)) {
      model.setTaxCode(cursor.getString(index_taxCode));
    } else {
      model.setTaxCode(null);
    }
    int index_menuCode = cursor.getColumnIndex("menuCode");
    if (index_menuCode != -1 && !cursor.isNull(index_menuCode)) {
      model.setMenuCode(cursor.getString(index_menuCode));
    } else {
      model.setMenuCode(null);
    }
    int index_smartCardType = cursor.getColumnIndex("smartCardType");
    if (index_smartCardType != -1 && !cursor.isNull(index_smartCardType)) {
      model.setSmartCardType(cursor.getString(index_smartCardType));
    } else {
      model.setSmartCardType(null);
    }
    int index_selected = cursor.getColumnIndex("selected");
    if (index_selected != -1 && !cursor.isNull(index_selected)) {
      // The stored INTEGER is read with getInt and passed to getModelValue, and the result is cast
      // back to Boolean for the model.
      model.setSelected((Boolean) g.d(Boolean.class).getModelValue(cursor.getInt(index_selected)));
    } else {
      model.setSelected(null);
    }
  }
}
