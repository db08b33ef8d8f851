/*
 * Performs the same row mapping as the adapter for SmartcardMenu, but works on a container
 * argument that the code reads and writes by column-name strings instead of on a model object. The
 * constructor records the ten column names with their Java types in columnMap. The binders copy
 * those values by name into ContentValues or into the ten insert placeholders, in the table's
 * column order, and loadFromCursor fills the container from a Cursor row. toModel turns a
 * container into a new SmartcardMenu, while toForeignKeyContainer goes the other way but carries
 * only id. As in the adapter, id alone forms the primary condition clause that exists uses.
 */
package it.cynobex.selfcare.model.ui.smartcard;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.b.d;
import com.raizlabs.android.dbflow.f.c.f;

public final class SmartcardMenu_Container extends d<SmartcardMenu> {
  public SmartcardMenu_Container(com.raizlabs.android.dbflow.config.d holder, c databaseDefinition) {
    super(databaseDefinition);
    // These names must match exactly the column names used by loadFromCursor and the binders.
    // selected is registered as Boolean even though the table stores it as INTEGER.
    columnMap.put("id", String.class);
    columnMap.put("smartcardId", String.class);
    columnMap.put("smartcardStatus", String.class);
    columnMap.put("contractId", String.class);
    columnMap.put("contractStatus", String.class);
    columnMap.put("contractType", String.class);
    columnMap.put("taxCode", String.class);
    columnMap.put("menuCode", String.class);
    columnMap.put("smartCardType", String.class);
    columnMap.put("selected", Boolean.class);
  }

  @Override
  public final Class<SmartcardMenu> getModelClass() {
    return SmartcardMenu.class;
  }

  @Override
  public final String getTableName() {
    return "`SmartcardMenu`";
  }

  @Override
  public final void bindToContentValues(ContentValues values, com.raizlabs.android.dbflow.f.b.c<SmartcardMenu, ?> container) {
    // ContentValues writes reuse the full insert set, so id and every null value are written too.
    bindToInsertValues(values, container);
  }

  public final void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.f.b.c<SmartcardMenu, ?> container) {
    // Each text value is fetched under the same name registered in the constructor. A null result
    // becomes putNull, so the stored column is set to NULL rather than left as it was.
    String id = container.f("id");
    if (id != null) {
      values.put(SmartcardMenu_Table.id.e(), id);
    } else {
      values.putNull(SmartcardMenu_Table.id.e());
    }
    String smartcardId = container.f("smartcardId");
    if (smartcardId != null) {
      values.put(SmartcardMenu_Table.smartcardId.e(), smartcardId);
    } else {
      values.putNull(SmartcardMenu_Table.smartcardId.e());
    }
    String smartcardStatus = container.f("smartcardStatus");
    if (smartcardStatus != null) {
      values.put(SmartcardMenu_Table.smartcardStatus.e(), smartcardStatus);
    } else {
      values.putNull(SmartcardMenu_Table.smartcardStatus.e());
    }
    String contractId = container.f("contractId");
    if (contractId != null) {
      values.put(SmartcardMenu_Table.contractId.e(), contractId);
    } else {
      values.putNull(SmartcardMenu_Table.contractId.e());
    }
    String contractStatus = container.f("contractStatus");
    if (contractStatus != null) {
      values.put(SmartcardMenu_Table.contractStatus.e(), contractStatus);
    } else {
      values.putNull(SmartcardMenu_Table.contractStatus.e());
    }
    String contractType = container.f("contractType");
    if (contractType != null) {
      values.put(SmartcardMenu_Table.contractType.e(), contractType);
    } else {
      values.putNull(SmartcardMenu_Table.contractType.e());
    }
    String taxCode = container.f("taxCode");
    if (taxCode != null) {
      values.put(SmartcardMenu_Table.taxCode.e(), taxCode);
    } else {
      values.putNull(SmartcardMenu_Table.taxCode.e());
    }
    String menuCode = container.f("menuCode");
    if (menuCode != null) {
      values.put(SmartcardMenu_Table.menuCode.e(), menuCode);
    } else {
      values.putNull(SmartcardMenu_Table.menuCode.e());
    }
    String smartCardType = container.f("smartCardType");
    if (smartCardType != null) {
      values.put(SmartcardMenu_Table.smartCardType.e(), smartCardType);
    } else {
      values.putNull(SmartcardMenu_Table.smartCardType.e());
    }
    // selected is fetched with e rather than f and passed to the converter from
    // g.d(Boolean.class). The converter's result is cast to Integer for the INTEGER column, and
    // only a non-null result is stored as a value.
    Integer selected = (Integer) g.d(Boolean.class).getDBValue(container.e("selected"));
    if (selected != null) {
      values.put(SmartcardMenu_Table.selected.e(), selected);
    } else {
      values.putNull(SmartcardMenu_Table.selected.e());
    }
  }

  @Override
  public final void bindToInsertStatement(f statement, com.raizlabs.android.dbflow.f.b.c<SmartcardMenu, ?> container, int start) {
    // Slots follow the insert query's column order offset by start, from id at 1 + start to
    // selected at 10 + start. With start 2, id lands on slot 3 and selected on slot 12.
    String id = container.f("id");
    if (id != null) {
      statement.a(1 + start, id);
    } else {
      statement.a(1 + start);
    }
    String smartcardId = container.f("smartcardId");
    if (smartcardId != null) {
      statement.a(2 + start, smartcardId);
    } else {
      statement.a(2 + start);
    }
    String smartcardStatus = container.f("smartcardStatus");
    if (smartcardStatus != null) {
      statement.a(3 + start, smartcardStatus);
    } else {
      statement.a(3 + start);
    }
    String contractId = container.f("contractId");
    if (contractId != null) {
      statement.a(4 + start, contractId);
    } else {
      statement.a(4 + start);
    }
    String contractStatus = container.f("contractStatus");
    if (contractStatus != null) {
      statement.a(5 + start, contractStatus);
    } else {
      statement.a(5 + start);
    }
    String contractType = container.f("contractType");
    if (contractType != null) {
      statement.a(6 + start, contractType);
    } else {
      statement.a(6 + start);
    }
    String taxCode = container.f("taxCode");
    if (taxCode != null) {
      statement.a(7 + start, taxCode);
    } else {
      statement.a(7 + start);
    }
    String menuCode = container.f("menuCode");
    if (menuCode != null) {
      statement.a(8 + start, menuCode);
    } else {
      statement.a(8 + start);
    }
    String smartCardType = container.f("smartCardType");
    if (smartCardType != null) {
      statement.a(9 + start, smartCardType);
    } else {
      statement.a(9 + start);
    }
    Integer selected = (Integer) g.d(Boolean.class).getDBValue(container.e("selected"));
    if (selected != null) {
      // The null check above keeps intValue from unboxing a null Integer.
      statement.a(10 + start, selected.intValue());
    } else {
      statement.a(10 + start);
    }
  }

  @Override
  public final void bindToStatement(f statement, com.raizlabs.android.dbflow.f.b.c<SmartcardMenu, ?> container) {
    // A start of 0 lines the slots up with the ten placeholders of the insert query.
    bindToInsertStatement(statement, container, 0);
  }

  @Override
  public final boolean exists(com.raizlabs.android.dbflow.f.b.c<SmartcardMenu, ?> container, com.raizlabs.android.dbflow.f.c.g wrapper) {
    // Returns true only when the query over SmartcardMenu, limited by the id clause built from the
    // container and run with the wrapper, returns a value above zero.
    return new o(k.a())
    .a(SmartcardMenu.class).a(getPrimaryConditionClause(container)).a(wrapper) > 0;
  }

  @Override
  public final com.raizlabs.android.dbflow.f.b.b<SmartcardMenu> toForeignKeyContainer(SmartcardMenu model) {
    // Only the primary-key value is copied into the new object, keyed by the id property; the
    // model's other nine fields are not carried over.
    com.raizlabs.android.dbflow.f.b.b<SmartcardMenu> foreignKeyContainer = new com.raizlabs.android.dbflow.f.b.b<>(SmartcardMenu.class);
    foreignKeyContainer.a(SmartcardMenu_Table.id, model.id);
    return foreignKeyContainer;
  }

  @Override
  public final e getPrimaryConditionClause(
      com.raizlabs.android.dbflow.f.b.c<SmartcardMenu, ?> model) {
    e clause = e.h();
    // Only id takes part, matching PRIMARY KEY(`id`); its value is read from the container under
    // the same "id" key the binders use.
    clause.a(((com.raizlabs.android.dbflow.e.a.a.d)SmartcardMenu_Table.id).a((Object)model.f("id")));
    return clause;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.f.b.c<SmartcardMenu, ?> container) {
    // A column absent from the cursor (index -1) and a SQL NULL take the same else branch, so the
    // container's entry for that name is handled the same way in both cases. For example, a cursor
    // that selects only id and taxCode sends the other eight names down the else branch.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      container.a("id", cursor.getString(index_id));
    } else {
      container.b("id");
    }
    int index_smartcardId = cursor.getColumnIndex("smartcardId");
    if (index_smartcardId != -1 && !cursor.isNull(index_smartcardId)) {
      container.a("smartcardId", cursor.getString(index_smartcardId));
    } else {
      container.b("smartcardId");
    }
    int index_smartcardStatus = cursor.getColumnIndex("smartcardStatus");
    if (index_smartcardStatus != -1 && !cursor.isNull(index_smartcardStatus)) {
      container.a("smartcardStatus", cursor.getString(index_smartcardStatus));
    } else {
      container.b("smartcardStatus");
    }
    int index_contractId = cursor.getColumnIndex("contractId");
    if (index_contractId != -1 && !cursor.isNull(index_contractId)) {
      container.a("contractId", cursor.getString(index_contractId));
    } else {
      container.b("contractId");
    }
    int index_contractStatus = cursor.getColumnIndex("contractStatus");
    if (index_contractStatus != -1 && !cursor.isNull(index_contractStatus)) {
      container.a("contractStatus", cursor.getString(index_contractStatus));
    } else {
      container.b("contractStatus");
    }
    int index_contractType = cursor.getColumnIndex("contractType");
    if (index_contractType != -1 && !cursor.isNull(index_contractType)) {
      container.a("contractType", cursor.getString(index_contractType));
    } else {
      container.b("contractType");
    }
    int index_taxCode = cursor.getColumnIndex("taxCode");
    if (index_taxCode != -1 && !cursor.isNull(index_taxCode)) {
      container.a("taxCode", cursor.getString(index_taxCode));
    } else {
      container.b("taxCode");
    }
    int index_menuCode = cursor.getColumnIndex("menuCode");
    if (index_menuCode != -1 && !cursor.isNull(index_menuCode)) {
      container.a("menuCode", cursor.getString(index_menuCode));
    } else {
      container.b("menuCode");
    }
    int index_smartCardType = cursor.getColumnIndex("smartCardType");
    if (index_smartCardType != -1 && !cursor.isNull(index_smartCardType)) {
      container.a("smartCardType", cursor.getString(index_smartCardType));
    } else {
      container.b("smartCardType");
    }
    int index_selected = cursor.getColumnIndex("selected");
    if (index_selected != -1 && !cursor.isNull(index_selected)) {
      // getInt reads the stored INTEGER, and the result of getModelValue is cast to Boolean before
      // it is stored under "selected", matching the Boolean type registered in columnMap.
      container.a("selected", (Boolean) g.d(Boolean.class).getModelValue(cursor.getInt(index_selected)));
    } else {
      container.b("selected");
    }
  }

  @Override
  public final SmartcardMenu toModel(com.raizlabs.android.dbflow.f.b.c<SmartcardMenu, ?> container) {
    // Each call builds a fresh model. Every field, null ones included, is copied under the same
    // names the binders use, so the container's contents fully determine the result.
    SmartcardMenu model = new SmartcardMenu();
    model.id = container.f("id");
    model.setSmartcardId(container.f("smartcardId"));
    model.setSmartcardStatus(container.f("smartcardStatus"));
    model.setContractId(container.f("contractId"));
    model.setContractStatus(container.f("contractStatus"));
    model.setContractType(container.f("contractType"));
    model.setTaxCode(container.f("taxCode"));
    model.setMenuCode(container.f("menuCode"));
    model.setSmartCardType(container.f("smartCardType"));
    // selected is read through e, as in the binders, while the nine text columns are read through
    // f.
    model.setSelected(container.e("selected"));
    return model;
  }
}
