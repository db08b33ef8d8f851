/*
 * Performs the same row mapping as Promo_Adapter, but on a generic container keyed by column name
 * instead of a Promo instance, so each value is read or written through its string key. The
 * constructor registers each key with its Java type in columnMap. The bind methods keep the
 * adapter's column order and position offsets, and loadFromCursor fills the keys from a cursor.
 * toModel turns a container into a Promo, and toForeignKeyContainer goes the other way, keeping
 * only the id.
 */
package it.cynobex.selfcare.model.ui.contracts;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.b.a;
import com.raizlabs.android.dbflow.f.b.b;
import com.raizlabs.android.dbflow.f.b.d;
import com.raizlabs.android.dbflow.f.c.f;

public final class Promo_Container extends d<Promo> {

  public Promo_Container(com.raizlabs.android.dbflow.config.d holder, c databaseDefinition) {
    super(databaseDefinition);
    // The contract reference is registered under contractForeignKeyContainer with type b, while
    // the table column is contractForeignKeyContainer_contractId. Binding and loading translate
    // between the two names.
    columnMap.put("id", long.class);
    columnMap.put("description", String.class);
    columnMap.put("active", Boolean.class);
    columnMap.put("activationDate", String.class);
    columnMap.put("endDate", String.class);
    columnMap.put("amount", Double.class);
    columnMap.put("contractForeignKeyContainer", b.class);
  }

  @Override
  public final void bindToContentValues(ContentValues values, com.raizlabs.android.dbflow.f.b.c<Promo, ?> model) {
    // id is added here because bindToInsertValues writes only the six non-key columns.
    values.put(Promo_Table.id.e(), model.d("id"));

    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(f statement, com.raizlabs.android.dbflow.f.b.c<Promo, ?> model, int start) {
    // Positions follow the adapter, from description at start + 1 through the contract id at start
    // + 6. Each null value takes the one-argument call.
    String description = model.f("description");
    if (description != null) {
      statement.a(start + 1, description);
    } else {
      statement.a(start + 1);
    }

    // The value under active is passed straight to getDBValue for Boolean.class, and the Integer
    // it yields decides which call binds position start + 2.
    Integer active = (Integer) g.d(Boolean.class).getDBValue(model.e("active"));
    if (active != null) {
      statement.a(start + 2, active);
    } else {
      statement.a(start + 2);
    }

    String activationDate = model.f("activationDate");
    if (activationDate != null) {
      statement.a(start + 3, activationDate);
    } else {
      statement.a(start + 3);
    }

    String endDate = model.f("endDate");
    if (endDate != null) {
      statement.a(start + 4, endDate);
    } else {
      statement.a(start + 4);
    }

    Double amount = model.g("amount");
    if (amount != null) {
      statement.a(start + 5, amount);
    } else {
      statement.a(start + 5);
    }

    // The nested value under contractForeignKeyContainer is fetched as a container for
    // Contract.class. contractId is bound only when both that container and its contractId are
    // non-null.
    com.raizlabs.android.dbflow.f.b.c contractForeignKeyContainer = model.a(model.a("contractForeignKeyContainer"), Contract.class);
    if (contractForeignKeyContainer != null) {
      String contractId = contractForeignKeyContainer.f("contractId");
      if (contractId != null) {
        statement.a(start + 6, contractId);
      } else {
        statement.a(start + 6);
      }
    } else {
      statement.a(start + 6);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.f.b.c<Promo, ?> model) {
    String description = model.f("description");
    if (description != null) {
      values.put(Promo_Table.description.e(), description);
    } else {
      values.putNull(Promo_Table.description.e());
    }

    Integer active = (Integer) g.d(Boolean.class).getDBValue(model.e("active"));
    if (active != null) {
      values.put(Promo_Table.active.e(), active);
    } else {
      values.putNull(Promo_Table.active.e());
    }

    String activationDate = model.f("activationDate");
    if (activationDate != null) {
      values.put(Promo_Table.activationDate.e(), activationDate);
    } else {
      values.putNull(Promo_Table.activationDate.e());
    }

    String endDate = model.f("endDate");
    if (endDate != null) {
      values.put(Promo_Table.endDate.e(), endDate);
    } else {
      values.putNull(Promo_Table.endDate.e());
    }

    Double amount = model.g("amount");
    if (amount != null) {
      values.put(Promo_Table.amount.e(), amount);
    } else {
      values.putNull(Promo_Table.amount.e());
    }

    // The same two-level null test as the statement path decides between put and putNull for the
    // contract column.
    com.raizlabs.android.dbflow.f.b.c contractForeignKeyContainer = model.a(model.a("contractForeignKeyContainer"), Contract.class);
    if (contractForeignKeyContainer != null) {
      String contractId = contractForeignKeyContainer.f("contractId");
      if (contractId != null) {
        values.put(Promo_Table.contractForeignKeyContainer_contractId.e(), contractId);
      } else {
        values.putNull(Promo_Table.contractForeignKeyContainer_contractId.e());
      }
    } else {
      values.putNull("`contractForeignKeyContainer_contractId`");
    }
  }

  @Override
  public final void bindToStatement(f statement, com.raizlabs.android.dbflow.f.b.c<Promo, ?> model) {
    // As in the adapter, id at position 1 pushes the other six values to positions 2 through 7.
    statement.a(1, model.d("id"));
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final boolean exists(com.raizlabs.android.dbflow.f.b.c<Promo, ?> model, com.raizlabs.android.dbflow.f.c.g wrapper) {
    // id must exceed zero before the database is queried with the primary-key clause.
    return model.d("id") > 0 && new o(k.a()).a(Promo.class)
    .a(getPrimaryConditionClause(model)).a(wrapper) > 0;
  }

  @Override
  public final Class<Promo> getModelClass() {
    return Promo.class;
  }

  @Override
  public final e getPrimaryConditionClause(com.raizlabs.android.dbflow.f.b.c<Promo, ?> model) {
    e clause = e.h();
    clause.a(Promo_Table.id.a(model.d("id")));
    return clause;
  }

  @Override
  public final String getTableName() {
    return "`Promo`";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.f.b.c<Promo, ?> model) {
    // A missing column (-1) or an SQL NULL sends the key to b instead of storing a value, so each
    // registered key, including the contract key, is handled on every load.
    int indexid = cursor.getColumnIndex("id");
    if(indexid != -1 && !cursor.isNull(indexid)) {
      model.a("id",  cursor.getLong(indexid));
    } else {
      model.b("id");
    }

    int indexDescription = cursor.getColumnIndex("description");
    if(indexDescription != -1 && !cursor.isNull(indexDescription)) {
      model.a("description",  cursor.getString(indexDescription));
    } else {
      model.b("description");
    }

    int indexActive = cursor.getColumnIndex("active");
    if(indexActive != -1 && !cursor.isNull(indexActive)) {
      model.a("active",  (Boolean) g.d(Boolean.class).getModelValue(cursor.getInt(indexActive)));
    } else {
      model.b("active");
    }

    int indexActivationDate = cursor.getColumnIndex("activationDate");
    if(indexActivationDate != -1 && !cursor.isNull(indexActivationDate)) {
      model.a("activationDate",  cursor.getString(indexActivationDate));
    } else {
      model.b("activationDate");
    }

    int indexEndDate = cursor.getColumnIndex("endDate");
    if(indexEndDate != -1 && !cursor.isNull(indexEndDate)) {
      model.a("endDate",  cursor.getString(indexEndDate));
    } else {
      model.b("endDate");
    }

    int indexAmount = cursor.getColumnIndex("amount");
    if(indexAmount != -1 && !cursor.isNull(indexAmount)) {
      model.a("amount",  cursor.getDouble(indexAmount));
    } else {
      model.b("amount");
    }

    int indexContractForeignKeyContainer = cursor.getColumnIndex("contractForeignKeyContainer_contractId");
    if(indexContractForeignKeyContainer != -1 && !cursor.isNull(indexContractForeignKeyContainer)) {
      // The contract container is rebuilt from the single contractId column text.
      b foreignKeyContainer = new b(Contract.class);
      foreignKeyContainer.a("contractId", cursor.getString(indexContractForeignKeyContainer));
      model.a("contractForeignKeyContainer",  foreignKeyContainer);
    } else {
      model.b("contractForeignKeyContainer");
    }
  }

  @Override
  public final b<Promo> toForeignKeyContainer(Promo model) {
    // Only the id is copied, so the resulting container identifies the Promo row by its primary
    // key alone.
    b foreignKeyContainer = new b(Promo.class);
    foreignKeyContainer.a(Promo_Table.id,model.id );
    return foreignKeyContainer;
  }

  @Override
  public final Promo toModel(com.raizlabs.android.dbflow.f.b.c<Promo, ?> container) {
    Promo model = new Promo();
    model.id = container.d("id");
    model.setDescription(container.f("description"));
    model.setActive(container.e("active"));
    model.setActivationDate(container.f("activationDate"));
    model.setEndDate(container.f("endDate"));
    model.setAmount(container.g("amount"));

    // The contract reference is copied only when present, wrapped in a new b for Contract.
    // Otherwise the field on the new Promo is not assigned.
    a refContractForeignKeyContainer = container.a(container.a("contractForeignKeyContainer"), Contract.class);
    if(refContractForeignKeyContainer != null) {
      model.contractForeignKeyContainer = new b<Contract>(refContractForeignKeyContainer);
    }
    return model;
  }
}
